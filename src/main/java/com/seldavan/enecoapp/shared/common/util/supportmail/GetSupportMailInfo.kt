/*
 * Builds the device details used in support mails from the running Android build: SDK level,
 * manufacturer and model.
 */
package com.seldavan.enecoapp.shared.common.util.supportmail

import android.os.Build

fun getSupportMailInfo(): SupportMailInfo = SupportMailInfo(
    sdkVersion = "Android ${Build.VERSION.SDK_INT}",
    phoneId = "${Build.MANUFACTURER} (${Build.MODEL})"
)
