/*
 * Declares the contract for a charging-settings screen's view model: the screen state it emits,
 * the user events it accepts and the one-off actions it sends out. Output is either a Default form
 * with texts and two sliders or an Error state with a single message. Both variants carry a
 * navigation bar and a button typed to Event, so user input on them comes back as an Event.
 * Concrete subclasses supply the behaviour and a Style describing the layout.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

/**
 * Only the three type parameters are fixed here; the state logic and the style values come from
 * subclasses.
 */
abstract class TormeVikChargingSettingsViewModel :
    AbstractViewModel<
        TormeVikChargingSettingsViewModel.Output,
        TormeVikChargingSettingsViewModel.Event,
        TormeVikChargingSettingsViewModel.Action
    >() {

    sealed class Output : ScreenOutput<Event> {
        /**
         * Declared on the sealed parent so a view can read the button from either variant without
         * first checking which one it holds.
         */
        abstract val button: Loadable<ButtonDefinition<Event>, Event>

        /**
         * messages defaults to an empty list, so a state with no inline messages can leave it out;
         * each slider is wrapped in its own Loadable.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val messages: List<InlineMessageDefinition<Event>> = emptyList(),
            val headerText: String,
            val directChargingHeaderText: String,
            val directChargingBodyText: String,
            val limitationsHeaderText: String,
            val limitationsBodyText: String,
            val boostSliderDefinition: Loadable<SliderDefinition<Event>, Event>,
            val smartSliderDefinition: Loadable<SliderDefinition<Event>, Event>,
            val footer: String,
            override val button: Loadable<ButtonDefinition<Event>, Event>,
        ) : Output()

        /**
         * Unlike Default, this holds exactly one message rather than a list, and has no slider or
         * body text.
         */
        data class Error(
            val messages: InlineMessageDefinition<Event>,
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val button: Loadable<ButtonDefinition<Event>, Event>,
        ) : Output()
    }

    sealed class Event : AbstractEvent() {
        /**
         * Each slider event carries both the boost and the smart value, so the handler gets the
         * full pair whichever slider moved.
         */
        data class SmartSliderValueChanged(
            val boostValue: Int,
            val smartValue: Int
        ) : Event()

        data class BoostSliderValueChanged(
            val boostValue: Int,
            val smartValue: Int
        ) : Event()

        data object Save : Event()

        data object Close : Event()

        data object Retry : Event()
    }

    // Close is the only action, so it is the one outward signal this view model can send.
    sealed class Action {
        data object Close : Action()
    }

    abstract val style: Style

    // One Style serves both Output variants: errorStyle and inlineMessageBottomPadding apply to
    // inline messages, and the rest to texts, sliders and the button bar.
    data class Style(
        val backgroundColor: SharedColor,
        val padding: Padding,
        val headerTextBottomSpacing: Int,
        val footerTextBottomSpacing: Int,
        val directChargingHeaderTextBottomSpacing: Int,
        val directChargingBodyTextBottomSpacing: Int,
        val limitationsHeaderTextBottomSpacing: Int,
        val boostSliderBottomSpacing: Int,
        val smartSliderBottomSpacing: Int,
        val footerTopSpacing: Int,
        val headerTextStyle: Text.Style,
        val directChargingHeaderTextStyle: Text.Style,
        val directChargingBodyTextStyle: Text.Style,
        val limitationsHeaderTextStyle: Text.Style,
        val limitationsBodyTextStyle: Text.Style,
        val footerTextStyle: Text.Style,
        val sliderStyle: SliderDefinition.Style,
        val buttonStyle: ButtonDefinition.Style,
        val buttonBarTopDivider: DividerDefinition.Style,
        val buttonBarBackgroundColor: SharedColor,
        val buttonPadding: Padding,
        val errorStyle: InlineMessageDefinition.Style,
        val inlineMessageBottomPadding: Int,
    )
}
