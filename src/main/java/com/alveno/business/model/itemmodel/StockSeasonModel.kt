/*
 * Declares an empty observable class that data binding can hold as an item.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class StockSeasonModel : BaseObservable()
