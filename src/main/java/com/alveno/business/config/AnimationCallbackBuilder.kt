/*
 * Collects optional animator listener lambdas through setter-style methods and stores each in an
 * internal field for a caller to invoke. Each call replaces the previous lambda, and passing null
 * clears it.
 */
package com.alveno.business.config

import android.animation.Animator

class AnimationCallbackBuilder{
    internal var onCancel: ((Animator) -> Unit)? = null
    internal var onEnd: ((Animator) -> Unit)? = null
    internal var onRepeat: ((Animator) -> Unit)? = null
    internal var onStart: ((Animator) -> Unit)? = null

    fun onRepeat(function: ((Animator) -> Unit)?) {
        this.onRepeat = function
    }

    fun onCancel(function: ((Animator) -> Unit)?){
        this.onCancel = function
    }


    fun onStart(function: ((Animator) -> Unit)?) {
        this.onStart = function
    }

    fun onEnd(function: ((Animator) -> Unit)?) {
        this.onEnd = function
    }

}
