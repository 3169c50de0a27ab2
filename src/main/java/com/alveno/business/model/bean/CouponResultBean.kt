/*
 * Holds a message, two integer sums and a boolean state.
 */
package com.alveno.business.model.bean

class CouponResultBean{
    var msg : String="";
    var deductsum : Int=0;
    var shouldsum : Int=0;
    var state : Boolean=false;
}
