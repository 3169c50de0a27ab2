/*
 * Holds goods filter criteria for two-way binding and turns them into request parameters. Bindable
 * setters notify their own BR id, seasonId also rewrites the season label, reset clears
 * everything, and getLocalParam copies only the filled criteria into a caller's map. Equality and
 * hash cover the same seven criteria, using seasonId rather than the label.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.model.bean.NameId

class GoodsFilterModel : BaseObservable() {
    @Bindable
    var goodsName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.goodsName)
        }
    @Bindable
    var styleCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.styleCode)
        }
    @Bindable
    var year: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.year)
        }
    @Bindable
    var season: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.season)
        }
    @Bindable
    var category: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.category)
        }
    @Bindable
    var goodsBrand: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.goodsBrand)
        }
    @Bindable
    var supplier: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.supplier)
        }
    /**
     * Maps 1 to 4 onto season label strings; null or any other number clears season to an empty
     * string. Setting season directly leaves seasonId untouched.
     */
    var seasonId: Int? = null
        set(value) {
            field = value
            season = when (value) {
                1 -> "春季"
                2 -> "夏季"
                3 -> "秋季"
                4 -> "冬季"
                else -> ""
            }
        }

    fun reset(v: View) {
        goodsName = ""
        styleCode = ""
        goodsBrand = null
        supplier = null
        year = ""
        season = ""
        seasonId = null
        category = null
        // notifyChange refreshes every binding at once, on top of the per-field notifications
        // fired by the setters above.
        notifyChange()
    }

    /**
     * Fills the caller's map in place: empty strings and null fields are skipped, existing keys
     * for them are not removed, and NameId fields contribute only their id. Example: seasonId 3
     * puts "season" -> 3, the number rather than the label.
     */
    fun getLocalParam(p: HashMap<String, Any>) {
        if (goodsName.isNotEmpty()) {
            p.put("name", goodsName)
        }
        if (styleCode.isNotEmpty()) {
            p.put("styleCode", styleCode)
        }
        if (year.isNotEmpty()) {
            p.put("year", year)
        }
        seasonId?.let { p.put("season", it) }

        goodsBrand?.let { p.put("brand", it.id) }
        supplier?.let { p.put("supplier", it.id) }
        category?.let { p.put("category", it.id) }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GoodsFilterModel) return false

        val model = other

        return model.goodsName == goodsName &&
                model.styleCode == styleCode &&
                model.goodsBrand == goodsBrand &&
                model.supplier == supplier &&
                model.year == year &&
                model.seasonId == seasonId &&
                model.category == category
    }

    /**
     * Combines the fields that equals compares with the 31-multiplier pattern, nulls counting as
     * 0, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = goodsName.hashCode()
        result = 31 * result + styleCode.hashCode()
        result = 31 * result + (goodsBrand?.hashCode() ?: 0)
        result = 31 * result + (supplier?.hashCode() ?: 0)
        result = 31 * result + year.hashCode()
        result = 31 * result + (seasonId?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }
}
