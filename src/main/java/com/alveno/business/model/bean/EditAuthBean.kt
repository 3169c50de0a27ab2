/*
 * Holds one column's name, label, required flag and readonly flag.
 */
package com.alveno.business.model.bean

class EditAuthBean{
    var required : Boolean=false;
    var colName :String="";
    var readonly : Boolean =false;
    var label : String=""
}
