/*
 * Simulates a Bluetooth adapter for dongle onboarding without hardware. Scanning yields one fixed
 * device, and connect, discovery, write and notification calls each return a flow with a single
 * event. State goes through emitState, which routes each event either to the events StateFlow or
 * to the networks SharedFlow. Reads depend on earlier calls: writing 0x02 to 4E04 makes later 4E04
 * reads answer with the reply byte for the SSID stored in the onboarding repository. Until that
 * write, successive 4E04 reads step through the fixed SSID list.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService.SSID
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleDetails
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BluetoothAdapterMock : BluetoothAdapter, KoinComponent {

    /**
     * Read only when a Wi-Fi reply is built in readCharacteristics; Koin resolves it lazily on
     * first use.
     */
    private val dongleOnboardingSessionRepository: DongleOnboardingSessionRepository by inject()

    override val writingLock: Mutex = Mutex()

    internal val mockDevice = BluetoothDeviceMock("ble-mock-id", "sbwf-mock-name")

    /**
     * Holds only the latest event, and a new collector first receives the current value;
     * readCharacteristics relies on this to emit before anyone collects.
     */
    private var _events = MutableStateFlow<BluetoothAdapterEvent>(BluetoothAdapterEvent.Idle)
    override val events: Flow<BluetoothAdapterEvent> = _events

    /**
     * With no replay or buffer, an event emitted while nothing collects networks is dropped.
     */
    internal val _networks = MutableSharedFlow<BluetoothAdapterEvent>()
    override val networks: SharedFlow<BluetoothAdapterEvent> = _networks.asSharedFlow()

    /**
     * SupervisorJob keeps one failed launched emission from cancelling later ones on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Index of the next SSID handed out by a 4E04 read; startScanning and disconnect reset it to
     * 0.
     */
    private var ssidsRetrieved = 0
    /**
     * Set by writing 0x02 to 4E04 and cleared only by disconnect.
     */
    private var willConnectToWifi = false

    override fun startScanning() {
        ssidsRetrieved = 0
        // Emits synchronously, so the mock device is the current events value as soon as scanning
        // starts.
        emitState(BluetoothAdapterEvent.DeviceDiscovered(mockDevice))
    }

    override fun stopScanning() {
    }

    /**
     * Ignores the device argument and always reports the mock device.
     */
    override fun connect(device: BluetoothDevice): Flow<BluetoothAdapterEvent> = flow {
        emit(BluetoothAdapterEvent.Connected(mockDevice))
    }

    override fun disconnect(): Flow<BluetoothAdapterEvent> {
        ssidsRetrieved = 0
        willConnectToWifi = false
        return flow {
            emit(BluetoothAdapterEvent.Disconnected(mockDevice))
        }
    }

    override fun discoverServices(serviceUUIDs: List<String>?): Flow<BluetoothAdapterEvent> = flow {
        emit(BluetoothAdapterEvent.ServicesDiscovered(mockDevice, listOf(BluetoothService("4E01", mockDevice))))
    }

    override fun discoverCharacteristics(service: BluetoothService?, charUUIDs: List<String>): Flow<BluetoothAdapterEvent> = flow {
        // Builds one characteristic with no value per requested id; a null service falls back to a
        // new 4E01 service.
        emit(BluetoothAdapterEvent.CharacteristicsDiscovered(mockDevice, charUUIDs.map { BluetoothCharacteristic(it, null, service ?: BluetoothService("4E01", mockDevice)) }))
    }

    /**
     * The returned flow is the filtered events StateFlow, but apply runs its block at call time.
     * The reply is therefore already the current value when collection starts, and it is replayed
     * to the collector.
     */
    override fun readCharacteristics(characteristic: BluetoothCharacteristic): Flow<BluetoothAdapterEvent.CharacteristicChanged> = events
        .filterIsInstance<BluetoothAdapterEvent.CharacteristicChanged>()
        .apply {
            // Chooses the reply by id prefix; null means nothing is emitted.
            val value = when {
                characteristic.id.startsWith("4E08") -> characteristic.copy(
                    value = Json.encodeToString(DongleDetails("ble-mock-mac-address", "NET2GRID", "SBWF4602", "2.10.1", 1, "XXX-CCC-180731")).toByteArray()
                )
                characteristic.id.startsWith("4E04") -> {
                    when {
                        willConnectToWifi -> {
                            emitState(
                                BluetoothAdapterEvent.CharacteristicChanged(
                                    device = mockDevice,
                                    characteristic.copy(value = byteArrayOf(0x01))
                                )
                            )
                            // Finds the byte paired with the repository's SSID: Wormhole gives 4.
                            // first throws if the stored SSID is not in the list.
                            val responseValue = ssidsWithResponseValues.first {
                                it.first.ssid == dongleOnboardingSessionRepository.getSsid()
                            }.second
                            characteristic.copy(value = byteArrayOf(responseValue))
                        }
                        // Each read returns the next SSID as JSON under id 4E06. The first read
                        // gives ssids[0], and from the sixth read on the result is null until the
                        // counter is reset.
                        ssidsRetrieved < ssids.size -> characteristic.copy(
                            id = "4E06",
                            value = Json.encodeToString(ssids[ssidsRetrieved++]).toByteArray()
                        )
                        else -> null
                    }
                }
                else -> null
            }
            value?.let {
                emitState(BluetoothAdapterEvent.CharacteristicChanged(device = mockDevice, characteristic = it))
            }
        }

    override suspend fun writeCharacteristics(characteristic: BluetoothCharacteristic, value: ByteArray): Flow<BluetoothAdapterEvent> {
        // Only the exact single byte 0x02 on id 4E04 turns on Wi-Fi mode; every write still
        // answers with Idle.
        if (characteristic.id == "4E04" && value.contentEquals(byteArrayOf(0x02))) {
            willConnectToWifi = true
        }
        return flow {
            emit(BluetoothAdapterEvent.Idle)
        }
    }

    override fun setNotification(enabled: Boolean, characteristic: BluetoothCharacteristic): Flow<BluetoothAdapterEvent> = flow {
        emit(BluetoothAdapterEvent.Idle)
    }

    override fun cancelNotifications() {
    }

    internal fun emitState(state: BluetoothAdapterEvent) {
        debug("\u2650\ufe0f BluetoothAdapter - new state change $state")
        when {
            // Network fetch events are emitted from a launched coroutine because SharedFlow.emit
            // suspends; any other event replaces the StateFlow value at once.
            with(BluetoothAdapterEvent.Idle) { state.isNetworkFetchEvent() } -> scope.launch { _networks.emit(state) }
            else -> _events.value = state
        }
    }

    companion object {
        private val ssids = listOf(
            SSID("MartinRouterKing", 20),
            SSID("pretty_fly_for_a_wifi", 25),
            SSID("Verbindings-angst2.0", 35),
            SSID("Wormhole", 65),
            SSID("Failure", 90)
        )

        private val responseValues = listOf(
            0,
            0,
            1,
            4,
            8,
        ).map { it.toByte() }

        /**
         * Pairs the two lists index by index, so each of the five SSIDs gets one reply byte.
         */
        val ssidsWithResponseValues = ssids.zip(responseValues)

        val services = listOf("004E", "4E01", "4E02", "4E03", "4E04")
    }
}
