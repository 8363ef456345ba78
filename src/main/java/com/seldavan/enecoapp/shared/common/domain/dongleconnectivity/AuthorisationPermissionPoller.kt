/*
 * Calls requestPermission once on the Bluetooth authorisation delegate, then reads that delegate's
 * permission state every two seconds and emits each reading to the collector while the service's
 * pollForDevices flag stays true.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothPermissionDelegate
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun pollAuthorisationPermission(
    service: DongleConnectivityServiceImpl,
    collector: FlowCollector<PermissionState>
) {
    val bluetoothAuthorisationPermission: BluetoothPermissionDelegate = service.connectivityPlatform.bluetoothAuthorisationPermission
    bluetoothAuthorisationPermission.requestPermission()
    // The flag is checked only at the top of each pass, so clearing it ends polling after the
    // current delay finishes.
    while (service.pollForDevices) {
        val permissionState = service.connectivityPlatform.bluetoothAuthorisationPermission.permissionState
        collector.emit(permissionState)
        delay(2000L)
    }
}
