/*
 * Links a vertical scroll of report sections to a row of radio buttons that acts as an index.
 * initIndex finds the views whose content description is "label", pairs each with the view after
 * it as its section body, and makes each button scroll to the label at the same position. While
 * scrolling, onScrollChanged checks the button of the first label on screen and scrolls the button
 * row toward it. Scroll tracking does nothing until initIndex has run, and a guide popup lists the
 * visible button texts as shortcuts.
 */
package com.alveno.business.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import com.alveno.business.R
import com.alveno.business.config.animateGone
import com.alveno.business.config.animateShow
import com.alveno.business.config.dpToPx
import com.alveno.business.config.gone
import com.alveno.business.config.safeGet
import com.alveno.business.config.show
import com.alveno.business.ui.popupwindow.GuidePopup

class ReportScrollView : ScrollView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var group: RadioGroup
    private lateinit var top: View
    private lateinit var indexView: View
    /**
     * Guards onScrollChanged, because the lateinit views are unset until initIndex runs, and
     * scrolling can happen before that.
     */
    private var isInit = false
    /**
     * Only the first initIndex call resets the scroll and adds edge padding, so repeated calls do
     * not keep widening the buttons.
     */
    private var isFirst = true
    var onLabelChecked: ((Int, Boolean) -> Unit)? = null

    // 索引指引
    private val guidePopup by lazy {
        GuidePopup(context, labelStrs) {
            // The popup position indexes the visible buttons; clicking that button runs its
            // listener, which scrolls to its label.
            visibleBtns()[it].callOnClick()
        }
    }
    /**
     * Holds every group child in group order, hidden ones included, so a button's index matches
     * its label's index.
     */
    internal val btns: ArrayList<View> by lazy { arrayListOf<View>() }

    // The guide lists only the visible labels, so its positions are indexes into these buttons.
    private fun visibleBtns() = btns.filter { it.visibility == View.VISIBLE }

    internal val labels: ArrayList<View> by lazy { arrayListOf<View>() }
    internal val subContents: ArrayList<View> by lazy { arrayListOf<View>() }

    /**
     * Receives every scroll offset, even before initIndex; it is a no-op by default.
     */
    private var function: (Int) -> Unit = {}

    fun initIndex(
        group: RadioGroup,
        indexView: View,
        top: View,
        contentIndex: Int = 0
    ) {
        if (isFirst) {
            smoothScrollTo(0, 0)
        }
        isInit = true
        this.indexView = indexView
        this.group = group
        this.top = top
        getHitRect(scrollBounds)

        // The first child must be a LinearLayout, and a nonzero contentIndex must point at a
        // nested LinearLayout, or the cast throws.
        var contentView = getChildAt(0) as LinearLayout

        if (contentIndex != 0) {
            contentView = contentView.getChildAt(contentIndex) as LinearLayout
        }

        val childCount = contentView.childCount
        labels.clear()
        subContents.clear()


        (0 until childCount).forEach {
            if (contentView.getChildAt(it)?.contentDescription == "label") {
                val label = contentView.getChildAt(it)
                labels.add(contentView.getChildAt(it))
                // The view right after a label is its body; a label that is the last child adds no
                // body.
                contentView.getChildAt(it + 1)?.let { view ->
                    subContents.add(view)
                }
                (label as? SwitchLabel)?.apply {
                    // Opening a label shows its body, expanding it when it is Expandable, then
                    // reports the label's index and state to onLabelChecked.
                    onCheckedChanged = { isChecked ->
                        val index = labels.indexOf(label)
                        subContents.safeGet(index) {
                            if (isChecked) {
                                if (it is Expandable) {
                                    it.expand()
                                } else {
                                    it.animateShow()
                                }
                            } else {
                                if (it is Expandable) {
                                    it.collapse()
                                } else {
                                    it.animateGone()
                                }
                            }
                        }

                        onLabelChecked?.invoke(index, isChecked)
                    }

                    // labels.size is 1 only while the first label is handled, so with labels A, B,
                    // C only A is set checked.
                    this.checked = labels.size == 1
                }
            }
        }

        // labelStrs takes only visible texts for the guide, while btns takes all buttons so group
        // index i still maps to labels[i].
        labelStrs.clear()
        btns.clear()
        (0 until group.childCount).forEach { index ->
            val radioButton = group.getChildAt(index) as RadioButton
            if (radioButton.visibility == View.VISIBLE) {
                labelStrs.add(radioButton.text.toString())
            }
            radioButton.setOnClickListener {
                checkedIndex = index
                smoothScrollTo(labels[index])
            }

            btns.add(radioButton)
        }

        if (btns.isNotEmpty() && isFirst) {
            btns.last().addRightPadding(dpToPx(20f))
            btns.first().addLeftPadding(dpToPx(6f))
        }

        indexView.findViewById<ImageView>(R.id.open_guide).setOnClickListener {
            // Passes the checked button's position among the visible buttons, or -1 when that
            // button is hidden or missing.
            guidePopup.show(this, visibleBtns().indexOf(btns.getOrNull(checkedIndex)))
        }
        top.setOnClickListener {
            smoothScrollTo(0, 0)
        }

        isFirst = false
    }

    fun setScrollListener(function: (Int) -> Unit = {}) {
        this.function = function
    }

    val labelStrs by lazy {
        arrayListOf<String>()
    }
    private val scrollBounds by lazy {
        Rect()
    }
    private var checkedIndex = 0

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        function(t)
        if (isInit) {
            // Once the content scrolls 100 px or more, the back-to-top and index views appear;
            // above that they hide.
            if (t >= 100) {
                top.show()
                indexView.show()
            } else {
                top.gone()
                indexView.gone()
            }

            // first label that is at least partly visible in the scroll bounds
            labels.firstOrNull {
                // getLocalVisibleRect writes into scrollBounds, so it is reused as a scratch rect
                // for each label.
                it.getLocalVisibleRect(scrollBounds)
            }?.let { view ->
                labels.indexOf(view).let {
                    if (it != checkedIndex) {
                        checkedIndex = it
                        // The label index is used as the button index. The row scrolls so the
                        // button sits 20% of its width from the left edge: left 300 and width 100
                        // give 280.
                        btns[checkedIndex].let { btn ->
                            group.check(btn.id)
                            (group.parent as? HorizontalScrollView)?.let { srollView ->
                                srollView.post {
                                    srollView.smoothScrollTo(
                                        btn.left - (btn.width * 0.2f).toInt(),
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun smoothScrollTo(view: View) {
        if (view.visibility == View.GONE) {
            return
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val bounds = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(bounds)
        // Turns the label's window position into a scroll offset, leaving twice the group height
        // above it. For example, y 900, scrollY 400, group height 50 and frame top 60 give 1140.
        // Negative results clamp to 0.
        val offset = location[1] + scrollY - group.height * 2 - bounds.top
        smoothScrollTo(0, if (offset < 0) 0 else offset)
    }

    /**
     * Adds to the current padding instead of replacing it; the parameter shadows the property, so
     * getPaddingRight() reads the view's value.
     */
    private fun View.addRightPadding(paddingRight: Int) {
        setPadding(paddingLeft, paddingTop, getPaddingRight() + paddingRight, paddingBottom)
    }

    private fun View.addLeftPadding(paddingLeft: Int) {
        setPadding(getPaddingLeft() + paddingLeft, paddingTop, getPaddingRight(), paddingBottom)
    }
}
