/*
 * Runs the dongle onboarding step where the user picks a Wi-Fi network that the dongle reports
 * over Bluetooth. The connectivity service supplies a characteristic, and each one starts an SSID
 * stream. Every reported SSID is merged into a running list, either refreshing a known network's
 * signal or appending a new one, and a copy of that list is combined with CMS content and the
 * loading state into the step's output. A 30-second timer switches the state to
 * UnableToFindNetworks if no network has been found by then. Choosing a network or closing stops
 * retrieval, marks the state Completed and hands control back to the flow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService.SSID
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition.Event
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import com.seldavan.enecoapp.shared.common.util.flow.poll
import com.seldavan.enecoapp.shared.common.util.replace
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.seconds

class DongleWifiSelectionViewModel(
    stepManager: FlowStepManager<DongleStepID>,
    private val dongleOnboardingSessionRepository: DongleOnboardingSessionRepository,
    analyticsEvents: AnalyticsEvents,
    private val dongleConnectivityService: DongleConnectivityService,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : AbstractFlowStepViewModel<DongleStepID, DongleWifiSelectionFlowStepDefinition, Event>(stepManager, analyticsEvents) {

    override val screenProperties: ScreenProperties = ScreenProperties(
        Analytics.Screen.DONGLE_ONBOARDING_WIFI_SELECTION.screenName,
        FunnelEvent("Onboarding P1 dongle", "Wifi selection"),
    )

    enum class LoadingState {
        Init,
        Loading, // ConnectivityService is searching for networks
        Waiting,
        UnableToFindNetworks,

        Completed
    }

    data class State(
        val wifiNetworks: List<WifiNetwork> = emptyList(),
        val loadingState: LoadingState = LoadingState.Init
    )

    data class WifiNetwork(val name: String, val strength: Int) {
        //  Strength: > 70: dark or almost no signal
        //  Strength: < 71 -> 55: okay
        //  Strength: < 56 ->= 40: good
        //  Strength: < 41: Great
        private val absStrength = strength.absoluteValue
        /**
         * The ranges overlap at 40 and 55 and the first match wins, so 40 maps to AMAZING and 55
         * to VERY_GOOD. For example, an rssi of -62 becomes 62, falls in 55..70 and gives OKAY.
         * Anything above 70 gets NOT_GOOD.
         */
        val strengthImage: Image = when (absStrength) {
            in 0..40 -> Images.WIFI_24_AMAZING
            in 40..55 -> Images.WIFI_24_VERY_GOOD
            in 55..70 -> Images.WIFI_24_OKAY
            else -> Images.WIFI_24_NOT_GOOD
        }
    }

    private val _content = getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent, viewModelScope)
    /**
     * Starts at Loading rather than Init, so the first combined output already shows a search in
     * progress. The timer, the SSID stream and handleEvent all write to it.
     */
    internal val _loadingState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Loading)
    /**
     * Only the timeout reads it; it is set to true once the list holds a network and is never
     * reset here.
     */
    internal val _foundNetworks = MutableStateFlow(false)
    /**
     * Mutated only inside retrieveNetworks' map, while downstream collectors receive copies made
     * with toList.
     */
    private val _wifiSSIDs: MutableList<WifiNetwork> = mutableListOf()

    init {
        // Give up waiting for networks after a timeout
        viewModelScope.launch {
            delay(30.seconds)

            // If a network arrived before the deadline, the state is left alone, so the timeout
            // cannot hide results that were already found.
            if (!_foundNetworks.value) {
                _loadingState.value = LoadingState.UnableToFindNetworks
            }
        }
    }

    /**
     * onStart emits an empty list because combine emits nothing until every source has emitted
     * once, so the screen renders before the first SSID arrives. flatMapLatest cancels the
     * previous SSID stream whenever a new characteristic is supplied.
     */
    private val _output: Flow<DongleWifiSelectionFlowStepDefinition> = combine(
        dongleConnectivityService.prepareRetrieveWifiSSIDs()
            .flatMapLatest { characteristic -> retrieveNetworks(characteristic) }
            .onStart { emit(emptyList()) },
        _content,
        _loadingState,
    ) { wifiNetworks, content, loadingState ->
        WifiSelectionStepCombiner(wifiNetworks, content, loadingState)
    }

    /**
     * Consecutive definitions that compare equal are dropped before the output is wrapped in
     * viewModelScope.
     */
    override val output: FlowAdapter<DongleWifiSelectionFlowStepDefinition> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Each stream sets Loading when collection starts. Every item then updates the shared list,
     * sets Waiting and emits a snapshot, and the mapped flow is passed through poll with a
     * 5-second interval.
     */
    private suspend fun retrieveNetworks(bluetoothCharacteristics: BluetoothCharacteristic): Flow<List<WifiNetwork>> {
        return dongleConnectivityService.retrieveWifiSSIDs(bluetoothCharacteristics)
            .onStart { _loadingState.value = LoadingState.Loading }
            .map { foundItem: SSID? ->
                // Add items to the 'list' if found item doesn't exist
                val isOptional: WifiNetwork? = shouldAddNetwork(foundItem)
                if (isOptional != null) {
                    _wifiSSIDs.add(isOptional)
                }

                debug("\u2650\ufe0f\ufe0f DongleWifiSelection - Found new items > $foundItem and now we have $_wifiSSIDs")
                if (_wifiSSIDs.isNotEmpty()) _foundNetworks.value = true

                // Every item, including null or a duplicate, sets Waiting. This also overwrites an
                // UnableToFindNetworks state set by the timer.
                _loadingState.value = LoadingState.Waiting

                // Present current found wifi networks in once.
                _wifiSSIDs.toList()
            }.poll(5.seconds)
    }

    /**
     * Only the first entry with a matching name is updated, and only when the new reading has an
     * rssi. Returning right after the replace stops the loop from going on over the changed list.
     * It returns false on no match or a null rssi, which leaves the decision to add the network to
     * the caller.
     */
    private fun MutableList<WifiNetwork>.replaceExistingIfNeeded(found: SSID): Boolean {
        for (currentNetwork in this) {
            if (currentNetwork.name == found.ssid && found.rssi != null) {
                this.replace(this.indexOf(currentNetwork), WifiNetwork(found.ssid, found.rssi.toInt()))
                return true
            }
        }
        return false
    }

    private fun shouldAddNetwork(foundItem: SSID?): WifiNetwork? {
        // The order matters: the replace attempt runs as a side effect before the ssid and rssi
        // checks. For example, ("Home", -48) when "Home" is already listed refreshes that entry
        // and returns null. A new network is returned only with a non-empty ssid and a non-null
        // rssi, so ("", -48) is dropped.
        if (foundItem != null && !_wifiSSIDs.replaceExistingIfNeeded(foundItem) && foundItem.ssid != null && foundItem.rssi != null &&
            foundItem.ssid.isNotEmpty()
        ) {
            return WifiNetwork(foundItem.ssid, foundItem.rssi.toInt())
        }

        return null
    }

    override suspend fun handleEvent(event: EventHolder<Event>) = when (event.event) {
        is Event.NextStep -> {
            dongleConnectivityService.stopRetrievingWifiSSIDs()
            _loadingState.value = LoadingState.Completed

            // A result that is not a Success gives a null id, and that null is still passed to
            // storeSsid.
            val result = event.event.result as? FlowResult.Success
            val id = result?.id
            debug("\u2650\ufe0f\ufe0f Selected this network! $id")
            dongleOnboardingSessionRepository.storeSsid(id)

            // The whole original result is forwarded to the flow, not just the extracted id.
            super.handleFlowEvent(FlowEvent.NextStep(event.event.result))
        }

        is Event.CloseFlow -> {
            // Closing stops the SSID retrieval before it marks the state as Completed.
            dongleConnectivityService.stopRetrievingWifiSSIDs()
            _loadingState.value = LoadingState.Completed
            super.handleFlowEvent(FlowEvent.CloseFlow)
        }
    }
}
