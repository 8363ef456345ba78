package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import Og.ContentStateFlow
import kotlinx.coroutines.flow.Flow as Flow2
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import kotlinx.serialization.Serializable

interface DongleConnectivityService {

    /**
     * Carries both the connection state and a failure as an Exception, so callers handle errors
     * without catching.
     */
    val bluetoothConnectionState: ContentStateFlow<BluetoothConnectionState, Exception>
    val connectivityPlatform: DongleConnectivityPlatform

    fun prepareRetrieveWifiSSIDs(): Flow2<Unit>
    fun requestBluetoothPermission(): Flow2<PermissionResult>
    fun pollForDevices()
    fun stopPollingForDevices()
    /**
     * Returns a Result instead of throwing, so callers must check for failure.
     */
    suspend fun retrieveWifiSSIDs(enableWifiConnectivityCharacteristic: BluetoothCharacteristic): Result<Unit>
    suspend fun connectToWifi(ssid: String, password: String): Result<Unit>
    fun stopRetrievingWifiSSIDs()
    suspend fun startAndConnect(): Result<Unit>
    fun disconnect(): Flow2<Unit>
    suspend fun reset(): Result<Unit>
    suspend fun openOSBluetoothSettingsPage(): Result<Unit>
    suspend fun openApplicationBluetoothSettingsPage(): Result<Unit>
    sealed class BluetoothConnectionState {

        data object Idle : BluetoothConnectionState()
        data object Scanning : BluetoothConnectionState()
        data object Disconnected : BluetoothConnectionState()
        // The id identifies the connected device and is the only state that carries data.
        data class SuccessfullyConnected(val id: String) : BluetoothConnectionState()
        data object Failed : BluetoothConnectionState()
    }

    enum class PermissionResult {
        /**
         * A service that is off is reported on its own, before authorisation is known.
         */
        BLUETOOTH_SERVICE_OFF, AUTHORIZATION_DENIED, AUTHORIZATION_GRANTED
    }

    /**
     * Both fields default to null, so decoding still works when a scan entry lacks them.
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
