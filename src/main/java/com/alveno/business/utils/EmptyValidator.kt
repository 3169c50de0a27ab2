/*
 * Marks `MaterialEditText` fields as invalid when empty, using each field's content description as
 * its error message.
 */
package com.alveno.business.utils

import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class EmptyValidator(message: String) : METValidator(message) {
    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        return !isEmpty
    }

    companion object {
        fun isValid(vararg edits :MaterialEditText):Boolean {
            // `filterNot` validates every field before checking the result, so all empty fields
            // show errors at once.
            return edits.filterNot { it.validateWith(EmptyValidator(it.contentDescription.toString())) }
                .isEmpty()
        }
    }
}
