/*
 * Sets out the contract for finding a dongle over Bluetooth, reading nearby Wi‑Fi networks through
 * it and sending it Wi‑Fi credentials, with the state and result types these calls report.
 * Connection progress is held in a StateFlow, while permission, network and Wi‑Fi results come as
 * flows.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import kotlinx.serialization.Serializable

interface DongleConnectivityService {

    val bluetoothConnectionState: StateFlow<BluetoothConnectionState>
    val connectivityPlatform: DongleConnectivityPlatform

    /**
     * Gives the characteristic to hand to retrieveWifiSSIDs.
     */
    fun prepareRetrieveWifiSSIDs(): Flow<BluetoothCharacteristic>
    /**
     * True only when both the Bluetooth service is on and the app is authorised.
     */
    fun requestBluetoothPermission(): Flow<Boolean>
    fun pollForDevices()
    fun stopPollingForDevices()
    suspend fun retrieveWifiSSIDs(enableWifiConnectivityCharacteristic: BluetoothCharacteristic): Flow<SSID?>
    suspend fun connectToWifi(ssid: String, password: String): Flow<Boolean>
    fun stopRetrievingWifiSSIDs()
    suspend fun startAndConnect()
    fun disconnect(): Flow<BluetoothAdapterEvent>
    suspend fun reset()
    suspend fun openOSBluetoothSettingsPage()
    suspend fun openApplicationBluetoothSettingsPage()
    /**
     * The subtypes are data objects or data classes, so states compare by value, and a StateFlow
     * skips a new value equal to its current one.
     */
    sealed class BluetoothConnectionState {

        data object Idle : BluetoothConnectionState()
        data object Scanning : BluetoothConnectionState()
        data object Disconnected : BluetoothConnectionState()
        data class SuccessfullyConnected(val id: String) : BluetoothConnectionState()
        data object Failed : BluetoothConnectionState()
    }

    enum class PermissionResult {
        BLUETOOTH_SERVICE_OFF, AUTHORIZATION_DENIED, AUTHORIZATION_GRANTED
    }

    /**
     * Both fields default to null, so a payload missing either key still decodes.
     */
    @Serializable
    data class SSID(
        val ssid: String? = null,
        val rssi: Int? = null
    )

    enum class WifiConnectionState {
        Idle, Connecting, Succeeded, Failed, TimeOut, AuthenticationFailed
    }
}
