/*
 * Declares an observable type with no members beyond BaseObservable's change support.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class ReportGridModel : BaseObservable() {

}
