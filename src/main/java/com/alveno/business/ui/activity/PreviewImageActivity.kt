/*
 * Shows one image at a time from the URL list passed under the "url" extra, starting at index 0.
 * The touch listener records each gesture's start and last Y, and on release showNext or showPre
 * moves the shared position, wrapping at either end, before rebinding the image.
 */
package com.alveno.business.ui.activity

import android.view.MotionEvent
import com.alveno.business.R
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.ImageBinding
import kotlinx.android.synthetic.main.activity_preview_image.*

//预览照片
class PreviewImageActivity : BaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_preview_image
    }

    private var startY=0f
    private var endY=0f

    private val urls by lazy { intent.getStringArrayListExtra("url")}

    private var position=0
    override fun initData() {
        if(urls.isNotEmpty()) {
            ImageBinding.bindHeader(image, urls[position])
        }else{
            toast("图片错误")
            finish()
        }
    }

    override fun initListener() {
        close.setOnClickListener {
            finish()
            root.setOnClickListener {
                finish()
            }
        }

        // 纵向滑动切换图片：向下滑显示下一张，向上滑显示上一张
        image.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    startY=event.y
                    // endY is reset to startY so that a tap with no movement gives zero travel and
                    // switches nothing.
                    endY=startY
                }
                MotionEvent.ACTION_UP->{

                    // A release counts as a swipe only when the net travel is more than 100
                    // pixels, e.g. start 200 and end 350 gives +150 and shows the next image,
                    // while +80 does nothing.
                    if(endY-startY>0&&Math.abs(endY-startY)>100){
                        showNext()
                    }
                    else if(endY-startY<0&&Math.abs(endY-startY)>100){
                        showPre()
                    }
                }
                MotionEvent.ACTION_MOVE->{
                    endY=event.y
                }
            }

            true
        }
    }



    // With three URLs, repeated calls move position through 0, 1, 2, 0.
    private fun showNext(){
        if(position==urls.lastIndex){
            position=0
        }else{
            position++
        }
        ImageBinding.bindHeader(image,urls[position])
    }

    private fun showPre(){
        if(position==0){
            position=urls.lastIndex
        }else{
            position--
        }
        ImageBinding.bindHeader(image,urls[position])
    }
}
