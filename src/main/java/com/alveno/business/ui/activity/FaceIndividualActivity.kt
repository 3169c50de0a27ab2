/*
 * Shows the head image named by the intent's "headImg" string extra, and closes on request.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.R
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.loadImage
import kotlinx.android.synthetic.main.activity_face_individual.*

class FaceIndividualActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_face_individual

    override fun initData() {
        loadImage(head_img, intent.getStringExtra("headImg"))
    }

    // This public form with a View parameter is the one an android:onClick layout attribute calls.
    fun finish(v: View) {
        finish()
    }
}
