/*
 * Declares what the dongle flow needs from the platform: two Bluetooth permission delegates and an
 * adapter. Extending KoinComponent lets implementations resolve them with inject.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapter
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothPermissionDelegate
import org.koin.core.component.KoinComponent

interface DongleConnectivityPlatform : KoinComponent {
    val bluetoothServiceOnPermission: BluetoothPermissionDelegate
    val bluetoothAuthorisationPermission: BluetoothPermissionDelegate
    val bluetoothAdapter: BluetoothAdapter


}
