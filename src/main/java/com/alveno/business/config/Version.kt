/*
 * Holds the fixed address from which the app package is downloaded.
 */
package com.alveno.business.config

/**
 * describe:下载url
 */

object Version {
    const val APK_DOWNLOAD_URL = "https://www.apps-vendor.example/apps/app.apk"
}
