/*
 * Holds a nullable list of rank items, where null differs from empty.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.CustomerRankItemModel

class CustStoreRank {

    var storeAccount: List<CustomerRankItemModel>? = null
}
