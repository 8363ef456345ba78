/*
 * Declares the shared contract for a payment advice screen without implementing any of its logic.
 * Concrete subclasses of PaymentAdviceViewModel receive user Events, publish one of three Output
 * states, and raise Actions for navigation and other work outside the screen. The Output states
 * hold ready-made component definitions, most wrapped in Loadable, and those components carry
 * Events back when the user interacts with them. Style gathers the spacing and text or button
 * styles used to draw the two content states.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * The three type arguments tie the base view model to this screen's own Output, Event and Action
 * types, so only the nested types below can pass through it.
 */
abstract class PaymentAdviceViewModel :
    AbstractViewModel<PaymentAdviceViewModel.Output, PaymentAdviceViewModel.Event, PaymentAdviceViewModel.Action>() {

    /**
     * Inputs arriving from the rendered components; Refresh, TakeAdvice and ShowToast have no
     * matching Action, so a subclass has to handle them itself rather than forward them.
     */
    sealed class Event : AbstractEvent() {
        object CloseScreen : Event()
        object OpenInfoScreen : Event()
        object OpenDetails : Event()
        object Refresh : Event()
        /**
         * The status is nullable, while Action.OpenChat needs a non-null CustomerCareEnum, so a
         * subclass has to derive that value before it can raise the action.
         */
        data class OpenChat(val status: ForecastStatus?) : Event()
        data class TakeAdvice(val adviceAmount: CurrencyAmount) : Event()
        data class NavigateToTermAmountBuildUpDetail(val isFromSuccessScreen: Boolean) : Event()
        data class ManualAdjust(val withAdvice: Boolean) : Event()
        object SubmitMeterReadings : Event()
        data class ShowToast(val toast: ToastViewModel) : Event()
    }

    /**
     * Outgoing requests a subclass hands to whatever hosts the screen; several mirror an Event one
     * to one, with the same payload.
     */
    sealed class Action {
        object CloseScreen : Action()
        object OpenInfoScreen : Action()
        object OpenDetails : Action()
        data class OpenChat(val customerCareEnum: CustomerCareEnum) : Action()
        data class OpenTermAmountBuildUpScreen(val isFromSuccessScreen: Boolean) : Action()
        object SubmitMeterReadings : Action()
        data class ManualAdjust(val withAdvice: Boolean) : Action()
    }

    /**
     * Each state supplies navigationBarProperties through ScreenOutput, so the bar can be built
     * whichever of the three states is shown.
     */
    sealed interface Output : ScreenOutput<Event> {

        /**
         * The state for when advice is shown; infoIcon defaults to null and isLoading to false, so
         * a subclass only sets them when they are needed.
         */
        data class Advice(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val indicatorProperties: Loadable<TransitionIndicatorDefinition, Event>,
            val infoIcon: IconButtonDefinition<Event>? = null,
            val forecastText: Loadable<String, Event>,
            val primaryButtonProperties: Loadable<ButtonDefinition<Event>, Event>,
            val secondaryButtonProperties: Loadable<ButtonDefinition<Event>, Event>,
            val detailsButtonProperties: Loadable<ButtonDefinition<Event>, Event>,
            val termAmountEntry: TermAmountEntry?,
            val disclaimerText: Loadable<String, Event>,
            val chatButtonProperties: Loadable<ChatButtonDefinition<Event>, Event>,
            val isLoading: Boolean = false
        ) : Output

        /**
         * Used in both Advice and NoAdvice, and nullable in each, so either state can leave the
         * term amount block out.
         */
        data class TermAmountEntry(
            val title: Loadable<String, Event>,
            val description: Loadable<String, Event>,
            val buildUpEntryLink: Loadable<LinkDefinition<Event>, Event>
        )

        /**
         * The alternative content state, offering meter reading and installment amount buttons in
         * place of the advice buttons.
         */
        data class NoAdvice(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val imageProperties: Loadable<ImageDefinition, Event>,
            val title: Loadable<String, Event>,
            val text: Loadable<String, Event>,
            val meterReadingsButtonProperties: Loadable<ButtonDefinition<Event>, Event>,
            val transitionBlockProperties: Loadable<TransitionBlockDefinition, Event>,
            val installmentAmountButtonProperties: Loadable<ButtonDefinition<Event>, Event>,
            val cyneviaText: Loadable<String, Event>,
            val disclaimerText: Loadable<String, Event>,
            val termAmountEntry: TermAmountEntry?,
            val chatButtonProperties: Loadable<ChatButtonDefinition<Event>, Event>
        ) : Output

        /**
         * Unlike the other two states, none of its fields is Loadable; it holds only the
         * navigation bar and an error component.
         */
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val errorProperties: ErrorComponentDefinition<Event>
        ) : Output
    }

    /**
     * Style values for the Advice and NoAdvice layouts; nothing here is specific to Error, and the
     * spacing fields are plain Ints with no unit given.
     */
    data class Style(
        val horizontalSpacing: Int,
        val verticalSpacing: Int,
        val adviceTextStyle: Text.Style,
        val buttonSpacing: Int,
        val primaryButtonStyle: ButtonDefinition.Style,
        val secondaryButtonStyle: ButtonDefinition.Style,
        val thirdButtonStyle: ButtonDefinition.Style,
        val termAmountDisclaimerTitleStyle: Text.Style,
        val termAmountDisclaimerBodyStyle: Text.Style,
        val meterReadingsButtonStyle: ButtonDefinition.Style,
        val installmentAmountButtonStyle: ButtonDefinition.Style,
        val noAdviceTitleTextStyle: Text.Style,
        val noAdviceBodyTextStyle: Text.Style,
        val noAdviceCyneviaTextStyle: Text.Style,
        val disclaimerTextStyle: Text.Style
    )
}
