/*
 * Calls requestPermission once on the Bluetooth service-on delegate, then emits that delegate's
 * permission state every two seconds while the service's pollForDevices flag remains true.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothPermissionDelegate
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun pollServiceOnPermission(
    service: DongleConnectivityServiceImpl,
    collector: FlowCollector<PermissionState>
) {
    val bluetoothServiceOnPermission: BluetoothPermissionDelegate = service.connectivityPlatform.bluetoothServiceOnPermission
    bluetoothServiceOnPermission.requestPermission()
    while (service.pollForDevices) {
        val permissionState = service.connectivityPlatform.bluetoothServiceOnPermission.permissionState
        collector.emit(permissionState)
        // The two-second delay sets the polling rate, and the flag is only checked again after the
        // delay ends.
        delay(2000L)
    }
}
