/*
 * Observable model with no members of its own, offering only BaseObservable's behavior.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class StockBasicModel : BaseObservable() {
}
