/*
 * Adjusts an activity's content view when the soft keyboard appears and passes global focus
 * changes to a callback. moveViewOnKeyBoard adds a global-layout listener that compares the
 * window's visible height with the root view height. When more than a quarter of the root is
 * hidden, it shrinks the content child to the visible height and reports true. Otherwise it
 * restores the original height and reports false. Each call adds another listener, and none are
 * removed.
 */
package com.alveno.business.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

object ActivityUtil {

    private var mVisibleHeightPre = 0

    fun moveViewOnKeyBoard(activity: Activity, function:(Boolean)->Unit ){

        val content = activity.findViewById<FrameLayout>(android.R.id.content)

        val mChildOfContent = content.getChildAt(0)

        val params = mChildOfContent.layoutParams

        // This value is captured once, when the listener is registered. It may be a layout size
        // constant rather than a pixel count.
        var originHeight = params.height

        // Last visible height seen by this activity's listener only.
        var mVisibleHeightPre = 0

        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{

            override fun onGlobalLayout() {
                val visibleHeight = computeVisibleHeight(mChildOfContent)
                //要判断是否真的变化了，onGlobalLayout会被调用多次
                if (visibleHeight != mVisibleHeightPre) {
                    val rootViewHeight = mChildOfContent.rootView.height

                    val heightDifference = rootViewHeight - visibleHeight
                    // For example, a root of 1920 and a visible height of 1100 give a difference
                    // of 820, which is more than 480. The new height is then 1100, the visible
                    // height.
                    if (heightDifference > rootViewHeight / 4) {//键盘弹出
                        params.height = rootViewHeight - heightDifference
                        function(true)
                    } else {//键盘隐藏啦

                        params.height = originHeight
                        function(false)
                    }
                    // Changing the params object in place does not trigger a new layout, so one is
                    // requested here.
                    mChildOfContent.requestLayout()
                    // The relayout calls onGlobalLayout again with the same visible height, and
                    // the check above then skips it.
                    mVisibleHeightPre = visibleHeight
                }
            }
        })
    }

    fun onFocusedChanged(activity: Activity,function: (View?)->Unit){

        val content = activity.findViewById<FrameLayout>(android.R.id.content)

        val mChildOfContent = content.getChildAt(0)

        mChildOfContent.viewTreeObserver.addOnGlobalFocusChangeListener(object :ViewTreeObserver.OnGlobalFocusChangeListener{

            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
               // Only the newly focused view, possibly null, is passed on.
               function(newFocus)
            }
        })

    }

    /**
     * 计算出可见高度
     * **/
    fun computeVisibleHeight(view: View):Int{
        val rect = Rect()
        // The visible display frame leaves out the parts of the window that system bars or the
        // keyboard cover.
        view.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }
}
