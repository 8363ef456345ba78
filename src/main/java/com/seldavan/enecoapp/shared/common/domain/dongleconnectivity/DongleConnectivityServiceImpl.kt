/*
 * Drives the app's Bluetooth link to a dongle. It picks a real or mock adapter, asks for Bluetooth
 * permissions, scans for and connects to the dongle, and then uses the dongle's characteristics to
 * list Wi-Fi networks and send Wi-Fi credentials. startAndConnect chains scan, connect, service
 * discovery and characteristic discovery with flatMapLatest, then publishes the outcome through
 * the shared _bluetoothConnectionState flow, which disconnect sets back to Idle. The discovery
 * result is held until pollForDevices() sets the polling flag. Each characteristic write goes
 * through the adapter's writingLock, so writes from connectToWifi and retrieveWifiSSIDs run one
 * after another.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService.BluetoothConnectionState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapter
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterMock
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothService
import com.seldavan.enecoapp.shared.common.util.bluetooth.request
import com.seldavan.enecoapp.shared.common.util.flow.takeUntilTimeout
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.seconds

class DongleConnectivityServiceImpl(
    val environment: Environment,
    val appModel: AppModel,
    override val connectivityPlatform: DongleConnectivityPlatform
) : DongleConnectivityService {

    /**
     * Gate read by startAndConnect: a discovery result waits, rechecking every POLL_FREQUENCY ms,
     * until this is true. It is set by pollForDevices and cleared by stopPollingForDevices and
     * reset.
     */
    internal var pollForDevices = false

    /**
     * Chosen once, at construction, from the mock setting in appModel; a later change to that
     * setting does not swap the adapter.
     */
    internal var bluetoothAdapter: BluetoothAdapter = createBluetoothAdapter(appModel)

    private fun createBluetoothAdapter(appModel: AppModel): BluetoothAdapter {
        val mockConfig = appModel.mockConfig
        // A null mock config or null settings count as not mocking; only an explicit true selects
        // the mock.
        val isMockingBluetoothConnectivity = mockConfig?.realtimeThuisSettings?.isMockingBluetoothConnectivity
        return if (isMockingBluetoothConnectivity == true) {
            // if mocking BLE is enabled, use pretend adapter
            BluetoothAdapterMock()
        } else {
            connectivityPlatform.bluetoothAdapter
        }
    }

    /**
     * Starts Idle; startAndConnect writes SuccessfullyConnected or Failed, and disconnect writes
     * Idle. Callers only see the read-only view below.
     */
    internal val _bluetoothConnectionState = MutableStateFlow<BluetoothConnectionState>(BluetoothConnectionState.Idle)
    override val bluetoothConnectionState: StateFlow<BluetoothConnectionState> = _bluetoothConnectionState.asStateFlow()

    /**
     * Matches ids ignoring case, so "4e01" and "4E01" both match CHAR_DONGLE_SERVICE; gives null
     * when no service has that id.
     */
    private fun List<BluetoothService>.findDongleService() = firstOrNull {
        it.id.equals(CHAR_DONGLE_SERVICE, true)
    }

    /**
     * Cold flow: the permission request runs each time the flow is collected, and a null result is
     * dropped, so the flow then completes without emitting.
     */
    private fun flowRequestBluetoothAuthorization() = flow {
        emit(connectivityPlatform.bluetoothAuthorisationPermission.request())
    }.mapNotNull { it }

    private fun flowRequestBluetoothServiceOnPermission() = flow {
        emit(connectivityPlatform.bluetoothServiceOnPermission.request())
    }.mapNotNull { it }

    /**
     * combine emits only after both request flows have emitted, so if either request yields null
     * no value comes out. The value is true only when both are granted; for example,
     * serviceOn=true and authorisation=false gives false.
     */
    override fun requestBluetoothPermission(): Flow<Boolean> {
        var serviceOnGranted = false
        var authorisationGranted = false
        return combine(
            flowRequestBluetoothServiceOnPermission().distinctUntilChanged(),
            flowRequestBluetoothAuthorization().distinctUntilChanged()
        ) { serviceOn, authorisation ->
            serviceOnGranted = serviceOn
            authorisationGranted = authorisation
            serviceOnGranted && authorisationGranted
        }.filterNotNull()
    }

    override suspend fun openApplicationBluetoothSettingsPage() {
        connectivityPlatform.bluetoothAuthorisationPermission.openSettingsPage()
    }

    override suspend fun openOSBluetoothSettingsPage() {
        connectivityPlatform.bluetoothServiceOnPermission.openSettingsPage()
    }

    override fun pollForDevices() {
        pollForDevices = true
    }

    override fun stopPollingForDevices() {
        pollForDevices = false
    }

    /**
     * Scanning starts before the event chain below is collected, and this call suspends while
     * collect runs that chain.
     */
    override suspend fun startAndConnect() {
        bluetoothAdapter.startScanning()

        bluetoothAdapter.events
            .filterIsInstance<BluetoothAdapterEvent.DeviceDiscovered>()
            // Only the dongle advertises itself with this prefix
            .filter { it.device.name.startsWith(DONGLE_PREFIX, ignoreCase = true) }
            .flatMapLatest { discovered ->
                bluetoothAdapter.stopScanning()
                // flatMapLatest cancels the previous connection flow when another matching device
                // is discovered, so only the newest one is followed. Scanning is stopped before
                // each connect.
                bluetoothAdapter.connect(discovered.device)
            }
            .flatMapLatest { bluetoothAdapter.discoverServices(charServiceIds) }
            .flatMapLatest { event ->
                if (event is BluetoothAdapterEvent.ServicesDiscovered) {
                    // The dongle service is looked up in the discovered list. Any other event ends
                    // in an empty flow, so nothing further is emitted for it.
                    bluetoothAdapter.discoverCharacteristics(
                        event.services.findDongleService(),
                        dongleUsableCharacteristics
                    )
                } else {
                    emptyFlow()
                }
            }
            .flatMapLatest { event ->
                // Hold the result back until polling for devices has been requested
                flow {
                    // Waits in POLL_FREQUENCY steps. If pollForDevices turns true 500 ms into a
                    // 2000 ms delay, the event goes out about 1500 ms later.
                    while (!pollForDevices) {
                        delay(POLL_FREQUENCY)
                    }
                    emit(event)
                }
            }
            .map { event ->
                _bluetoothConnectionState.value =
                    if (event is BluetoothAdapterEvent.CharacteristicsDiscovered) {
                        // Any event from characteristic discovery other than
                        // CharacteristicsDiscovered is recorded as Failed.
                        BluetoothConnectionState.SuccessfullyConnected(event.device.id)
                    } else {
                        BluetoothConnectionState.Failed
                    }
            }
            .catch { _bluetoothConnectionState.value = BluetoothConnectionState.Failed }
            .takeUntilTimeout(connectionTimeout) {
                // Runs when takeUntilTimeout hits connectionTimeout (15 seconds). Scanning is
                // stopped so the adapter is not left searching, and the state becomes Failed.
                debug("\u2650\ufe0f DongleConnectivity - Failed to scan")
                bluetoothAdapter.stopScanning()
                _bluetoothConnectionState.value = BluetoothConnectionState.Failed
            }
            .catch { bluetoothAdapter.stopScanning() }
            .collect()
    }

    /**
     * Sends one Boolean for each CharacteristicsDiscovered event: true after writing the three
     * values, false when any of the three characteristics is missing.
     */
    override suspend fun connectToWifi(ssid: String, password: String) = channelFlow {
        bluetoothAdapter.discoverServices(charServiceIds)
            .filterIsInstance<BluetoothAdapterEvent.ServicesDiscovered>()
            .flatMapLatest { discovered ->
                debug("\u2650\ufe0f DongleConnectivity requestConnectWifiNetwork - Found the following services: ${discovered.services}")
                bluetoothAdapter.discoverCharacteristics(
                    discovered.services.findDongleService(),
                    dongleSSIDCharacteristics
                )
            }
            .filterIsInstance<BluetoothAdapterEvent.CharacteristicsDiscovered>()
            .collect { discoveredEvent ->
                val characteristics = discoveredEvent.characteristics
                val credentialsModeCharacteristic =
                    characteristics.find { it.id.equals(CHAR_ENTER_SSID_CREDENTIALS_MODE, true) }
                val ssidInputCharacteristic =
                    characteristics.find { it.id.equals(CHAR_WIFI_SSID_INPUT, true) }
                val passwordInputCharacteristic =
                    characteristics.find { it.id.equals(CHAR_WIFI_PASSWORD_INPUT, true) }

                if (credentialsModeCharacteristic != null && ssidInputCharacteristic != null && passwordInputCharacteristic != null) {
                    // The mode trigger goes first, then the SSID, then the password. Each write
                    // finishes under the writing lock before the next starts. encodeToByteArray
                    // gives UTF-8, so an SSID "home" becomes 4 bytes.
                    writeValueToDevice(credentialsModeCharacteristic, triggerByte)
                    writeValueToDevice(ssidInputCharacteristic, ssid.encodeToByteArray())
                    writeValueToDevice(passwordInputCharacteristic, password.encodeToByteArray())
                    send(true)
                } else {
                    send(false)
                }
            }
    }

    /**
     * Emits the enable-Wi-Fi characteristic once it is found among the dongle's characteristics;
     * this is the argument retrieveWifiSSIDs expects. Other service-discovery events lead to an
     * empty flow, and characteristic events without it are dropped by mapNotNull.
     */
    override fun prepareRetrieveWifiSSIDs() = bluetoothAdapter.discoverServices(charServiceIds)
        .flatMapLatest { event ->
            if (event is BluetoothAdapterEvent.ServicesDiscovered) {
                bluetoothAdapter.discoverCharacteristics(
                    event.services.findDongleService(),
                    dongleUsableCharacteristics
                )
            } else {
                emptyFlow()
            }
        }
        .mapNotNull { event ->
            (event as? BluetoothAdapterEvent.CharacteristicsDiscovered)
                ?.characteristics
                ?.find { it.id.equals(CHAR_ENABLE_WIFI_CONNECTIVITY, true) }
        }

    /**
     * Nothing inside the wrapped flow runs until it is collected; then the trigger write, the
     * notification setup and the networks stream follow in that order.
     */
    override suspend fun retrieveWifiSSIDs(
        enableWifiConnectivityCharacteristic: BluetoothCharacteristic
    ) = WifiSsidsMapFlow(flow {
        // Send trigger to device indicating we'd like to act as central
        writeValueToDevice(
            enableWifiConnectivityCharacteristic,
            triggerByte
        )
        // From now on the dongle will respond with a list of SSID's
        bluetoothAdapter.setNotification(true, enableWifiConnectivityCharacteristic).collect()
        // The adapter hands the SSIDs (CharacteristicChanged of 4E06) on its networks, after a read
        // of the characteristic; networks keeps no replay, so the read is made once this collector
        // is subscribed. This never completes by itself; it keeps emitting until the collector
        // cancels.
        emitAll(bluetoothAdapter.networks.onSubscription { bluetoothAdapter.readCharacteristics(enableWifiConnectivityCharacteristic) })
    })

    /**
     * The lock is held until the write flow completes, so a concurrent caller cannot slip its
     * write in between.
     */
    private suspend fun writeValueToDevice(characteristic: BluetoothCharacteristic, value: ByteArray) {
        bluetoothAdapter.writingLock.withLock {
            bluetoothAdapter.writeCharacteristics(characteristic, value).collect()
        }
    }

    /**
     * Cancels the notifications turned on in retrieveWifiSSIDs.
     */
    override fun stopRetrievingWifiSSIDs() {
        bluetoothAdapter.cancelNotifications()
    }

    /**
     * Cold flow: the state is set back to Idle on each event only as the returned flow is
     * collected, and each event is passed on unchanged.
     */
    override fun disconnect() = bluetoothAdapter.disconnect().map { event ->
        _bluetoothConnectionState.value = BluetoothConnectionState.Idle
        event
    }

    /**
     * Closes the polling gate first, so a pending startAndConnect result stays held. Scanning and
     * notifications are then stopped before disconnect.
     */
    override suspend fun reset() {
        debug("\u2650\ufe0f Bluetooth adapter will reset")
        stopPollingForDevices()
        bluetoothAdapter.stopScanning()
        bluetoothAdapter.cancelNotifications()
        disconnect()
    }

    companion object {
        const val CHAR_DEVICE_DETAILS = "4E08"
        const val CHAR_DONGLE_SERVICE = "4E01"
        const val CHAR_ENABLE_WIFI_CONNECTIVITY = "4E04"
        const val CHAR_ENTER_SSID_CREDENTIALS_MODE = "4E05"
        const val CHAR_RETRIEVE_WIFI_SSIDS = "4E06"
        const val CHAR_WIFI_PASSWORD_INPUT = "4E03"
        const val CHAR_WIFI_SSID_INPUT = "4E02"
        const val DONGLE_PREFIX = "sbwf"
        /**
         * Milliseconds, passed to delay in the startAndConnect wait loop.
         */
        const val POLL_FREQUENCY = 2000L

        // 0x01 to trigger
        val triggerByte = byteArrayOf(1)

        // 0x04 to reset AP
        val wipeByte = byteArrayOf(4)

        /**
         * Limit given to takeUntilTimeout in startAndConnect.
         */
        val connectionTimeout = 15.seconds

        /**
         * Service id list passed to every discoverServices call in this class.
         */
        val charServiceIds = listOf("004E")

        /**
         * Characteristics requested by startAndConnect and prepareRetrieveWifiSSIDs.
         */
        val dongleUsableCharacteristics = listOf(
            CHAR_DEVICE_DETAILS,
            CHAR_ENTER_SSID_CREDENTIALS_MODE,
            CHAR_WIFI_SSID_INPUT,
            CHAR_WIFI_PASSWORD_INPUT,
            CHAR_ENABLE_WIFI_CONNECTIVITY,
            CHAR_RETRIEVE_WIFI_SSIDS
        )

        /**
         * Characteristics requested by connectToWifi: the three it writes plus the enable-Wi-Fi
         * one.
         */
        val dongleSSIDCharacteristics = listOf(
            CHAR_WIFI_SSID_INPUT,
            CHAR_WIFI_PASSWORD_INPUT,
            CHAR_ENABLE_WIFI_CONNECTIVITY,
            CHAR_ENTER_SSID_CREDENTIALS_MODE
        )

        val connectivityError = Error("Unable to connect due to missing connectivity requirements")
    }
}
