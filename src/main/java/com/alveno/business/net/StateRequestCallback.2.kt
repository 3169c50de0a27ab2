package com.alveno.business.net

import retrofit2.Call

/**
 * 带状态的网络请回调
 *
 */
fun <T> Call<T>.stateEnqueue(callback: StateRequestCallback<T>) {

    // A Call runs only once, so refresh re-sends a fresh clone.
    val call = clone()
    callback.addOnRefresh {
        callback.loading()
        call.stateEnqueue(callback)
    }
    enqueue(callback)
}
