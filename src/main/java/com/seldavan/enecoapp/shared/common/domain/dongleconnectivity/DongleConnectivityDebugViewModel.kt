/*
 * Defines the contract for a debug screen about a dongle's Bluetooth and Wi-Fi connectivity: an
 * abstract view model bound to its own nested Output, Event and Action types. Events send the
 * screen's requests back to the view model. Output holds every text, button and list the screen
 * renders, and its buttons and SSID list are typed by Event. Concrete subclasses supply the
 * behaviour.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

/**
 * No behaviour is defined here; the class only binds the three nested types as the view model's
 * Output, Event and Action parameters.
 */
abstract class DongleConnectivityDebugViewModel :
    AbstractViewModel<DongleConnectivityDebugViewModel.Output, DongleConnectivityDebugViewModel.Event, DongleConnectivityDebugViewModel.Action>() {

    /**
     * No subclasses are declared here.
     */
    sealed class Action

    sealed class Event : AbstractEvent() {
        // General
        object OpenOperatingSystemBluetoothSettings : Event()
        object OpenApplicationBluetoothSettings : Event()
        object StartConnecting : Event()
        object Disconnect : Event()
        object Unpair : Event()

        // Wifi
        object RequestSSIDs : Event()
        /**
         * This is the only event that carries data, the chosen network name as a plain string.
         */
        data class SelectedSSID(
            val ssid: String
        ) : Event()
        /**
         * Holds no password text, unlike SelectedSSID.
         */
        object SelectedPassword : Event()
        object ConnectWifi : Event()
    }

    /**
     * No field has a default, so each screen state must supply every value, though data-class copy
     * can change single fields.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,

        val title: String,

        // General
        val osBluetoothStatus: String,
        val osBluetoothSettings: ButtonDefinition<Event>,
        val appBluetoothStatus: String,
        val appBluetoothSettings: ButtonDefinition<Event>,
        val startConnectTitle: String,
        val startConnectStatus: String,
        val startConnect: ButtonDefinition<Event>,
        val disconnect: ButtonDefinition<Event>,

        // Wifi
        val wifiSSIDsTitle: String,
        val requestWifiSSIDs: ButtonDefinition<Event>,
        val wifiSSIDEntryTitle: String,
        val wifiSSIDs: ListDefinition<Event>,
        val passwordPlaceholder: String,
        val onPasswordEntryEvent: Event,
        val connectWifi: ButtonDefinition<Event>,
        val wifiConnectingState: String,
        val donglePairingStatusTitle: String, //Pairing status header
        val donglePairingStatus: String, //Pairing status details
        val dongleUnpairButton: ButtonDefinition<Event>, //Pairing status action (Unpair button)
    ) : ScreenOutput<Event>
}
