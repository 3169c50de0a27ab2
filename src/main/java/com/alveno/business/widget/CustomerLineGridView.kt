/*
 * A GridView subclass that only forwards the three standard view constructors to GridView and adds
 * no behaviour of its own.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class CustomerLineGridView : GridView {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
}
