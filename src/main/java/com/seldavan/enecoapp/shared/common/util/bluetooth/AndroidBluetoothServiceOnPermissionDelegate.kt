/*
 * Treats Bluetooth being switched on as the permission state, based on the system adapter.
 * permissionState reports Granted only when the adapter exists and is enabled, and reports Denied
 * otherwise. requestPermission asks for the runtime Bluetooth permissions only while the adapter
 * is present but off, and it does not wait for the answer. openSettingsPage calls it first, then
 * checks the same permissions and opens either the Bluetooth settings screen or the system enable
 * prompt.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat

class AndroidBluetoothServiceOnPermissionDelegate(
    private val context: Context?,
    private val activity: Activity
) : BluetoothPermissionDelegate {
    private val bluetoothPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

    private fun getBluetoothAdapter(): android.bluetooth.BluetoothAdapter? {
        // A null context or a missing Bluetooth service gives a null adapter, which
        // permissionState treats as Denied.
        return (context?.getSystemService("bluetooth") as? BluetoothManager)?.adapter
    }

    override val permissionState: PermissionState get() {
        val bluetooth = getBluetoothAdapter()
        if (bluetooth != null && bluetooth.isEnabled) {
            return PermissionState.Granted
        } else {
            return PermissionState.Denied
        }
    }

    override suspend fun openSettingsPage() {
        requestPermission()
        // requestPermissions returns immediately, so this check sees the grants as they stood
        // before the user answers the dialog.
        val grantedPermissions = bluetoothPermissions.map { permission ->
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        if (grantedPermissions.any { !it }){
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            activity.startActivity(intent)
        }else{
            val intent = Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE)
            activity.startActivity(intent)
        }
    }

    override suspend fun requestPermission() {
        val bluetooth = getBluetoothAdapter()
        if (bluetooth != null && !bluetooth.isEnabled) {
            runCatching {
                // Uses request code 100, so the answer reaches the activity's own
                // permission-result callback; any failure is rethrown as a plain Exception with a
                // fixed message.
                ActivityCompat.requestPermissions(
                    activity,
                    bluetoothPermissions.toTypedArray(),
                    100
                )
            }.getOrElse { throw Exception("Failed to request Bluetooth permission") }
        }
    }
}
