/*
 * Declares the contract for a self-service menu screen's view model: callers send Action values
 * in, the screen state is published as Output, and menu, header and banner definitions are typed
 * to Event. Nearly every Action has a same-named Event carrying the same fields. Concrete
 * subclasses supply the behaviour behind all of this.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * The type arguments are passed in the order Output, Event, Action, which AbstractViewModel's
 * signature fixes.
 */
abstract class NewSelfServiceViewModel :
    AbstractViewModel<NewSelfServiceViewModel.Output, NewSelfServiceViewModel.Event, NewSelfServiceViewModel.Action>() {

    /**
     * OpenAccountSwitcher is the only Action with no same-named Event.
     */
    sealed class Action {
        object OpenPersonalDetails : Action()
        object OpenContactPreferences : Action()
        object OpenPaymentInformation : Action()
        object OpenInvoices : Action()
        object OpenOrderStatus : Action()
        object OpenDallaVia : Action()
        object OpenElmeVel : Action()
        object OpenMeterReading : Action()
        object OpenSettings : Action()
        object OpenCustomerService : Action()
        object OpenProducts : Action()
        object OpenMaintenance : Action()
        /**
         * externalUrl is nullable, so a banner action can be sent without a link.
         */
        data class OpenBanner(val externalUrl: String?) : Action()
        object OpenChat : Action()
        data object OpenYearCheck : Action()
        data class OpenInstallmentAmount(val canUpdate: Boolean, val showAdvice: Boolean) : Action()
        object OpenPaymentAdvice : Action()
        data class OpenUrl(val url: String) : Action()
        object OpenAccountSwitcher : Action()
    }

    /**
     * SwitchAccount is the only Event with no same-named Action.
     */
    sealed class Event : AbstractEvent() {
        object OpenPersonalDetails : Event()
        object OpenContactPreferences : Event()
        object OpenPaymentInformation : Event()
        object OpenInvoices : Event()
        object OpenOrderStatus : Event()
        object OpenDallaVia : Event()
        object OpenElmeVel : Event()
        object OpenMeterReading : Event()
        object OpenSettings : Event()
        object OpenCustomerService : Event()
        object OpenProducts : Event()
        object OpenMaintenance : Event()
        data class OpenBanner(val externalUrl: String?) : Event()
        object OpenChat : Event()
        data object OpenYearCheck : Event()
        data class OpenInstallmentAmount(val canUpdate: Boolean, val showAdvice: Boolean) : Event()
        object OpenPaymentAdvice : Event()
        data class OpenUrl(val url: String) : Event()
        object SwitchAccount : Event()
    }

    /**
     * Only banner has a default, so a state without a banner can leave it out, while header and
     * menu must always be given.
     */
    data class Output(
        val banner: SelfServiceBannerDefinition<Event>? = null,
        val header: MenuHeaderDefinition<Event>,
        val menu: List<ListDefinition<Event>>,
    )

    /**
     * The body is empty, so unless a subclass overrides it, calling it does nothing.
     */
    open fun sendBannerOpenedAnalytics() {
        // override in subclass to handle
    }
}
