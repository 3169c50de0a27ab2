/*
 * Observable holder of start and end strings, with no other members of its own.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class StartEndModel(var startValue: String, var endValue: String) : BaseObservable(){
}
