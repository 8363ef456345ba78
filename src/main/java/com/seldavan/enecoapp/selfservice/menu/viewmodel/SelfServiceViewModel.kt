/*
 * Wraps the shared self-service view model for the Android menu screen. It builds that model with
 * a remote-config flag, starts its data load on creation and exposes its output as LiveData. It
 * also maps each menu item type to a drawable and two color resources, grouped into product,
 * payment, personal and support families. It reads the app model directly to answer whether the
 * installment amount may change and whether meter readings are due. Event and inbox calls pass
 * straight through to the shared model or the app model.
 */
package com.seldavan.enecoapp.selfservice.menu.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.advancepayment.InstallmentAmountMenuItemAction
import com.seldavan.enecoapp.shared.common.model.advancepayment.advancePaymentsDataModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModelOutput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * backgroundDispatcher and scope are used only by BaseViewModel; the default null scope is passed
 * on unchanged.
 */
class SelfServiceViewModel(
    private val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Created in a property initializer, which Kotlin runs before the init block below, so the
     * load there always finds it set. The shared model gets the boolean read under
     * HIDE_INTERIM_WHEN_UNAVAILABLE and viewModelScope, while the load itself is launched in
     * baseScope.
     */
    private val commonViewModel: com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModel = SelfServiceViewModelImpl(
        appModel,
        remoteConfig.getBoolean(RemoteConfigKey.HIDE_INTERIM_WHEN_UNAVAILABLE.key),
        viewModelScope
    )

    init {
        // Loads the self-service data; the emitted values themselves are not used here.
        baseScope.launch {
            // The collect call is what drives the load; each emitted value is dropped here, and
            // results reach the screen through output instead.
            commonViewModel.loadData().collect { }
        }
    }

    @DrawableRes
    fun getIcon(type: SelfServiceViewModelOutput.Section.Item.Type): Int? {
        // Any type not listed falls to the final branch and yields null, so the caller gets no
        // icon resource.
        return when (type) {
            SelfServiceViewModelOutput.Section.Item.Type.Products -> R.drawable.icon_light_24
            SelfServiceViewModelOutput.Section.Item.Type.Maintenance -> R.drawable.maintenance_icon
            SelfServiceViewModelOutput.Section.Item.Type.ElmeVel -> R.drawable.ic_home
            SelfServiceViewModelOutput.Section.Item.Type.MeterReadings -> R.drawable.icon_meterstanden

            is SelfServiceViewModelOutput.Section.Item.Type.InterimReading -> when (type.direction) {
                SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.NotAvailable -> R.drawable.error_24
                else -> R.drawable.icon_thumbsup_24
            }

            SelfServiceViewModelOutput.Section.Item.Type.DallaVia -> R.drawable.ic_icon_mer
            SelfServiceViewModelOutput.Section.Item.Type.InstallmentAmount -> R.drawable.icon_calendar
            SelfServiceViewModelOutput.Section.Item.Type.PaymentMethod -> R.drawable.icon_euro
            SelfServiceViewModelOutput.Section.Item.Type.Invoices -> R.drawable.icon_nota

            is SelfServiceViewModelOutput.Section.Item.Type.PersonalData -> R.drawable.icon_ss_address
            SelfServiceViewModelOutput.Section.Item.Type.PostalAddress -> R.drawable.icon_ss_address
            SelfServiceViewModelOutput.Section.Item.Type.ContactPreferences -> R.drawable.icon_ss_preferences
            SelfServiceViewModelOutput.Section.Item.Type.Move -> R.drawable.icon_ss_move

            SelfServiceViewModelOutput.Section.Item.Type.CustomerService -> R.drawable.customer_support_icon
            SelfServiceViewModelOutput.Section.Item.Type.InboxAndChat -> R.drawable.envelope

            else -> null
        }
    }

    @ColorRes
    fun getIconBackgroundTint(type: SelfServiceViewModelOutput.Section.Item.Type): Int? {
        // Sorts types into four background colors, using the same families as getIconTint;
        // unlisted types get null.
        return when (type) {
            SelfServiceViewModelOutput.Section.Item.Type.Products,
            SelfServiceViewModelOutput.Section.Item.Type.Maintenance,
            SelfServiceViewModelOutput.Section.Item.Type.ElmeVel,
            SelfServiceViewModelOutput.Section.Item.Type.MeterReadings,
            is SelfServiceViewModelOutput.Section.Item.Type.InterimReading,
            SelfServiceViewModelOutput.Section.Item.Type.DallaVia -> R.color.selfservice_icon_background_products

            SelfServiceViewModelOutput.Section.Item.Type.InstallmentAmount,
            SelfServiceViewModelOutput.Section.Item.Type.PaymentMethod,
            SelfServiceViewModelOutput.Section.Item.Type.Invoices -> R.color.selfservice_icon_background_payments

            is SelfServiceViewModelOutput.Section.Item.Type.PersonalData,
            SelfServiceViewModelOutput.Section.Item.Type.PostalAddress,
            SelfServiceViewModelOutput.Section.Item.Type.ContactPreferences,
            SelfServiceViewModelOutput.Section.Item.Type.Move -> R.color.selfservice_icon_background_personal

            SelfServiceViewModelOutput.Section.Item.Type.CustomerService,
            SelfServiceViewModelOutput.Section.Item.Type.InboxAndChat -> R.color.selfservice_icon_background_support

            else -> null
        }
    }

    @ColorRes
    fun getIconTint(type: SelfServiceViewModelOutput.Section.Item.Type): Int =
        when (type) {
            // Unlike the background tint, this never returns null, because unlisted types fall
            // back to icon_primary.
            SelfServiceViewModelOutput.Section.Item.Type.Products,
            SelfServiceViewModelOutput.Section.Item.Type.Maintenance,
            SelfServiceViewModelOutput.Section.Item.Type.ElmeVel,
            SelfServiceViewModelOutput.Section.Item.Type.MeterReadings,
            is SelfServiceViewModelOutput.Section.Item.Type.InterimReading,
            SelfServiceViewModelOutput.Section.Item.Type.DallaVia -> R.color.selfservice_icon_tint_products

            SelfServiceViewModelOutput.Section.Item.Type.InstallmentAmount,
            SelfServiceViewModelOutput.Section.Item.Type.PaymentMethod,
            SelfServiceViewModelOutput.Section.Item.Type.Invoices -> R.color.selfservice_icon_tint_payments

            is SelfServiceViewModelOutput.Section.Item.Type.PersonalData,
            SelfServiceViewModelOutput.Section.Item.Type.PostalAddress,
            SelfServiceViewModelOutput.Section.Item.Type.ContactPreferences,
            SelfServiceViewModelOutput.Section.Item.Type.Move -> R.color.selfservice_icon_tint_personal

            SelfServiceViewModelOutput.Section.Item.Type.CustomerService,
            SelfServiceViewModelOutput.Section.Item.Type.InboxAndChat -> R.color.selfservice_icon_tint_support

            else -> R.color.icon_primary
        }

    /**
     * True unless the action is InstallmentAmountCannotUpdate. Missing data, a missing payments
     * model or a null action all give true, since null is never an instance of that type.
     */
    val canUpdateInstallmentAmount: Boolean get() {
        val prepaymentDetails = appModel.data?.advancePaymentsDataModel
        val installmentAmountMenuItemAction = if (prepaymentDetails != null) prepaymentDetails.installmentAmountMenuItemAction else null
        return (installmentAmountMenuItemAction !is InstallmentAmountMenuItemAction.InstallmentAmountCannotUpdate)
    }

    /**
     * Each read wraps the shared flow in a new LiveData. Callers should keep one reference instead
     * of reading the property again for every observer.
     */
    val output: LiveData<SelfServiceViewModelOutput> get() = commonViewModel.output.asLiveData()

    val shouldUpdateMeterReadings: Boolean get() {
        val data = appModel.data
        val advancePaymentsDataModel = if (data != null) data.advancePaymentsDataModel else null
        val paymentsAdvice = if (advancePaymentsDataModel != null) advancePaymentsDataModel.advancePaymentAdvice else null

        // Any null link in the chain gives false. For example, if data is present but has no
        // advice, the result is false and shouldUpdateMeterReadings is never called.
        return (paymentsAdvice != null && paymentsAdvice.shouldUpdateMeterReadings())
    }

    fun openInbox() {
        // Delegates to the app model's intercomModel and keeps no state of its own.
        appModel.intercomModel.openInbox()
    }

    /**
     * These three forward straight to the shared model, and this class keeps no state for them.
     */
    fun sendMaintenanceCTAEvent() = commonViewModel.sendMaintenanceCTAEvent()
    fun sendTopBannerActionEvent() = commonViewModel.sendTopBannerActionEvent()
    fun sendTopBannerShowEvent() = commonViewModel.sendTopBannerShowEvent()

}
