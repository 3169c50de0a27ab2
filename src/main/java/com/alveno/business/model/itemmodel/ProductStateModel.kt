/*
 * Observable holder for one colour's sales state. No setter calls notifyPropertyChanged, so
 * assigning a field does not alert bound views by itself.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class ProductStateModel : BaseObservable(){
    var sellRate:Float = 0f;
    var color :String = ""
    var startSaleDate :String = ""
    var crtStock:String = ""
    var saleCount:String = ""
    var colorCode :String= ""
    var styleCode :String= ""
}
