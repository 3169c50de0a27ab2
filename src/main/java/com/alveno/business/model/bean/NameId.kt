/*
 * Holder compared by nickname, name and id together.
 */
package com.alveno.business.model.bean

class NameId {

    var nickname = ""
    var name = ""
    var id = ""

    /**
     * equals and hashCode use the same three fields, but they are mutable, so editing one changes
     * an element's hash inside sets.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NameId) return false
        return other.nickname == this.nickname && other.name == this.name && other.id == this.id
    }

    override fun hashCode(): Int {
        return (nickname.hashCode()*31+name.hashCode())*31+id.hashCode()
    }

}
