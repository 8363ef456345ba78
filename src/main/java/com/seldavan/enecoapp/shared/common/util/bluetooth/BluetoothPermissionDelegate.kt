/*
 * Abstracts reading Bluetooth permission state, requesting the permission and opening the settings
 * page.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

interface BluetoothPermissionDelegate {
    val permissionState: PermissionState?
    suspend fun requestPermission()
    suspend fun openSettingsPage()
}
