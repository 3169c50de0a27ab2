/*
 * Collects top-level Kotlin extension helpers used across the Android app: resource lookups,
 * visibility toggles, activity launching with extras, typed extra readers, string checks and
 * formatting, toasts, reflective field copying, image caching and sharing, view and size
 * animations, debounced listeners and transition setup. Launch helpers write String, Int, Float,
 * Boolean and sometimes Long extras directly and serialize every other value to a JSON string with
 * fastjson, which getObject and getArray parse back on the receiving side. Image sharing runs as a
 * chain: cache downloads through ImageLoader, writes a JPEG, turns it into a Uri and hands that to
 * a callback, which shareImages or shareImage use. The animation helpers depend on
 * registerCallback to switch visibility and layer type at the start or end of an AnimatorSet.
 */
package com.alveno.business.config

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.support.v4.view.ViewCompat
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.permissions.RxPermissions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.vondear.rxtool.RxAppTool
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxImageTool
import com.alveno.business.BuildConfig
import com.alveno.business.R
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.FileUtil
import com.alveno.business.utils.loginId
import com.alveno.business.utils.loginInfo

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.math.BigDecimal
import java.util.regex.Pattern
import java.util.concurrent.atomic.AtomicInteger

/**
 * 获取资源
 */
@SuppressLint("NewApi")
fun Context.mgetColor(id: Int): Int {
    // Goes through Resources rather than the Context, so the lookup uses the single-argument
    // overload and applies no theme.
    return resources.getColor(id)
}

/**
 * The lint suppression covers a Resources lookup that, like mgetColor, takes no theme argument.
 */
@SuppressLint("NewApi")
fun Context.mgetDrawable(id: Int): Drawable {
    return resources.getDrawable(id)
}

/**
 * getDimensionPixelSize converts the dimension to whole pixels by rounding, and any non-zero size
 * comes back as at least one pixel.
 */
fun Context.mgetDimension(id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Fragment.getIntArray(id: Int): IntArray {
    return resources.getIntArray(id)
}

fun Fragment.getStringArray(id: Int): Array<String> {
    return resources.getStringArray(id)
}

/**
 * Returns the direct child of the content frame that holds or contains focus, or null when nothing
 * in the content view is focused.
 */
fun Activity.focusedChild(): View? {
    return findViewById<FrameLayout>(android.R.id.content).focusedChild
}

fun currentMillis(): Long {
    return System.currentTimeMillis()
}

/* ========================view 扩展========================*/

fun View.gone() {
    // Writes visibility only when it differs, so repeated calls leave the view alone; show and
    // hide below follow the same pattern for VISIBLE and INVISIBLE.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * count() walks the whole Iterable unless it is a Collection; an empty list gives false, a list of
 * one gives true and a list of two gives false.
 */
fun Iterable<*>.isSingle(): Boolean {
    return count() == 1
}

fun View.hide() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.isShowing(): Boolean {
    return visibility == View.VISIBLE
}
/* ========================跳转到Activity 子类扩========================*/

fun Activity.mStartActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/**
 * Null values are skipped. String, Int, Float, Boolean and Long are stored as typed extras, so the
 * target reads them with getString, getInt and the other readers. Any other object is stored as
 * JSON text: for example, "order" to an order object becomes a String extra that
 * Intent.getObject("order", cls) parses back.
 */
fun Activity.mStartActivity(cls: Class<*>, vararg arg: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    arg.forEach {
        val value = it.second
        if (value != null) {
            when (value) {
                is String -> intent.putExtra(it.first, value)
                is Int -> intent.putExtra(it.first, value)
                is Float -> intent.putExtra(it.first, value)
                is Boolean -> intent.putExtra(it.first, value)
                is Long -> intent.putExtra(it.first, value)
                else -> intent.putExtra(it.first, JSON.toJSONString(value))
            }
        }
    }
    startActivity(intent)
}

/**
 * Same extra rules as mStartActivity. CLEAR_TOP means that when the target is already in the task,
 * the activities above it are finished and it is brought forward instead of a second copy being
 * stacked.
 */
fun Activity.mStartActivityClearTop(cls: Class<*>, vararg arg: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    arg.forEach {
        val value = it.second
        if (value != null) {
            when (value) {
                is String -> intent.putExtra(it.first, value)
                is Int -> intent.putExtra(it.first, value)
                is Float -> intent.putExtra(it.first, value)
                is Boolean -> intent.putExtra(it.first, value)
                is Long -> intent.putExtra(it.first, value)
                else -> intent.putExtra(it.first, JSON.toJSONString(value))
            }
        }
    }
    startActivity(intent)
}

/**
 * Launches with no extras and no options bundle; the result comes back to this activity's
 * onActivityResult with requestCode.
 */
fun Activity.mStartActivityForResult(cls: Class<*>, requestCode: Int) {
    ActivityCompat.startActivityForResult(this, Intent(this, cls), requestCode, null)
}

fun Context.mStartActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/**
 * Unlike the Activity overload, values are not null-filtered here and Long has no branch of its
 * own. A Long therefore reaches the JSON branch and is stored as a String extra: 5L becomes "5",
 * so getLong on the receiver returns its default.
 */
fun Context.mStartActivity(cls: Class<*>, vararg arg: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> intent.putExtra(it.first, value)
            is Int -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            else -> intent.putExtra(it.first, JSON.toJSONString(value))
        }
    }
    startActivity(intent)
}

/**
 * NEW_TASK lets this start from a non-Activity context such as the application context; the extra
 * rules match the Context overload above, without a Long branch.
 */
fun Context.mStartActivityNew(cls: Class<*>, vararg arg: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> intent.putExtra(it.first, value)
            is Int -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            else -> intent.putExtra(it.first, JSON.toJSONString(value))
        }
    }
    startActivity(intent)
}

/**
 * The receiver is cast to Activity, so calling this on any other Context throws
 * ClassCastException.
 */
fun Context.mStartActivityForResult(cls: Class<*>, requestCode: Int) {
    ActivityCompat.startActivityForResult(this as Activity, Intent(this, cls), requestCode, null)
}

/* ========================跳转到Fragment 子类扩========================*/
fun Fragment.mStartActivity(cls: Class<*>) {
    startActivity(Intent(activity, cls))
}

fun Fragment.mStartActivity(cls: Class<*>, vararg arg: Pair<String, Any?>) {
    val intent = Intent(activity, cls)
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> intent.putExtra(it.first, value)
            is Int -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            else -> intent.putExtra(it.first, JSON.toJSONString(value))
        }
    }
    startActivity(intent)
}

fun Fragment.mStartActivityForResult(cls: Class<*>, requestCode: Int) {
    startActivityForResult(Intent(context, cls), requestCode, null)
}

/**
 * Non-primitive values are written with PrettyFormat, so their JSON text contains newlines and
 * indentation; fastjson still parses it back through getObject or getArray.
 */
fun Fragment.mStartActivityForResult(cls: Class<*>, requestCode: Int, vararg arg: Pair<String, Any?>) {
    val intent = Intent(context, cls)
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> intent.putExtra(it.first, value)
            is Int -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            else -> intent.putExtra(it.first, JSON.toJSONString(value,SerializerFeature.PrettyFormat))
        }
    }
    startActivityForResult(intent, requestCode, null)
}

/**
 * Has no null filter and no Long branch, like the Context overload, so Long values arrive as JSON
 * strings.
 */
fun Activity.mStartActivityForResult(cls: Class<*>, requestCode: Int, vararg arg: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> intent.putExtra(it.first, value)
            is Int -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            else -> intent.putExtra(it.first, JSON.toJSONString(value))
        }
    }
    ActivityCompat.startActivityForResult(this, intent, requestCode, null)
}

/* ========================获取Intent的值 子类扩========================*/
fun Activity.getString(key: String): String {
    return getString(key, "")
}

/**
 * getStringExtra returns null both for a missing key and for an extra of another type, so either
 * case yields def.
 */
fun Activity.getString(key: String, def: String): String {
    return intent.getStringExtra(key) ?: def
}

fun Activity.getBool(key: String): Boolean {
    return getBool(key, false)
}

/**
 * The numeric and boolean readers below all fall back to def when the key is missing or holds a
 * different type; the one-argument forms pass false, 0, 0L, 0f or 0.0.
 */
fun Activity.getBool(key: String, def: Boolean): Boolean {
    return intent.getBooleanExtra(key, def)
}

fun Activity.getInt(key: String): Int {
    return getInt(key, 0)
}

fun Activity.getInt(key: String, def: Int): Int {
    return intent.getIntExtra(key, def)
}

fun Activity.getLong(key: String): Long {
    return getLong(key, 0L)
}

fun Activity.getLong(key: String, def: Long): Long {
    return intent.getLongExtra(key, def)
}

fun Activity.getFloat(key: String): Float {
    return getFloat(key, 0f)
}

fun Activity.getFloat(key: String, def: Float): Float {
    return intent.getFloatExtra(key, def)
}

fun Activity.getDouble(key: String): Double {
    return getDouble(key, 0.0)
}

fun Activity.getDouble(key: String, def: Double): Double {
    return intent.getDoubleExtra(key, def)
}

/**
 * 发送短信给指定号码
 *
 * @param phone      电话号码
 * @param content    短信内容
 */
fun Activity.sendMsg(phone: String?, content: String?) {
    //调用短信的url
    val uri = Uri.parse("smsto:" + phone)
    //短信呼叫系统短信应用发送意图
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    //设置短信内容
    intent.putExtra("sms_body", content)
    // A null phone concatenates to the text "smsto:null". The messaging app opens with the body
    // prefilled rather than sending by itself, and startActivity throws when no app handles
    // ACTION_SENDTO.
    startActivity(intent)
}

/**
 * Builds a Bundle with the same type split as the launch helpers; Long and any other type go
 * through fastjson and are stored with putString.
 */
fun getBundle(vararg arg: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    arg.forEach {
        val value = it.second
        when (value) {
            is String -> bundle.putString(it.first, value)
            is Int -> bundle.putInt(it.first, value)
            is Float -> bundle.putFloat(it.first, value)
            is Boolean -> bundle.putBoolean(it.first, value)
            else -> bundle.putString(it.first, JSON.toJSONString(value))
        }
    }
    return bundle
}

/**
 * 字符串是否为空或为 "0"
 */
fun String.isZero(): Boolean {
    // Only "" and "0" count; "0.0", "00" and " " all return false.
    if (isEmpty()) return true
    if (this == "0") return true
    return false
}

fun String.isNumeric(): Boolean {
    // Whatever counts as a number is decided by RxDataTool.isNumber.
    return RxDataTool.isNumber(this)
}

fun String.isTel(): Boolean {

    // Needs exactly 11 characters, no '*', a leading 1 and ten more digits: "12345678901" passes,
    // while a masked form such as "123****8901" fails at the '*' check.
    if (isNotEmpty() && !this.contains("*") && this.length == 11) {
        val p = Pattern.compile("^[1]\\d{10}$")
        if (p != null && p.matcher(this).find())
            return true
    }
    return false
}

fun String.isWechat(): Boolean {
    // find() with both anchors matches the whole string, and '+' needs at least one character, so
    // "" returns false and "a_b1" returns true.
    val p = Pattern.compile("^[a-zA-Z0-9_]+$")
    val m = p.matcher(this)
    return m.find()
}


fun String.formatToTel(): String {
    var num = this
    if (num.isTel()) {
        val sb = StringBuffer(num)
        // The second index counts the dash already added, which gives 3-4-4 grouping:
        // "12345678901" becomes "123-4567-8901". Strings that fail isTel are returned unchanged.
        num = sb.insert(3, "-").insert(8, "-").toString()
    }
    return num
}

/**
 * Reverses formatToTel by stripping every dash, so "123-4567-8901" becomes "12345678901".
 */
fun String.reFormatTel() = if (isEmpty()) "" else replace("-", "")


/**
 * 弹出Toast 信息

 * @param msg
 */
fun Any.toast(msg: String?) {
    // Null or empty messages are dropped without a toast. The receiver is unused; every toast
    // helper shows through the application context in YouShuApp.context, so a Looper thread is
    // needed, which is why cacheImages posts its toast with runOnUiThread.
    if (msg.isNullOrEmpty()) return
    toastInfo(msg!!)
}

/**
 * 弹出Toast 信息
 *
 * @param msg
 */
fun Any.toastError(msg: String) {
    // The only toast helper here that uses LENGTH_LONG.
    Toast.makeText(YouShuApp.context, msg, Toast.LENGTH_LONG).show()
}


/**
 * 弹出Toast 信息
 *
 * @param msg
 */
fun Any.toastSuccess(msg: String) {
    Toast.makeText(YouShuApp.context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 弹出Toast 提示信息
 *
 * @param msg
 */
fun Any.toastInfo(msg: String) {
    Toast.makeText(YouShuApp.context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 弹出Toast 调试信息
 *
 * @param msg
 */
fun Any.toastDebug(msg: String) {
    // Shows only in debug builds; release builds make this a no-op.
    if (BuildConfig.DEBUG) {
        toastInfo(msg)
    }
}

fun String.toast() {
    // With no argument, this resolves to Any.toast(msg) using the string as both receiver and
    // message, so empty strings are still dropped; the other String helpers below delegate the
    // same way.
    toast(this)
}

fun String.toastError() {
    toastError(this)
}

fun String.toastInfo() {
    toastInfo(this)
}

fun String.toastDebug() {
    toastDebug(this)
}

fun String.toastSuccess() {
    toastSuccess(this)
}


/**
 * Serializes the whole object to JSON under key. getObject and getArray reverse it and return null
 * when the key has no String extra.
 */
fun Intent.putObject(key: String, obj: Any?): Intent {
    putExtra(key, JSON.toJSONString(obj))
    return this
}

/**
 * Parsing uses fastjson into cls; a list written with putObject has to be read with getArray
 * instead.
 */
fun <T> Intent.getObject(key: String, cls: Class<T>): T? {
    val json=getStringExtra(key)
    return if(json!=null) JSON.parseObject(json,cls) else null
}

fun <T> Intent.getArray(key: String, cls: Class<T>): List<T>? {
    val json=getStringExtra(key)
    return if(json!=null) JSON.parseArray(json,cls) else null
}

/**
 * Each flag reads a Boolean extra and defaults to false when it is absent.
 */
fun Intent.isReturn() = this.getBooleanExtra("isReturn", false)

fun Intent.isReplace() = this.getBooleanExtra("isReplace", false)
fun Intent.isSendOut() = this.getBooleanExtra("isSendOut", false)

/**
 * Ids are stored through toString(), so a numeric id goes in as 42 and comes back as the String
 * "42" from the matching getter, or null when absent.
 */
fun Intent.putCustomerId(id: Any) = putExtra("youshu.customer.id", id.toString())
fun Intent.getCustomerId() = getStringExtra("youshu.customer.id")
fun Intent.getCustomerName() = getStringExtra("youshu.customer.name")

fun Intent.putCompanyId(id: Any) = putExtra("youshu.company.id", id.toString())
fun Intent.getCompanyId() = getStringExtra("youshu.company.id")

fun Intent.putOrderId(id: Any) = putExtra("youshu.order.id", id.toString())
fun Intent.getOrderId() = getStringExtra("youshu.order.id")

fun Intent.putSellerId(id: Any) = putExtra("youshu.seller.id", id.toString())
fun Intent.getSellerId() = getStringExtra("youshu.seller.id")


/**
 *  将 obj 中同名且非空的字段值复制到当前对象，
 *  标注 @NotCopy 的字段跳过
 */
infix fun Any.copy(obj: Any?) {
    // Only fields declared directly on each class are compared, not inherited ones, and fields are
    // matched by name. A source field marked @NotCopy is skipped. For example, with this{name="a",
    // age=1} and obj{name=null, age=2}, name stays "a" and age becomes 2. Fields with matching
    // names but unassignable types make set throw IllegalArgumentException.
    if (obj != null) {
        val fields = this.javaClass.declaredFields
        for (f in fields) {
            f.isAccessible = true
            val fs = obj.javaClass.declaredFields
            var ft: Field? = null
            for (field in fs) {
                if (field.name == f.name) {
                    ft = field
                    break
                }
            }
            if (ft != null && !ft!!.isAnnotationPresent(NotCopy::class.java)) {
                ft!!.isAccessible = true
                // Reads the source value and copies it only when it is non-null, so existing
                // values in this survive null fields in obj.
                if (ft!!.get(obj) != null) {
                    f.set(this, ft!!.get(obj))
                }
            }

        }
    }
}

/**
 * Same matching as copy, but the source value is written even when it is null: in the example
 * above, name would become null.
 */
fun Any.copyNull(obj: Any?) {
    if (obj != null) {
        val fields = this.javaClass.declaredFields
        for (f in fields) {
            f.isAccessible = true
            val fs = obj.javaClass.declaredFields
            var ft: Field? = null
            for (field in fs) {
                if (field.name == f.name) {
                    ft = field
                    break
                }
            }
            if (ft != null && !ft!!.isAnnotationPresent(NotCopy::class.java)) {
                ft!!.isAccessible = true
                f[this] = ft!![obj]
            }
        }
    }
}

/************
 * 字符串处理 *
 */

fun String.formatDateStr(): String {
    // Turns a "yyyy-MM-dd" style string into "yyyy/MM/dd" by replacing every dash.
    return replace("-", "/")
}

/**
 * Accepts any text that parses as a Float between 0 and 10 inclusive: "8.5" and "10" pass, while
 * "10.5", "-1", "abc" and "" fail.
 */
fun String.isDiscount(): Boolean {
    if (this.isEmpty()) return false
    else {
        try {
            val f = this.toFloat()
            if (f > 10 || f < 0) return false
        } catch (e: Exception) {
            return false
        }
    }
    return true
}

/**
 * Accepts any Float text of zero or more, with no upper bound or limit on decimal places.
 */
fun String.isPrice(): Boolean {
    if (this.isEmpty()) return false
    else {
        try {
            val f = this.toFloat()
            if (f < 0) return false
        } catch (e: Exception) {
            return false
        }
    }
    return true
}


fun ListView.isListViewReachTop(): Boolean {
    if (count == 0) return true
    // getChildAt(0) is the first visible child, so the top is reached only when position 0 is
    // showing and its top edge sits exactly at 0. An empty list counts as being at the top.
    return firstVisiblePosition == 0 && getChildAt(0).top == 0
}

/**
 * getChildAt indexes visible children only, so the last visible item is child lastVisiblePosition
 * - firstVisiblePosition: with first 5 and last 9 that is child 4. An empty list counts as being
 * at the bottom.
 */
fun ListView.isListViewReachBottom(): Boolean {
    if (count == 0) return true
    // 最后一项可见，且其底部未超出列表高度
    return lastVisiblePosition == count - 1 && height >= getChildAt(lastVisiblePosition - firstVisiblePosition).bottom
}

/**
 * 安装apk
 *
 * @param context
 * @param file
 */
fun installApk(context: Context, file: File) {
    // NEW_TASK allows a non-Activity context to start the installer.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val data: Uri
    // 判断版本是否在7.0以上
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        data = FileProvider.getUriForFile(context, "com.alveno.business.provider", file)
        //同时授予临时读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        data = Uri.fromFile(file)
    }
    // The APK MIME type routes the intent to the system package installer.
    intent.setDataAndType(data, "application/vnd.android.package-archive")
    context.startActivity(intent)
}


// ================================
//              运营相关
// ================================
/**
 * 去掉年份，保留第一个 "-" 之后的部分
 */
fun String.toNoYearDate(): String {
    // indexOf gives -1 when there is no dash, so substring(0) returns the whole string;
    // "yyyy-MM-dd" becomes "MM-dd".
    return this.substring(this.indexOf("-") + 1, this.length)
}

/**
 * 申请权限
 */
fun request(per: String, activity: Activity): Observable<Boolean> {
    // The Observable emits whether the permission was granted; RxPermissions needs the live
    // activity to show the prompt.
    return RxPermissions(activity).request(per)
}

/**
 * APP页面状态监听
 */
fun Context.isAppBackground(): Boolean {
    return RxAppTool.isAppBackground(this)
}

/**
 * "12" gives 12, while "1.5", "", " 3" and values past Int range all throw NumberFormatException
 * and give defaultValue.
 */
fun String.safeToInt(defaultValue: Int = 0): Int {
    try {
        return this.toInt()
    } catch (e: NumberFormatException) {
        return defaultValue
    }
}

/**
 * Unparseable text gives 0f; safeToDouble below does the same with 0.0.
 */
fun String.safeToFloat(): Float {
    try {
        return this.toFloat()
    } catch (e: NumberFormatException) {
        return 0f
    }
}

fun String.safeToDouble(): Double {
    try {
        return this.toDouble()
    } catch (e: NumberFormatException) {
        return 0.0
    }
}

/**
 * True only when toLong succeeds: "" and anything over Long.MAX_VALUE give false.
 */
fun String.isLong(): Boolean {
    try {
        this.toLong()
        return true
    } catch (e: NumberFormatException) {
        return false
    }
}

fun ImageView.loadImage(url: String?) {
    // The same default head drawable shows while loading and after a failure. RESOURCE disk
    // caching stores only the transformed result, not the original download.
    Glide.with(context)
            .load(url)
            .apply(RequestOptions.fitCenterTransform()
                    .placeholder(R.drawable.icon_head_default)
                    .error(R.drawable.icon_head_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(this)
}

fun WebView.showShare() {
    val oks = OnekeyShare()
    // Forces web authorization instead of client single sign-on, then shares the page's current
    // title and URL with the launcher icon as the image, shown as a dialog.
    oks.disableSSOWhenAuthorize()
    oks.setTitle(title)
    oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.launch_icon))
    oks.setText("知识与你共享")
    oks.setUrl(url)
    oks.setDialogMode(true)
    oks.show(context)
}

fun shareMiniProgram(activityId: String, coverImg: String) {
    val weChat = ShareSDK.getPlatform(Wechat.NAME)
    val sp = Platform.ShareParams()
    // The company short name falls back to an empty string when loginInfo has no company, which
    // leaves the fixed part of the title.
    sp.setTitle("来自${loginInfo.company?.shortName ?: ""}的直播邀请")
    sp.setUrl("http://www.shop.example/")
    sp.setImageUrl(if (coverImg.isEmpty()) "http://www.shop.example/custsys_resource/index.jpg" else coverImg)
    sp.setWxMiniProgramType(0) //正式版:0，测试版:1，体验版:2
    sp.setWxWithShareTicket(true)
    sp.setWxUserName("YOUR_WX_MINI_PROGRAM_USERNAME")
    // The mini-program path carries the company id, the logged-in user id and the activity id as
    // query parameters. An empty coverImg is replaced with the fixed default image URL above.
    sp.setWxPath("pages/liveInvitation/liveInvitation?company_id=${loginInfo.companyId}&creator=${loginId}&id=${activityId}")
    sp.setShareType(Platform.SHARE_WXMINIPROGRAM)
    weChat.share(sp)
}

/**
 * @param pyq 分享渠道，true-朋友圈，其它-微信
 */

fun Any.sharePoster(url: String?, pyq: Boolean = false) {
    // A null or empty poster URL gives a toast and no share.
    if (url.isNullOrEmpty()) {
        toast("海报不存在，无法分享！")
        return
    }
    // pyq selects WeChat Moments; the default false shares to a WeChat chat.
    val platform = ShareSDK.getPlatform(if (pyq) WechatMoments.NAME else Wechat.NAME)
    val sp = Platform.ShareParams()
    sp.setTitle("分享标题")
    sp.setImageUrl(url)
    sp.setShareType(Platform.SHARE_IMAGE)
    platform.share(sp)
}

fun Bitmap.toUri(context: Context): Uri? {
    var uri: Uri? = null
    try {
        // Each successful call adds a new image to the MediaStore. When insertImage returns null,
        // Uri.parse throws, the empty catch swallows it, and the function returns null.
        uri = Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, this, null, null))
    } catch (e: Exception) {
    }
    return uri
}

fun Uri.toBitmap(context: Context): Bitmap {
    // Decodes the full image from the content resolver and throws if the URI cannot be opened.
    return MediaStore.Images.Media.getBitmap(context.contentResolver, this)
}

fun Uri.saveBitmap(context: Context, fileName: String, onSuccess: ((path: String) -> Unit)? = null) {
    toBitmap(context).saveFile(fileName, onSuccess)
}

fun Bitmap.saveFile(fileName: String, onSuccess: ((path: String) -> Unit)? = null) {
    // Files go into a "youshu" folder under the external storage root; the same fileName
    // overwrites the previous file.
    val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "youshu" + File.separator
    val destDir = File(path)
    if (!destDir.exists()) {
        // mkdir creates only the last path segment, which is enough here because the storage root
        // already exists.
        destDir.mkdir()
    }
    val fileFullPath = destDir.absolutePath + "/" + fileName
    val f = File(fileFullPath)
    try {
        val outputStream = FileOutputStream(f)
        // JPEG at quality 100. The callback runs only after flush and close succeed, and receives
        // the absolute path.
        compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush();
        outputStream.close();
        // A FileNotFoundException is printed and onSuccess is skipped; other IO errors are not
        // caught here.
        onSuccess?.invoke(f.absolutePath)
    } catch (e: FileNotFoundException) {
        e.printStackTrace();
    }
}

fun <T> ApiActivity<T>.shareBitmap(bmp: Bitmap) {
    // Goes through toUri, so the bitmap is first added to the MediaStore and a failed insert ends
    // in the "not found" toast.
    shareImageUri(bmp.toUri(this))
}


fun <T> ApiActivity<T>.shareImageUri(uri: Uri?) {
    // Opens a system chooser for a single image; a null uri shows a toast instead.
    if (uri != null) {
        val it = Intent()
        it.action = Intent.ACTION_SEND
        it.type = "image/*"
        it.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(it, "分享图片"))
    } else {
        toast("未发现图片！")
    }
}

fun <T> ApiActivity<T>.shareImage(url: String) {

    val it = Intent()
    it.action = Intent.ACTION_SEND
    it.type = "image/*"
    try {
        // An empty URL is turned into an exception so that it shares the catch path and the
        // failure toast. cache writes to its default file name, so each share overwrites the
        // previous cached image.
        if (url.isEmpty()) throw Exception("图片路径为空")
        cache(url) { uri ->
            if (uri != null) {
                it.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(it, "分享图片"))
            } else {
                toast("获取图片失败")

            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        toast("获取图片失败")
    }
}

fun <T> ApiActivity<T>.cacheImages(urls: ArrayList<String>, onComplete: ((ArrayList<Uri>) -> Unit)) {
    // Each URL gets its own file name, cache_0.jpg, cache_1.jpg and so on, so parallel loads do
    // not overwrite each other. The counter is atomic because the polling thread reads it while
    // callbacks increment it.
    val count = AtomicInteger(0)
    val imgs = ArrayList<Uri>()
    urls.forEachIndexed { index, url ->
        cache(url, "cache_$index.jpg") {
            // Null URIs still count as done but are not added, so imgs can be shorter than urls.
            // Entries follow completion order rather than URL order.
            it?.let { imgs.add(it) }
            count.incrementAndGet()
        }
    }
    // Polls every 30 ms. An empty urls list passes at once and calls onComplete with an empty
    // list; onComplete always runs on this background thread.
    Thread {
        var waiting: Long = 0 // 等待时间，超过30s提示重试
        while (count.get() != urls.size) {
            val delay: Long = 30
            waiting += delay
            Thread.sleep(delay)
            // 30000 ms is 1000 polls. cache calls back only on success, so a load that fails or is
            // cancelled leaves the counter short and ends here with a toast; onComplete is then
            // never called.
            if (waiting >= 30000) {
                runOnUiThread { toast("图片缓存失败，请稍后重试") }
                return@Thread
            }
        }
        // Runs off the UI thread, so any view or activity work inside onComplete has to post back
        // to the main thread.
        onComplete.invoke(imgs)
    }.start()
}

fun <T> ApiActivity<T>.shareImages(imgs: ArrayList<Uri>) {
    // An empty list does nothing. One image is sent with ACTION_SEND; more use
    // ACTION_SEND_MULTIPLE. No chooser is shown.
    if (imgs.isEmpty()) return
    val it = Intent()
    it.type = "image/*"
    if (imgs.isSingle()) {
        it.action = Intent.ACTION_SEND
        it.putExtra(Intent.EXTRA_STREAM, imgs[0])
    } else {
        it.action = Intent.ACTION_SEND_MULTIPLE
        // The list is put as a Serializable extra rather than through putParcelableArrayListExtra.
        it.putExtra(Intent.EXTRA_STREAM, imgs as Serializable)
    }
    it.putExtra("Kdescription", "图片分享")
    startActivity(it)
}

// 通过UIL加载图片，缓存到SD卡根目录或外部Cache目录下
fun <T> ApiActivity<T>.cache(url: String?, name: String = "youshuCache.jpg", outProvide: Boolean = false, onComplete: ((Uri?) -> Unit)) {
    // A null url does nothing, and onComplete is never called.
    url?.let {
        val loader = ImageLoader.getInstance()
        loader.loadImage(it, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String?, view: View?) {
                // loadingDialog is shown at start and dismissed in the failed, cancelled and
                // completed callbacks; only the completed path calls onComplete.
                loadingDialog.show()
            }

            override fun onLoadingFailed(imageUri: String?, view: View?, reason: FailReason?) {
                loadingDialog.dismiss()
            }

            override fun onLoadingComplete(imageUri: String?, view: View?, bitmap: Bitmap?) {
                // outProvide true writes to the external storage root; otherwise the file goes
                // into the app's external cache directory.
                val dir = if (outProvide) Environment.getExternalStorageDirectory().absolutePath + File.separator else externalCacheDir?.let { it.path + File.separator }
                val filePath = dir + name
                val file = File(filePath)
                try {
                    val out = FileOutputStream(file)
                    // A null bitmap still leaves an empty file behind and still reaches
                    // onComplete. A FileNotFoundException shows a toast, but onComplete is still
                    // called with a Uri for the path.
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    out.flush()
                    out.close()
                } catch (e: FileNotFoundException) {
                    toast("数据错误，请重新选择")
                    e.printStackTrace()
                }
                // On API 24 and above a MediaStore content URI is used so the file path is not
                // exposed; older versions use FileUtil.getUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    onComplete.invoke(getImageContentUri(file));
                } else {
                    onComplete.invoke(FileUtil.getUri(this@cache, file));
                }
                loadingDialog.dismiss()
            }

            override fun onLoadingCancelled(imageUri: String?, view: View?) {
                loadingDialog.dismiss()
            }
        })
    }
}

// android 7.0及以上版本获取Content画Uri防止抛出FIleUriExposedException异常
fun Context.getImageContentUri(imageFile: File): Uri? {
    val filePath = imageFile.absolutePath
    // Looks for an existing MediaStore image row whose DATA column equals the absolute path.
    val cursor = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        , arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? "
            , arrayOf(filePath), null
    )

    var result: Uri? = null
    if (cursor != null) {
        // When a row matches, its _ID is appended to the external images URI, so the same file
        // gives the same content URI each time.
        if (cursor.moveToFirst()) {
            // 如果这个文件已经存在于相册中，直接根据索引ID获取这个图片的Uri
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
            result = uri
        }
        cursor.close()
    }

    // 否则创建一个根据文件路径创建一个Uri
    if (result == null) {
        // With no match, a new row pointing at the file path is inserted; insert may return null,
        // which is passed on to the caller.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, filePath)
        result = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
    return result
}

fun Double.to_2f(): String {
    // String.format without a Locale uses the device locale, so 3.14159 can print as "3.14" or
    // "3,14"; to_1f below behaves the same way.
    return String.format("%.2f", this)
}

fun Float.to_2f(): String {
    return String.format("%.2f", this)
}

fun Float.to_1f(): String {
    return String.format("%.1f", this)
}

fun Float.to_0f(): String {
    // toInt truncates toward zero: 2.9f gives "2" and -2.9f gives "-2".
    return toInt().toString()
}

fun Float.toScale2(): Float {
    // Rounds half up to two decimals: 1.125f, which is exact in binary, becomes 1.13.
    return BigDecimal.valueOf(this.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
}

fun Float.dpToPx(): Int {
    return RxImageTool.dp2px(this)
}

fun Int.dpToPx(): Int {
    return RxImageTool.dp2px(this.toFloat())
}

fun Float.spToPx(): Int {
    return RxImageTool.sp2px(this)
}

fun View.animateGone() {
    if (this.visibility == View.GONE) return
    // A hardware layer is used during the fade and slide and removed at the end. Views that are
    // INVISIBLE still animate; only GONE returns early.
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    AnimatorSet().apply {
        val translate = ObjectAnimator.ofFloat(this@animateGone, "translationY", 0f, 200f)
        val alpha = ObjectAnimator.ofFloat(this@animateGone, "alpha", 1f, 0f)
         play(translate).with(alpha)
     }.apply {
        // GONE is set only after the slide finishes. translationY stays at 200 and alpha at 0,
        // which is where animateShow starts.
        registerCallback {
            onEnd {
                this@animateGone.setLayerType(View.LAYER_TYPE_NONE, null)
                this@animateGone.gone()
            }
        }
        // The set's duration overrides the duration of both child animators.
        duration = 500
    }.start()
}

fun View.animateShow() {
    if (this.visibility == View.VISIBLE) return
    // show() is called from onStart, so the view becomes visible at alpha 0 and fades in while
    // sliding up 200 px to its resting place.
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    AnimatorSet().apply {
        val translate = ObjectAnimator.ofFloat(this@animateShow, "translationY", 200f, 0f)
        val alpha = ObjectAnimator.ofFloat(this@animateShow, "alpha", 0f, 1f)
        play(translate).with(alpha)

    }.apply {
        registerCallback {
            onStart {
                this@animateShow.show()
            }
            onEnd {
                this@animateShow.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
        duration = 500
    }.start()


}

fun <T : View> ViewGroup.findChildType(list: ArrayList<T>, clz: Class<T>): ArrayList<T> {
    (0..childCount - 1).forEach {
        val child = getChildAt(it)
        // The ViewGroup branch comes first, so a matching ViewGroup is searched but never added
        // itself. Results are appended depth-first into the caller's list, which is also returned.
        // The cast is guarded by isInstance.
        when {
            child is ViewGroup -> child.findChildType(list, clz)
            clz.isInstance(child) -> list.add(child as T)
        }

    }
    return list
}

/**
 * 尺寸执行动画
 */
fun ViewGroup.animateGone() {
    // Animates the layout height from its current value to 0 over 300 ms, then sets GONE. The
    // height stays 0 in the layout params, so showing it again needs animateShow with the original
    // height.
    if (this.visibility == View.GONE)
        return
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    val dimenAnim = AnimatorSet().apply {
        duration = 300
        registerCallback {
            onEnd {
                gone()
            }
        }
    }

    val size = ValueAnimator.ofInt(this.height, 0).apply {
        // Each frame writes the height back through layoutParams, which triggers a new layout
        // pass.
        addUpdateListener {
            val lp = this@animateGone.layoutParams
            lp.height = it.animatedValue as Int
            this@animateGone.layoutParams = lp
        }
    }
    dimenAnim.play(size)
    dimenAnim.start()

}


/**
 * 尺寸执行动画
 */
fun ViewGroup.animateShow(originHeight: Int) {
    if (this.visibility == View.VISIBLE)
        return
    // Growth starts from 1 px rather than 0.
    val min = 1
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    val dimenAnim = AnimatorSet().apply {
        duration = 300
        registerCallback {
            // Before the first frame the height is set to the start value and the view is made
            // visible, so it does not flash at its old height.
            onStart {
                this@animateShow.layoutParams.height = min
                this@animateShow.requestLayout()
                this@animateShow.show()
            }
        }
    }
    // The final height is the fixed originHeight pixel value, not WRAP_CONTENT.
    val size = ValueAnimator.ofInt(min, originHeight).apply {
        addUpdateListener {
            val lp = this@animateShow.layoutParams
            lp.height = it.animatedValue as Int
            this@animateShow.layoutParams = lp
        }
    }
    dimenAnim.play(size)
    dimenAnim.start()

}

fun ViewGroup.switchVisibility(originHeight: Int) {
    // INVISIBLE counts as hidden here, so an INVISIBLE group is expanded by animateShow.
    if (this.visibility == View.VISIBLE) {
        animateGone()
    } else {
        animateShow(originHeight)
    }
}

/**
 * 注册AnimatorSet的相关状态回调
 */
fun AnimatorSet.registerCallback(listener: AnimationCallbackBuilder.() -> Unit) {
    // The builder block fills optional lambdas; each listener event calls the matching one if it
    // was set and does nothing otherwise.
    val builder = AnimationCallbackBuilder().apply(listener)
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            builder.onRepeat?.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            builder.onEnd?.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            builder.onCancel?.invoke(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            builder.onStart?.invoke(animation)
        }


    })
}


fun View.setClick(duration: Long = 1000, onClick: (View) -> Unit) {
    // preT lives in this closure, so each call gets its own window, and the first click always
    // passes. With duration 1000, clicks at t, t+400 and t+1200 run onClick at t and t+1200;
    // blocked clicks do not extend the window.
    var preT: Long = 0
    setOnClickListener {
        if (currentMillis() - preT > duration) {
            preT = currentMillis()
            onClick.invoke(it)
        }
    }
}

fun EditText.setActionListener(duration: Long = 1000, onAction: (Int) -> Boolean) {
    // Uses the same window rule as setClick, applied to editor actions.
    var preT: Long = 0
    setOnEditorActionListener { _, actionId, _ ->
        if (currentMillis() - preT > duration) {
            preT = currentMillis()
            onAction.invoke(actionId)
        } else {
            // Returning false inside the window leaves the event unconsumed, so default IME
            // handling still runs.
            false
        }
    }
}


fun TextView.animateCount(num: Int, prefix: String = "", suffix: String = "") {
    // Steps from 0 to num over one second, rewriting the text each frame; a negative num counts
    // down.
    val anim = ValueAnimator.ofInt(0, num).apply {
        duration = 1000
        addUpdateListener {
            text = "${prefix}${it.animatedValue}${suffix}"
        }
    }
    anim.start()

}

fun View.addTransitionName(name: String) {
    // Transition names exist from Lollipop on; older versions skip the call.
    if (minApi(Build.VERSION_CODES.LOLLIPOP)) ViewCompat.setTransitionName(this, name)
}

// 带共享元素转场动画启动页面
fun Context.startIntentWithTransition(i: Intent, vararg views: View) {
    // Shared elements need Lollipop and an Activity; otherwise the intent starts without any
    // transition.
    if (minApi(Build.VERSION_CODES.LOLLIPOP) && this is Activity) {
        val optionsCompat =
                ActivityOptionsCompat.makeBasic()
        val pairs = ArrayList<android.support.v4.util.Pair<View, String>>()
        views.forEach {
            // Each view is paired with its current transition name, which addTransitionName sets,
            // so the target screen must use the same names.
            val pair = android.support.v4.util.Pair(it, ViewCompat.getTransitionName(it))
            pairs.add(pair)
        }
        // All views are passed, each with its transition name, in one set of scene-transition
        // options.
        val opt1 = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.toTypedArray())
        // The basic options are merged with the scene-transition options before being turned into
        // a bundle.
        optionsCompat.update(opt1)
        ActivityCompat.startActivity(this, i, optionsCompat.toBundle())
    } else {
        startActivity(i)
    }
}

fun Activity.setFadeInOut() {
    if (minApi(Build.VERSION_CODES.LOLLIPOP)) {
        window.apply {
            // Fade is used for both entering and leaving this window.
            enterTransition = Fade()
            exitTransition = Fade()
        }

    }
}

fun Activity.setTransitionView(vararg views: View) {
    if (minApi(Build.VERSION_CODES.LOLLIPOP)) {
        // Bounds, transform and image-matrix changes are animated, limited to the given views as
        // targets.
        val transitionSet = TransitionSet().apply {
            addTransition(ChangeBounds())
                    .addTransition(ChangeTransform())
                    .addTransition(ChangeImageTransform())
            views.forEach { v ->
                addTarget(v)
            }
        }
        window.apply {
            // The same set drives both the enter and exit shared-element transitions.
            sharedElementEnterTransition = transitionSet
            sharedElementExitTransition = transitionSet
        }
    }
}

fun minApi(sdk: Int): Boolean {
    // Inclusive: true when the device API level equals sdk.
    return Build.VERSION.SDK_INT >= sdk
}


/**
 * [Activity] 子类，执行后台操作，完成之后执行前台操作
 */
fun Activity.handleBack(back: () -> Unit, async: () -> Unit) {
    // back runs on a new thread, and async is posted to the UI thread only after back returns. If
    // back throws, the thread ends and async never runs.
    Thread {
        back.invoke()
        runOnUiThread { async.invoke() }
    }.start()
}


/**
 * 根据适配情况，执行次代码段
 */
fun <T> requreApi(api: Int, higher: () -> T, lower: () -> T): T {
    // Exactly one lambda runs, and the comparison is inclusive of api.
    return if (Build.VERSION.SDK_INT >= api) higher.invoke() else lower.invoke()
}

/**
 * 安全的直接调用，两个值确保都不为空，为空不会执行，防止闪退
 */
fun <T, K> safeCall(p1: T?, p2: K?, function: (T, K) -> Unit): Unit? {
    // Returns null without calling function when either argument is null, and Unit after calling
    // it.
    return if (p1 != null && p2 != null) function.invoke(p1, p2) else null
}

fun <T> ArrayList<T>?.safeGet(pos: Int, function: ((T) -> Unit)) {
    // Calls function only when the list is non-null and pos is below size; otherwise nothing
    // happens.
    if (this != null && size != 0 && size > pos) {
        function.invoke(get(pos))
    }
}

/**
 * 根据系统现在时间 修正目标值
 */
fun Float.toCurrentTarget(): Float {
    // Scales the value by the ratio of the two DateUtil results, multiplying first and dividing
    // second: if they return 10 and 30, then 300f becomes 100f.
    return this * DateUtil.getCurrentDaysOfMonth() / DateUtil.getCurrentMonthTotalDays()
}

/**
 * Values below 1 are treated as fractions and scaled up: 0.85 becomes 8.5, while 8.5 and 1 stay as
 * they are.
 */
fun Float.toDiscount() = if (this < 1) this * 10 else this

fun Context.vibrate(): Vibrator? {
    // Returns null when no Vibrator service is available; vibrating needs the VIBRATE permission.
    val vibrator = getSystemService(android.content.Context.VIBRATOR_SERVICE) as? Vibrator
    vibrator?.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One-shot pulse of 9 ms at amplitude 200 on a 1 to 255 scale; older versions use the
            // millisecond-only call with no amplitude control.
            vibrate(VibrationEffect.createOneShot(9, 200))

        } else {
            vibrate(9)
        }
    }
    return vibrator
}

fun Exception.printStack() {
}
