/*
 * Lets a view be shown by expand() and hidden by collapse().
 */
package com.alveno.business.widget

interface Expandable {
    fun expand()
    fun collapse()
}
