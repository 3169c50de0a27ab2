/*
 * Describes a printer whose settings are kept as JSON text in config. isDefault, printCopies and
 * the fallback version are read from that text on every access. The version then picks the
 * drawable and the display name that data binding shows.
 */
package com.alveno.business.model.bean

import android.databinding.Bindable
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.google.gson.annotations.SerializedName
import com.alveno.business.R
import com.alveno.business.model.CallBackModel

// One constructor without parameters: fastjson builds the stored printers (getPrinters) through it
class PrinterDevice : CallBackModel() {

    /**
     * The backing field is never read. The result is true only when the config's default equals
     * "1", so an empty config gives false.
     */
    var isDefault: Boolean = false
        get() = parsedConfig().default == "1"

    @Bindable
    var checked = false
        set(value) {
            field = value
            // data binding id of checked
            notifyPropertyChanged(BR.checked)
        }


    //56->"1",80->"2"
    var version = "1"
        get() = if (field.isNotEmpty() && field != "1") field else parsedConfig().version

    //deviceName
    @SerializedName(value = "deviceCode")
    var device = ""

    @SerializedName(value = "id")
    //deviceId
    var deviceId = ""


    var config: String = ""

    /**
     * Returns printCount from the parsed config, which is 2 when config is empty.
     */
    var printCopies: Int = 2
        get() = parsedConfig().printCount


    // Follows version: a version set other than "1" overrides the config. Any unknown
    // version gives -1.
    @Bindable
    var imgRes: Int = -1
        get() = when (version) {
            "1" -> R.drawable.img_printer_56mm
            "2" -> R.drawable.img_printer_80mm
            "3" -> R.drawable.img_printer_bluetooth
            else -> -1
        }

    /**
     * Any unknown version falls back to a placeholder text.
     */
    @Bindable
    var name: String = ""
        get() = when (version) {
            "1" -> "56mm打印机"
            "2" -> "80mm打印机"
            "3" -> "蓝牙打印机"
            else -> "暂无数据"
        }

    /**
     * Parses config again on each call, so a new config string takes effect at once. An empty
     * config yields the Config defaults.
     */
    private fun parsedConfig(): Config {
        return if (config.isNotEmpty()) JSON.parseObject(this.config, Config::class.java) else Config()
    }

    class Config {
        var version = "1"
        var printCount = 2 //打印份数
        var default = "0"

    }

    override fun toString(): String {
        return "deviceName:$device"
    }

}
