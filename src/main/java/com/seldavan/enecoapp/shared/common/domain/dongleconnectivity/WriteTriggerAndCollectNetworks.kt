/*
 * Writes the trigger byte to the given characteristic and requests a read of it. It then collects
 * the adapter's networks flow through a CharacteristicChangedCollector that wraps the caller's
 * collector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun  writeTriggerAndCollectNetworks(
    service: DongleConnectivityServiceImpl,
    characteristic: BluetoothCharacteristic,
    collector: FlowCollector<Any?>
) {
    val bluetoothAdapter = service.bluetoothAdapter
    bluetoothAdapter.writeCharacteristics(characteristic, DongleConnectivityServiceImpl.triggerByte)
    bluetoothAdapter.readCharacteristics(characteristic)
    val networks = bluetoothAdapter.networks
    // This call suspends until the networks flow completes.
    networks.collect(CharacteristicChangedCollector(collector))
}
