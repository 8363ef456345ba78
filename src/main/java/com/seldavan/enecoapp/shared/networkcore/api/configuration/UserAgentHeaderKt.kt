/*
 * Builds a User-Agent value shaped as Android/<SDK level> (<appVersion>).
 */
@file:JvmName("UserAgentHeaderKt")

package com.seldavan.enecoapp.shared.networkcore.api.configuration

import android.os.Build

fun getUserAgentHeader(appVersion: String) = "Android/" + Build.VERSION.SDK_INT + " (" + appVersion + ")"
