/*
 * Defines the contract for the home screen's view model, typed by AbstractViewModel over its
 * Output, Event and Action types. Subclasses supply a Style and produce Output states whose
 * navigation bar and list are typed to Event, while Action lists close and three settings
 * destinations.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TormeVikHomeViewModel : AbstractViewModel<TormeVikHomeViewModel.Output, TormeVikHomeViewModel.Event, TormeVikHomeViewModel.Action>() {
    data class Style(
        val navigationBarStyle: NavigationBarDefinition.Style,
        val padding: Padding,
        val headerBottomPadding: SpacingToken,
        val dividerToken: DividerToken,
    )

    /**
     * Each subclass provides its own Style, so the same screen can differ in bar style, padding,
     * header spacing and divider.
     */
    abstract val style: Style

    /**
     * The events are data objects with no payload, so each kind of tap is a single shared
     * instance.
     */
    sealed class Event : AbstractEvent() {
        data object OnCloseClick : Event()
        data object OnScheduleSettingsClick : Event()
        data object OnTormeVikSettingsClick : Event()
        data object OnAssetSettingsClick : Event()
    }

    /**
     * Because the bar and list are typed to the sealed Event, any element they hold can only emit
     * one of its four click events.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        override val backgroundColor: SharedColor,
        val list: ListDefinition<Event>,
    ) : ScreenOutput<Event>

    sealed class Action {
        data object Close : Action()
        data object OpenScheduleSettings : Action()
        data object OpenTormeVikSettings : Action()
        data object OpenAssetSettings : Action()
    }
}
