/*
 * Reports and requests Bluetooth runtime permissions for an Android activity. The permission list
 * is picked once by API level: from Android 12 (S) on it is the connect and scan pair, below that
 * the single legacy BLUETOOTH permission. permissionState computes the state from that list on
 * every read, and requestPermission passes the same list to the system dialog under request code
 * 100, whose result the activity receives.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import timber.log.Timber

class AndroidBluetoothPermissionDelegate(
    private val context: Context?,
    private val activity: Activity
) : BluetoothPermissionDelegate {

    private val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    } else listOf(Manifest.permission.BLUETOOTH)

    /**
     * Nothing is cached: each read asks the system again, so a change made in the dialog or in
     * settings shows up on the next read.
     */
    override val permissionState: PermissionState get() {
        return checkPermissions(context, activity, bluetoothPermissions)
    }

    override suspend fun openSettingsPage() {
        context?.openAppSettings()
    }

    override suspend fun requestPermission() {
        try {
            ActivityCompat.requestPermissions(
                activity,
                bluetoothPermissions.toTypedArray(),
                RC_BLUETOOTH_PERMISSION
            )
        } catch (t: Throwable) {
            throw Exception("Failed to request Bluetooth permission")
        }
    }

    private fun checkPermissions(
        context: Context?,
        activity: Activity,
        permissions: List<String>
    ): PermissionState {
        if (permissions.isEmpty()) {
            return PermissionState.Granted
        }

        val result = permissions.map {
            // With a null context every entry counts as PERMISSION_GRANTED, so the check then
            // reports Granted.
            context?.checkSelfPermission(it) ?: PackageManager.PERMISSION_GRANTED
        }

        return if (result.all { it == PackageManager.PERMISSION_GRANTED }) {
            PermissionState.Granted
        } else {
            try {
                // Denied when any permission should show a rationale, which the system reports
                // after an earlier refusal; if none does, the result is NotDetermined, which
                // covers both a never-asked permission and one refused with no further prompts.
                if (permissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
                    PermissionState.Denied
                } else {
                    PermissionState.NotDetermined
                }
            } catch (t: Throwable) {
                // An exception from the rationale check is logged and read as NotDetermined.
                Timber.e(t)
                return PermissionState.NotDetermined
            }
        }
    }

    companion object {
        private const val RC_BLUETOOTH_PERMISSION = 100
    }
}
