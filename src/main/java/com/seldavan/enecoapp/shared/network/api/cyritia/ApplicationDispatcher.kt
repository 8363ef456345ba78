/*
 * Builds a User-Agent value from the SDK level and app version, e.g. Android/34 (5.1.0).
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import android.os.Build

internal fun getUserAgentHeader(appVersion: String) = "Android/${Build.VERSION.SDK_INT} ($appVersion)"
