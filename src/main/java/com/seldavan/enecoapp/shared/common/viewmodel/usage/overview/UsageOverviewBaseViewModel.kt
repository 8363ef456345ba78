/*
 * Shared base for usage overview view models, holding a State flow with the selected product type
 * and a loading state. UI events arrive in handleEvent. Action and ShowToast become results for
 * the caller. Other events either update the state in place or call hooks that subclasses
 * override, such as loadMore, refresh, setSelectedGraphIndex and onMenuSwitchChanged.
 * selectProduct emits SelectProductType only when the type changes. The remaining functions build
 * localized UI definitions for buttons, errors, toasts, disclaimers and the no-mandate output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.agree
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.neverAccepted
import com.seldavan.enecoapp.shared.common.localization.notification
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.previouslyAccepted
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Common ViewModel properties and definitions for common UsageOverview logic.
 */
abstract class UsageOverviewBaseViewModel(
    val model: AppModel,
    selectedType: UsageOverviewType,
) : UsageOverviewViewModel() {

    /**
     * loadingState starts at Idle; only selectedProductType has to be supplied.
     */
    data class State(
        val selectedProductType: UsageOverviewType,
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
    )

    /**
     * Starts with the type passed to the constructor and an Idle loading state.
     */
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(
        State(selectedType),
    )

    /**
     * Returns null for every event handled inside the view model; only Action and ShowToast
     * produce a result.
     */
    override suspend fun handleEvent(holder: EventHolder<Event>): ActionHandler.EventResult<UsageOverviewViewModel.Action>? {
        when (val event = holder.event) {
            is Event.LoadMore -> loadMore()
            is Event.SelectProductType -> (holder.input as? UsageOverviewType)?.let { productType ->
                val flow = stateFlow as MutableStateFlow<State>
                // Retry until the state is replaced atomically
                do {
                    // compareAndSet fails if another coroutine wrote the state after this read, so
                    // the loop retries instead of overwriting that write, such as a loadingState
                    // change.
                    val value = flow.value
                } while (!flow.compareAndSet(value, value.copy(selectedProductType = productType)))
            }

            is Event.Action -> return ActionHandler.EventResult.Action(event.action)
            is Event.Refresh -> refresh()
            is Event.ShowToast -> return ActionHandler.EventResult.Toast(event.toast)
            is Event.SetSelectedGraphIndex -> setSelectedGraphIndex(event.index)
            is Event.MenuItemSwitch -> (holder.input as? Boolean)?.let {
                onMenuSwitchChanged(it)
            }
        }
        /**
         * Also reached when SelectProductType or MenuItemSwitch carry input of the wrong type;
         * those events are then silently dropped.
         */
        return null
    }

    /**
     * Called for Event.LoadMore, which is the onClick of the button built by
     * loadMoreButtonProperties.
     */
    abstract fun loadMore()

    /**
     * Reselecting the current type emits nothing; a different type is passed as event input, which
     * the SelectProductType branch of handleEvent reads from holder.input.
     */
    override fun selectProduct(type: UsageOverviewType) {
        if (stateFlow.value.selectedProductType != type) {
            emitEvent(Event.SelectProductType, type)
        }
    }

    /**
     * No-op by default; subclasses that show a graph override it.
     */
    open fun setSelectedGraphIndex(index: Int) {}

    /**
     * No-op by default; receives the Boolean from a MenuItemSwitch event.
     */
    open fun onMenuSwitchChanged(value: Boolean) {}

    /**
     * The chevron icon is shown only for the SELDAVAN label; the button's spinner follows
     * loadingState so taps during a load are visibly pending.
     */
    fun State.loadMoreButtonProperties(text: String): ButtonDefinition<UsageOverviewViewModel.Event> = ButtonDefinition(
        text = text,
        icon = if (appConfiguration.label == AppLabel.SELDAVAN) Images.CHEVRON_DOWN_24 else null,
        state = if (loadingState.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
        onClick = UsageOverviewViewModel.Event.LoadMore,
    )

    /**
     * The retry button sends Event.Refresh, which handleEvent routes to refresh().
     */
    fun errorProperties(): ErrorComponentDefinition<UsageOverviewViewModel.Event> {
        return ErrorComponentDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = Localization.general.error.oopsTitle(),
            message = Localization.general.error.comeBackLater(),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.tryagain(),
                onClick = UsageOverviewViewModel.Event.Refresh,
            ),
        )
    }

    /**
     * Error toast with a localized title and no message.
     */
    fun errorToast(): ToastViewModel = ToastViewModel.error(
        title = Localization.general.error.notification(),
        message = null
    )

    /**
     * Styles the receiver string as low-emphasis small body text.
     */
    fun String.asDisclaimer(): AttributedText = attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)

    /**
     * Builds the screen shown when usage needs a mandate, with a button that sends the GoToMandate
     * action through handleEvent.
     */
    fun getNoMandateOutput(mandate: Mandate) = UsageOverviewViewModel.Output.NoMandate(
        mandateProperties = MandatePermissionDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = Localization.mandate.usage.title().attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
            message = when {
                // Only an explicit false selects the previously-accepted text; true or null both
                // select neverAccepted.
                mandate.isLatestVersionActive == false -> Localization.mandate.usage.body.previouslyAccepted()
                else -> Localization.mandate.usage.body.neverAccepted()
            }.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.agree(),
                onClick = UsageOverviewViewModel.Event.Action(
                    action = UsageOverviewViewModel.Action.GoToMandate,
                ),
            ),
        ),
    )
}
