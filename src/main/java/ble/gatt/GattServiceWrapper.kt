package ble.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import io.enode.link.util.RemoteLogger
import java.util.HashMap
import java.util.UUID

/**
 * This wrapper class handles the management of various generic operations of services
 */
class GattServiceWrapper(val gatt: BluetoothGatt, val service: BluetoothGattService) {
    /**
     * Built on first use and never refreshed. Each entry owns its own write queue, so all writes
     * must go through this map to be serialized.
     */
    var characteristicCache: HashMap<UUID, CharacteristicCallbackTarget>? = null

    fun getCharacteristicMap(): HashMap<UUID, CharacteristicCallbackTarget> {
        characteristicCache?.let { return it }
        // Populate the cache if we have reached this point
        RemoteLogger.logInfo("[BluetoothRemoteGATTService] Mapping characteristics since cache did not exist")
        val map = HashMap<UUID, CharacteristicCallbackTarget>()
        service.characteristics.forEach { characteristic ->
            map[characteristic.uuid] = GattCharacteristicCallback(gatt, characteristic)
        }
        characteristicCache = map
        return map
    }
}
