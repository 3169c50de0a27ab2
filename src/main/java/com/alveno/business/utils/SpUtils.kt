/*
 * Wraps two SharedPreferences files as top-level read and write functions for login state, feature
 * switches, printers, search histories and one-off notices. The "data" file holds per-login values
 * and is emptied by clearData. The "keys" file holds the login parameters, push registration id,
 * skipped version, debug server and print notice, so these survive clearData. Most writes go
 * through save, which picks the file by key and splits a LoginInfo into many separate keys that
 * the getters below read back one by one. Some readers check an in-memory override before the
 * stored value.
 */
package com.alveno.business.utils

import android.annotation.SuppressLint
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.config.YouShuApp
import com.alveno.business.model.bean.AuthBean
import com.alveno.business.model.bean.Clerk
import com.alveno.business.model.bean.Company
import com.alveno.business.model.bean.LoginInfo
import com.alveno.business.model.bean.Module
import com.alveno.business.model.bean.PrinterDevice
import com.alveno.business.model.bean.ReportWarnStandard
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.viewmodel.IndexModel

/**
 *<pre>
 * desc   : sp读取工具类，存用save(data:any),取再按类型调用对应方法，get开关开头，has判断开头
 *</pre>
 */

private val sp by lazy { YouShuApp.context.getSharedPreferences("data", Context.MODE_PRIVATE) }
/**
 * Only loginParams, the push id, skip_version, debug_ip and should_notice_print_372 are kept here,
 * so clearing the "data" file leaves them in place.
 */
private val spLong by lazy { YouShuApp.context.getSharedPreferences("keys", Context.MODE_PRIVATE) }


/**
 * Key "loginParams" is the only key routed to the "keys" file. Module and LoginInfo data ignore
 * key and write fixed keys instead. Any other type not matched below is stored as Gson JSON under
 * key. With null data an empty edit is still applied, so nothing changes.
 */
@SuppressLint("CommitPrefEdits")
fun save(data: Any?, key: String = "") {
    //添加逻辑存储内容
    val edit = when (key) {
        "loginParams" -> {
            spLong.edit()
        }
        else -> {
            sp.edit()
        }
    }
    if (data != null) {
        when (data) {
            is String -> edit.putString(key, data)
            is Boolean -> edit.putBoolean(key, data)
            is Int -> edit.putInt(key, data)
            is Float -> edit.putFloat(key, data)
            is Module -> {
                // Each menu entry gets its own key, e.g. moduleName "stock" becomes
                // "module_stock". getModuleId does not read these keys; it reads module_list.
                data.menu?.forEach {
                    edit.putString("module_${it.moduleName}", it.moduleId)
                }
            }
            is LoginInfo -> {
                // Mutates the caller's LoginInfo before it is serialized, so the stored login_info
                // and bossData both carry the clerk's login name and name.
                data.bossData?.loginName = data.clerk?.loginName ?: ""
                data.bossData?.name = data.clerk?.name ?: ""

                edit.putString("login_info", GsonUtil.toJsonString(data))
                        .putString("clerk", JSON.toJSONString(data.clerk))
                        .putString("company", JSON.toJSONString(data.company))
                        .putString("printers", JSON.toJSONString(data.printers))
                edit.putString("guider", data.clerk?.nickname)
                // These flags and ids feed isStockActive, isProductActive, isCompanyPayActive,
                // hasFace, getCompanyId, getLoginId and getIsAllChannel.
                edit.putBoolean("isProductStockActive", data.isProductStockActive)
                        .putBoolean("isProductActive", data.isProductActive)
                        .putBoolean("isPlatformOnlinePayActive", data.isPlatformOnlinePayActive)
                        .putBoolean("face", data.face)
                        .putString("companyId", data.companyId)
                        .putString("loginId", data.loginId)
                        .putBoolean("isAllChannel", data.isAllchannels)
                        .putString("bossData", JSON.toJSONString(data.bossData))

            }
            else -> {
                edit.putString(key, GsonUtil.toJsonString(data))
            }
        }
    }
    edit.apply()
}

/*
    刷新jpusId
 */
fun refreshPushId(): String? {
    val regid = JPushInterface.getRegistrationID(YouShuApp.context)
    // Logs the previously stored id, read before the new one is saved.
    mlog.d("极光ID：${jpusId()}")
    // A new id is persisted and returned only when the SDK reports a non-empty one. Otherwise null
    // is returned and the stored id is kept.
    return if (!regid.isNullOrEmpty()) {
        savePushRegId(regid)
        regid
    } else {
        null
    }
}

fun savePushRegId(id: String) {
    spLong.edit().putString("jpush_register_id", id).apply()
}

fun jpusId(): String {
    return spLong.getString("jpush_register_id", "")
}

fun getLoginInfo(): LoginInfo {
    val loginJson = sp.getString("login_info", "")
    val loginInfo = GsonUtil.parserObject(loginJson, LoginInfo::class.java)
    // A missing or unparseable record yields a blank LoginInfo, so callers never see null.
    return loginInfo ?: LoginInfo()
}

fun getLoginParams(): HashMap<String, Any>? {
    return GsonUtil.parserObject(spLong.getString("loginParams", ""), HashMap<String, Any>().javaClass)
}

fun hasLogin(): Boolean {
    // Logged in means the stored parameter map has at least one entry. An absent or unparseable
    // map counts as zero.
    return (getLoginParams()?.size ?: 0) > 0
}

fun getGuider(): String {
    return sp.getString("guider", "")
}

fun getClerk(): Clerk {
    return GsonUtil.parserObject(sp.getString("clerk", ""), Clerk::class.java)
}

fun getCompany(): Company {
    return GsonUtil.parserObject(sp.getString("company", ""), Company::class.java)
}

fun getPrinters(): List<PrinterDevice>? {
    // An empty stored array is turned into null, so callers test only for null.
    return JSON.parseArray(sp.getString("printers", ""), PrinterDevice::class.java)?.let { if (it.size == 0) null else it }
}

fun getDefaultPrinter(): PrinterDevice? {
    // Returns the first printer flagged as default, in stored order.
    getPrinters()?.forEach {
        if (it.isDefault)
            return it
    }
    return null
}

fun getCompanyId(): String {
    return sp.getString("companyId", "")
}

fun getLoginId(): String {
    return sp.getString("loginId", "")
}

fun getModuleId(moduleName: String): String {
    try {
        // Any parse failure, including a malformed module_list, ends in the same empty-string
        // result as a name that is not found.
        JSON.parseObject(getModuleList(), Module::class.java).menu?.forEach {
            if (it.moduleName == moduleName)
                return it.moduleId
        }
    } catch (e: Exception) {
        return ""
    }
    return ""
}

fun getBossData(): LoginInfo.BossData? {
    return JSON.parseObject(sp.getString("bossData", ""), LoginInfo.BossData::class.java)
}


fun getCustomInfo(): CustomerModel? {
    return JSON.parseObject(sp.getString("customer", ""), CustomerModel::class.java)
}

fun addStockSearchHistory(string: String) {
    // The set may come from the in-memory override. Only the stored JSON is rewritten, and as a
    // set it drops duplicate terms.
    val history = getStockSearchHistory() ?: HashSet()
    history.add(string)
    sp.edit().putString("stockSearchHistory", JSON.toJSONString(history)).apply()
}

fun deleteStockSearchHistory(string: String) {
    val history = getStockSearchHistory() ?: HashSet()
    history.remove(string)
    sp.edit().putString("stockSearchHistory", JSON.toJSONString(history)).apply()
}

fun addModuleListStr(srcModuleList: String): Boolean {
    if (srcModuleList.isEmpty()) return false
    sp.edit().putString("module_list", srcModuleList).apply()
    return true
}

fun clearStockSearchHistory() {
    // Writing null removes the key, so the stored history reads back as absent.
    sp.edit().putString("stockSearchHistory", null).apply()
}

private var stockSearchHistory: HashSet<String>? = null

fun addAuth(authBean: AuthBean) = sp.edit().putString("user_auth", JSON.toJSONString(authBean)).apply()

/**
 * Falls back to the rule of a default AuthBean when nothing is stored.
 */
fun getAuth() = (JSON.parseObject(sp.getString("user_auth", null), AuthBean::class.java) ?: AuthBean()).moduleAuthorityRule

fun neverNoticeBindPrinter() {
    val context = YouShuApp.context
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // Stores a token tied to the installed versionCode, e.g. 57 gives "57notNotice". After an
    // upgrade the token no longer matches, so the notice shows again.
    sp.edit().putString("isNoticeBindPrinter", packageInfo.versionCode.toString() + "notNotice").apply()
}

fun setStockSearchHistory(history: HashSet<String>?) {
    stockSearchHistory = history
}

fun getStockSearchHistory(): HashSet<String>? =
        if (stockSearchHistory == null)
            JSON.parseObject(sp.getString("stockSearchHistory", null), HashSet<String>().javaClass)
        else stockSearchHistory

fun printCopies(): Int {
    // Defaults to 2 copies until savePrintCopies is called.
    return sp.getInt("printCopies", 2)
}

fun savePrintCopies(number: Int) {
    sp.edit().putInt("printCopies", number).apply()
}


fun canChooseVersion(): Boolean {
    return sp.getBoolean("canChooseVersion", true)
}

fun hasBluetoothPrinter(): Boolean {
    return sp.getBoolean("hasBluetoothPrinter", false)
}

fun addBluetoothPrinter() {
    sp.edit().putBoolean("hasBluetoothPrinter", true).apply()
}

/*
    商品模块的开关
 */
fun isStockActive(): Boolean {
    return sp.getBoolean("isProductStockActive", false)
}

fun isProductActive(): Boolean {
    return sp.getBoolean("isProductActive", true)
}

fun isCompanyPayActive(): Boolean {
    return sp.getBoolean("isPlatformOnlinePayActive", false)
}

fun hasFace(): Boolean {
    return sp.getBoolean("face", false)
}

fun getModuleList(): String {
    return sp.getString("module_list", "")
}

/**
 * Read once when this file's properties are first initialized. Later saves of a LoginInfo do not
 * update this value.
 */
var bossData = sp.getString("bossData", "")

fun isGuide(): Boolean {
    return getLoginInfo().isGuide
}

fun getSkipedVersion(): String {
    return spLong.getString("skip_version", "0.3.0.0")
}

fun skipCurrentVersion(version: String) {
    spLong.edit().putString("skip_version", version).apply()
}

fun needLearn(): Boolean {
    return !sp.getBoolean("has_learn_guide", false)
}

fun hasLearned() {
    sp.edit().putBoolean("has_learn_guide", true).apply()
}

fun notNoticePrint() {
    spLong.edit().putBoolean("should_notice_print_372", false).apply()
}

fun shouldNoticePrint(): Boolean {
    return spLong.getBoolean("should_notice_print_372", true)
}

fun scanResultLength(): Int {
    return sp.getInt("scan_result_length", 0)
}

fun addScanLength(length: Int) {
    sp.edit().putInt("scan_result_length", length).apply()
}

private var reportWarnStandard: ReportWarnStandard? = null

fun setReportWarnStandard(rws: ReportWarnStandard) {
    reportWarnStandard = rws
}

fun getReportWarnStandard(): ReportWarnStandard {
    // Order of sources: in-memory override, then the stored login info, then a default instance.
    return reportWarnStandard ?: getLoginInfo().reportWarnStandard ?: ReportWarnStandard()
}

private var shouldVerifySms = false

fun setShouldVerifySms(should: Boolean) {
    shouldVerifySms = should
}

fun getShouldVerifySms(): Boolean {
    // Derived only from the stored login info: any smsConfig other than 0 means verification is
    // needed.
    return getLoginInfo().smsConfig != 0
}

fun saveDebugIP(IP: String) {
    spLong.edit().putString("debug_ip", IP).apply()
}

fun getDeBugIP(): String? {
    return spLong.getString("debug_ip", "http://203.0.113.10:8090/")
}

fun addProSearchHistory(code: String) {
    val list = querySearchHistory()
    // Duplicates are skipped and insertion order is kept, since the history is a list.
    if (!list.contains(code)) {
        list.add(code)
        sp.edit().putString("pro_query_history", JSONObject.toJSONString(list)).apply()
    }
}

fun querySearchHistory(): MutableList<String> {
    // When stored text parses to null, the elvis gives a fresh empty mutable list that callers may
    // change.
    return JSONArray.parseArray(sp.getString("pro_query_history", ""), String::class.java) ?: mutableListOf<String>()
}

fun deleteSearchHistory(code: String) {
    val list = querySearchHistory()
    list.remove(code)
    sp.edit().putString("pro_query_history", JSONObject.toJSONString(list)).apply()

}

fun clearSearchHistory() {
    sp.edit().putString("pro_query_history", "").apply()

}

fun getIsAllChannel(): Boolean {
    return sp.getBoolean("isAllChannel", false)
}

fun isBoss(): Boolean {
    // Reads and parses the stored login info once for each type comparison.
    return getLoginInfo().company?.type == "AGENT" || getLoginInfo().company?.type == "BOSS"
}

fun isOd(): Boolean {
    return getLoginInfo().isOdian
}

fun getGuideIndexCache(): IndexModel {
    return JSON.parseObject(sp.getString("guide_index_cache", null), IndexModel::class.java) ?: IndexModel()
}

fun saveGuideIndexCache(indexData: IndexModel?) {
    sp.edit().putString("guide_index_cache", JSON.toJSONString(indexData)).apply()
}

fun clearData() {
    sp.edit().clear().apply()
}

val isNoticeBindPrinter: Boolean by lazy {
    val context = YouShuApp.context
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // Lazy, so it compares only once per process; a later neverNoticeBindPrinter call is not seen
    // until restart. The "  " default can never equal a version token.
    packageInfo.versionCode.toString() + "notNotice" == sp.getString("isNoticeBindPrinter", "  ")
}

/* Property forms of the readers above, as callers write them; the JVM names keep them apart. */
val loginInfo: LoginInfo @JvmName("loginInfo") get() = getLoginInfo()
/**
 * The JvmName annotations keep these getters from clashing on the JVM with the getX functions of
 * the same signature above.
 */
val loginParams: HashMap<String, Any>? @JvmName("loginParams") get() = getLoginParams()
val loginId: String @JvmName("loginId") get() = getLoginId()
val companyId: String @JvmName("companyId") get() = getCompanyId()
val company: Company @JvmName("company") get() = getCompany()
val guideIndexCache: IndexModel @JvmName("guideIndexCache") get() = getGuideIndexCache()
/**
 * Unlike getAuth, yields null when nothing is stored instead of a default object's rule.
 */
val auth: AuthBean? @JvmName("auth") get() = JSON.parseObject(sp.getString("user_auth", null), AuthBean::class.java)?.moduleAuthorityRule

/**
 * Renamed on the JVM because the extension would otherwise have the same signature as the
 * top-level save(Any?, String).
 */
@JvmName("saveThis")
fun Any?.save(key: String = "") = save(this, key)
