/*
 * Two string fields for a version code and a download address, both empty by default.
 */
package com.alveno.business.model.bean

class VersionBean {
    var versionCode = ""
    var downUrl = ""
}
