/*
 * Loads a file path into this `ImageView` through `Glide`, which ties the request to the view.
 */
package com.alveno.business.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.glideFile(file:String){
    Glide.with(this).load(file).into(this)
}
