/*
 * Wraps extension functions in plain top-level functions that take the receiver as their first
 * parameter; request and safeCall go the other way, from top-level functions to extensions. Every
 * body is a single call, so nulls, failures and results are those of the called function. In each
 * wrapper the explicit receiver, as in view.gone(), makes Kotlin choose the extension rather than
 * the wrapper itself, so no wrapper calls itself. Defaults such as onSuccess = null, pyq = false
 * and defaultValue = 0 are stated again because the wrapper always passes the argument on, so
 * callers can leave it out only if the wrapper has its own default.
 */
package com.alveno.business.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/*
 * The helpers of Expand.kt in the forms their callers write: the receiver passed as the first
 * argument, the target activity as a type argument, and the Intent extras read as properties.
 * Each one hands over to the Expand.kt function.
 */

fun addTransitionName(view: View, name: String) = view.addTransitionName(name)
fun animateGone(view: ViewGroup) = view.animateGone()
fun animateShow(view: ViewGroup, originHeight: Int) = view.animateShow(originHeight)
fun copy(target: Any, obj: Any?) = target.copy(obj)
fun dpToPx(value: Float) = value.dpToPx()
fun dpToPx(value: Int) = value.dpToPx()
fun gone(view: View) = view.gone()
fun show(view: View) = view.show()
fun isAppBackground(context: Context) = context.isAppBackground()
fun isSingle(iterable: Iterable<*>) = iterable.isSingle()
fun loadImage(view: ImageView, url: String?) = view.loadImage(url)
fun mgetColor(context: Context, id: Int) = context.mgetColor(id)
fun mgetDimension(context: Context, id: Int) = context.mgetDimension(id)
fun mgetDrawable(context: Context, id: Int) = context.mgetDrawable(id)
fun saveFile(bitmap: Bitmap, fileName: String, onSuccess: ((path: String) -> Unit)? = null) = bitmap.saveFile(fileName, onSuccess)
fun setFadeInOut(activity: Activity) = activity.setFadeInOut()
fun setTransitionView(activity: Activity, vararg views: View) = activity.setTransitionView(*views)
fun <T> shareImageUri(activity: ApiActivity<T>, uri: Uri?) = activity.shareImageUri(uri)
fun sharePoster(any: Any, url: String?, pyq: Boolean = false) = any.sharePoster(url, pyq)

fun isNumeric(text: String) = text.isNumeric()
fun isTel(text: String) = text.isTel()
fun isWechat(text: String) = text.isWechat()
fun reFormatTel(text: String) = text.reFormatTel()
fun safeToFloat(text: String) = text.safeToFloat()
fun safeToInt(text: String, defaultValue: Int = 0) = text.safeToInt(defaultValue)
fun toNoYearDate(text: String) = text.toNoYearDate()
fun toCurrentTarget(value: Float) = value.toCurrentTarget()
fun to_0f(value: Float) = value.to_0f()
fun to_1f(value: Float) = value.to_1f()
fun to_2f(value: Float) = value.to_2f()
fun to_2f(value: Double) = value.to_2f()

fun toast(any: Any, msg: String?) = any.toast(msg)
fun toastDebug(any: Any, msg: String) = any.toastDebug(msg)
fun toastError(any: Any, msg: String) = any.toastError(msg)
fun toastInfo(any: Any, msg: String) = any.toastInfo(msg)
fun toastSuccess(any: Any, msg: String) = any.toastSuccess(msg)

fun <T> getObject(intent: Intent, key: String, cls: Class<T>) = intent.getObject(key, cls)
fun <T> getArray(intent: Intent, key: String, cls: Class<T>) = intent.getArray(key, cls)
fun getCustomerId(intent: Intent) = intent.getCustomerId()
fun getCustomerName(intent: Intent) = intent.getCustomerName()
fun getOrderId(intent: Intent) = intent.getOrderId()
fun isReturn(intent: Intent) = intent.isReturn()
fun isReplace(intent: Intent) = intent.isReplace()
val Intent.customerId: String? @JvmName("customerIdOf") get() = getCustomerId()
val Intent.orderId: String? @JvmName("orderIdOf") get() = getOrderId()
val Intent.sellerId: String? @JvmName("sellerIdOf") get() = getSellerId()

/**
 * An Activity argument fits both this overload and the Context one below. Kotlin picks this one as
 * the more specific type, so which extension runs depends on the argument's static type and not on
 * its runtime type.
 */
fun mStartActivity(activity: Activity, cls: Class<*>, vararg arg: Pair<String, Any?>) = activity.mStartActivity(cls, *arg)
fun mStartActivity(context: Context, cls: Class<*>, vararg arg: Pair<String, Any?>) = context.mStartActivity(cls, *arg)
fun mStartActivity(fragment: Fragment, cls: Class<*>, vararg arg: Pair<String, Any?>) = fragment.mStartActivity(cls, *arg)
fun mStartActivityNew(context: Context, cls: Class<*>, vararg arg: Pair<String, Any?>) = context.mStartActivityNew(cls, *arg)
fun mStartActivityForResult(activity: Activity, cls: Class<*>, requestCode: Int, vararg arg: Pair<String, Any?>) =
        activity.mStartActivityForResult(cls, requestCode, *arg)
fun mStartActivityForResult(fragment: Fragment, cls: Class<*>, requestCode: Int, vararg arg: Pair<String, Any?>) =
        fragment.mStartActivityForResult(cls, requestCode, *arg)
/**
 * T::class.java turns the type argument into the Class that the extension expects. Because the
 * call passes a Class first, it resolves to the Class-taking overload and not back to this one.
 * Being inline with reified T, these three can be called only from Kotlin.
 */
inline fun <reified T : Activity> Activity.mStartActivity(vararg arg: Pair<String, Any?>) = mStartActivity(T::class.java, *arg)
inline fun <reified T : Activity> Activity.mStartActivityForResult(requestCode: Int, vararg arg: Pair<String, Any?>) =
        mStartActivityForResult(T::class.java, requestCode, *arg)
inline fun <reified T : Activity> Activity.mStartActivityClearTop(vararg arg: Pair<String, Any?>) = mStartActivityClearTop(T::class.java, *arg)

/**
 * this is passed as the first argument of the top-level function.
 */
fun String.request(activity: Activity) = request(this, activity)
/**
 * The receiver is nullable, so this can be called on null, and the null is passed on unchanged as
 * the first argument.
 */
fun <T, K> T?.safeCall(p2: K?, function: (T, K) -> Unit) = safeCall(this, p2, function)
