/*
 * Keeps the debug screen's dongle state in several state flows and merges them into one output.
 * Screen events either call the connectivity service directly or update those flows: connecting
 * sets the scan state, SSID requests fill the latest network, and a Wi-Fi connect moves from
 * connecting to succeeded or failed. The connection state also follows the service's own flow,
 * collected from init. Unpairing runs its use case, resets connectivity and then forces the
 * pairing check to reload.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel.Action
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel.Event
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel.Output
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.UnpairDongleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Debug screen of the dongle connectivity: shows the Bluetooth permission and connection state,
 * lets the tester request and pick the dongle's Wi-Fi networks and connect it, and unpair it.
 * The Output is built by DongleDebugStateFunction; the reset by resetConnectivity.
 */
class DongleConnectivityDebugViewModelImpl(
    dongleConnectivityService: DongleConnectivityService,
    private val hasPowerNowInsightsUseCase: HasPowerNowInsightsUseCase,
    private val unpairDongleUseCase: UnpairDongleUseCase,
) : DongleConnectivityDebugViewModel() {

    /** The selection of the Wi-Fi part of the screen, read by the connect pieces. */
    data class State(
        val selectedSSID: String? = null,
        val selectedSSIDPassword: String? = null,
    ) {
        /**
         * True only when both fields are non-null and non-empty, so an SSID of "home" with
         * password "" cannot connect.
         */
        fun isAbleToConnect(): Boolean = !selectedSSID.isNullOrEmpty() && !selectedSSIDPassword.isNullOrEmpty()
    }

    internal val connectivity: DongleConnectivityService = dongleConnectivityService

    /** Every SSID seen so far (DongleDebugStateFunction adds new ones). */
    @JvmField
    var ssids: List<DongleConnectivityService.SSID> = emptyList()

    /**
     * A plain field, not one of the combined inputs, so a new permission result shows only when
     * another input emits.
     */
    @JvmField
    var bluetoothPermission: DongleConnectivityService.PermissionResult =
        DongleConnectivityService.PermissionResult.BLUETOOTH_SERVICE_OFF

    private val state = MutableStateFlow(State())
    private val connectionState =
        MutableStateFlow<DongleConnectivityService.BluetoothConnectionState>(DongleConnectivityService.BluetoothConnectionState.Idle)
    private val latestSsid = MutableStateFlow<DongleConnectivityService.SSID?>(null)
    private val wifiState = MutableStateFlow(DongleConnectivityService.WifiConnectionState.Idle)
    /**
     * Starts at 0, so the first pairing check is not forced; every unpair raises it, and
     * flatMapLatest drops the old check and reloads with forceRefresh set.
     */
    private val pairingReloads = MutableStateFlow(0)

    /** Pairing data of the dongle; toggling it reloads (forced) after an unpair. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val isPaired: Flow<CommonDataContainer<Boolean>> =
        pairingReloads.flatMapLatest { reloads -> hasPowerNowInsightsUseCase.execute(forceRefresh = reloads > 0) }

    /**
     * combine waits until all five inputs have a value, so no output appears before isPaired first
     * emits; the value named isNotPaired is the selection's isAbleToConnect result.
     */
    @Suppress("UNCHECKED_CAST")
    override val output: FlowAdapter<Output> = combine(
        connectionState,
        state.map { it.isAbleToConnect() },
        latestSsid,
        wifiState,
        isPaired,
    ) { connection, isNotPaired, ssid, wifi, container ->
        DongleDebugStateFunction(null, this).invoke(connection, isNotPaired, ssid, wifi, container, null) as Output
    }.wrap(viewModelScope)

    /**
     * If the service's state is not a Flow, or emits something other than a
     * BluetoothConnectionState, that value is skipped and connectionState keeps its local value.
     */
    init {
        // The service's connection state (a state flow in every version of the service) drives
        // the connection status line.
        viewModelScope.launch {
            (connectivity.bluetoothConnectionState as? Flow<*>)?.collect { value ->
                (value as? DongleConnectivityService.BluetoothConnectionState)?.let { connectionState.value = it }
            }
        }
    }

    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        when (event) {
            Event.OpenOperatingSystemBluetoothSettings -> connectivity.openOSBluetoothSettingsPage()
            Event.OpenApplicationBluetoothSettings -> connectivity.openApplicationBluetoothSettingsPage()
            Event.StartConnecting -> {
                // Launched so the permission result arrives in the background; every reported
                // value overwrites bluetoothPermission.
                viewModelScope.launch {
                    // The service reports whether it is on and the app authorised
                    connectivity.requestBluetoothPermission().collect { granted ->
                        bluetoothPermission = if (granted) DongleConnectivityService.PermissionResult.AUTHORIZATION_GRANTED
                        else DongleConnectivityService.PermissionResult.AUTHORIZATION_DENIED
                    }
                }
                // Scanning is set before the service reports anything; the init collector replaces
                // it with the service's next state.
                connectionState.value = DongleConnectivityService.BluetoothConnectionState.Scanning
                connectivity.pollForDevices()
                connectivity.startAndConnect()
            }
            Event.Disconnect -> viewModelScope.launch { connectivity.disconnect().collect { } }
            // The forced pairing reload starts only after the unpair flow completes and
            // connectivity is reset.
            Event.Unpair -> {
                unpairDongleUseCase.execute().collect { }
                resetConnectivity(this)
                pairingReloads.value += 1
            }
            // Prepares the dongle's Wi-Fi characteristic, then reads the networks it reports.
            Event.RequestSSIDs -> viewModelScope.launch {
                // Only a BluetoothCharacteristic from the prepare step starts the retrieval; other
                // values are ignored. Each found SSID replaces latestSsid, so output holds one
                // network at a time.
                flow<Any?> { PrepareWifiSsidsFlatMap(this@DongleConnectivityDebugViewModelImpl)(this, Unit) }.collect { prepared ->
                    if (prepared is BluetoothCharacteristic) {
                        flow<Any?> { RetrieveWifiSsidsFlatMap(this@DongleConnectivityDebugViewModelImpl)(this, prepared) }.collect { found ->
                            (found as? DongleConnectivityService.SSID)?.let { latestSsid.value = it }
                        }
                    }
                }
            }
            is Event.SelectedSSID -> state.value = state.value.copy(selectedSSID = event.ssid)
            // The password comes from input, not the event; non-String input clears it to null.
            Event.SelectedPassword -> state.value = state.value.copy(selectedSSIDPassword = input as? String)
            Event.ConnectWifi -> {
                // Captured once, so the connect uses the selection as it was at tap time even if
                // it changes meanwhile.
                val current = state.value
                // With SSID or password missing nothing happens and the Wi-Fi state stays as it
                // was.
                if (current.isAbleToConnect()) {
                    wifiState.value = DongleConnectivityService.WifiConnectionState.Connecting
                    viewModelScope.launch {
                        // Any result other than true, including null, marks the attempt as failed.
                        flow<Any?> { ConnectToWifiFlatMap(this@DongleConnectivityDebugViewModelImpl)(this, current) }.collect { result ->
                            // The service reports whether the credentials were written
                            wifiState.value = if (result == true) DongleConnectivityService.WifiConnectionState.Succeeded
                            else DongleConnectivityService.WifiConnectionState.Failed
                        }
                    }
                }
            }
        }
        // Always null, so no event produces an action.
        return null
    }
}
