/*
 * Holds the products and a customer account from a goods refresh. CustBean nests three account
 * balances that share one shape: id, type, name and a balance kept as a string.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName

class RefreshGoodsBean {

    /**
     * The element type is unchecked, so callers must cast each item.
     */
    var products: List<*>? = null
    var cust: Account? = null

    class CustBean {

        var sex: Boolean = false
        var nickname: String? = "--"
        var id: String = ""
        /**
         * Maps the JSON key headimg to this property.
         */
        @SerializedName("headimg")
        var headImg: String = ""
        var phone: String = ""
        var birthday: String = ""
        /**
         * Kept as text and defaults to "10.0".
         */
        var discount: String = "10.0"
        var custlevel: String = ""
        var account: AccountBean? = null

        /**
         * Any of the three balances may be null if the JSON has no entry for it.
         */
        class AccountBean {

            var integral: IntegralBean? = null
            var stored: StoredBean? = null
            var storedPresented: StoredPresentedBean? = null

            class IntegralBean {

                var id: String = ""
                var accounttype: String = ""
                var name: String = ""
                var balance: String = ""
            }

            class StoredBean {

                var id: String = ""
                var accounttype: String = ""
                var name: String = ""
                var balance: String = ""
            }

            class StoredPresentedBean {

                var id: String = ""
                var accounttype: String = ""
                var name: String = ""
                var balance: String = ""
            }
        }
    }
}
