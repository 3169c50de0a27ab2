package com.alveno.business.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alveno.business.R
import com.alveno.business.config.BaseFragment
import com.alveno.business.config.loadImage
import kotlinx.android.synthetic.main.fragment_face_in.*

class FaceInFragment @SuppressLint("ValidFragment") constructor() :BaseFragment(){

    companion object {
        /**
         * Both URLs are passed in the arguments Bundle instead of fields, so they stay with the
         * fragment.
         */
        fun newInstance(urlNew:String,urlOld:String): FaceInFragment {
            val fragment = FaceInFragment()
            val args = Bundle().apply {
                putString("url_new", urlNew)
                putString("url_old",urlOld)
            }
            fragment.arguments=args
            return fragment
        }
    }

    override fun getLayoutId()= R.layout.fragment_face_in

    // Images load here because the target views exist only after the view is created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new URL goes to image_box1 and the old URL to image_box2.
        image_box1.loadImage(arguments?.getString("url_new"))
        image_box2.loadImage(arguments?.getString("url_old"))
    }

}
