/*
 * Opens the app's system details settings page so Bluetooth permissions can be granted by hand,
 * and turns a delegate's permission state after a request into true, false or null.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import logging.AppLogger

internal fun Context.openAppSettings() {
    try {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).apply {
            // Starting an activity from a Context that is not an Activity, such as the application
            // context, needs this flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(this::startActivity)
    } catch (e: Exception) {
        // Any failure to start the settings activity is only logged, so the caller gets no signal
        // that nothing opened.
        AppLogger.e(
            e,
            "Could not open settings page to grant permissions for bluetooth connectivity"
        )
    }
}

/**
 * Asks for the permission, then tells whether it is granted; null while it is not determined yet.
 */
suspend fun BluetoothPermissionDelegate.request(): Boolean? {
    requestPermission()
    return when (permissionState) {
        PermissionState.Granted -> true
        PermissionState.Denied -> false
        else -> null
    }
}
