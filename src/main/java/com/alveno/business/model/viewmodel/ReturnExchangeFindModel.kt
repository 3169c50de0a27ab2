/*
 * Empty observable model that only inherits BaseObservable's listener support.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable

class ReturnExchangeFindModel : BaseObservable()
