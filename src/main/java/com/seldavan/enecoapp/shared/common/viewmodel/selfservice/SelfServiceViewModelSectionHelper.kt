/*
 * Builds the self-service menu for a ModelData as titled sections of display items. getSections
 * asks appConfiguration for the menu layout, based on the customer type and on whether the
 * selected account has gas or electricity. It then passes each listed SelfServiceItem through
 * processItem. processItem sends each enum value to a small getter, which takes the needed part of
 * the selected account, its data or the profile and hands it to SelfServiceViewModelItemHelper.
 * Items that come back null are dropped, and sections left empty are omitted, so the output keeps
 * the configured order of sections and items.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.profile.hasGasOrElectricity
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModel.SelfServiceItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress

object SelfServiceViewModelSectionHelper {

    /**
     * Unlike the other getters, this one is declared to return a non-null Item, and it passes a
     * null address straight to move.
     */
    private fun getAddress(address: ProfileAddress?): SelfServiceViewModelOutput.Section.Item =
        SelfServiceViewModelItemHelper.move(address)

    /**
     * A null advancePayment gives null without calling the helper, so the item is dropped from its
     * section.
     */
    private fun getAdvancePayment(advancePayment: AdvancePayment?): SelfServiceViewModelOutput.Section.Item? =
        advancePayment?.let {
            SelfServiceViewModelItemHelper.instalmentAmountItem(it)
        }

    private fun getElmeVel(elmeVel: ElmeVel?): SelfServiceViewModelOutput.Section.Item? =
        elmeVel?.let {
            SelfServiceViewModelItemHelper.elmeVelItem(it)
        }

    /**
     * Both the app-wide flag and the helper's check must hold. Because && short-circuits, the
     * helper check is not evaluated when hasDallaVia is false.
     */
    private fun getDallaViaItem(modelData: ModelData): SelfServiceViewModelOutput.Section.Item? {
        val enableDallaVia = appConfiguration.hasDallaVia &&
                SelfServiceViewModelItemHelper.shouldDisplayDallaViaItem(modelData)
        return if (enableDallaVia) {
            // The gate only checks modelData as a whole, so the dallaVia value passed here can
            // still be null when no account data is selected.
            SelfServiceViewModelItemHelper.dallaViaItem(
                modelData.selectedAccountData?.dallaVia
            )
        } else {
            null
        }
    }

    /**
     * The nullable value is passed through unchanged, so the helper decides whether null gives an
     * item.
     */
    private fun getVelmeTor(velmeTor: VelmeTor?): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.invoicesItem(velmeTor)

    /**
     * hideInterimWhenUnavailable is only forwarded, and the helper decides what "unavailable"
     * means.
     */
    private fun getInterimReadingItem(
        advancePaymentAdvice: AdvancePaymentAdvice?,
        hideInterimWhenUnavailable: Boolean
    ): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.interimReadingItem(
            advancePaymentAdvice,
            hideInterimWhenUnavailable
        )

    /**
     * When the helper's check fails, the item is hidden and products is never read.
     */
    private fun getMaintenance(modelData: ModelData): SelfServiceViewModelOutput.Section.Item? {
        return if (SelfServiceViewModelItemHelper.shouldDisplayMaintenanceItem(modelData)) {
            SelfServiceViewModelItemHelper.maintenanceItem(modelData.selectedAccountData?.products)
        } else {
            null
        }
    }

    /**
     * When the helper's check fails, the item is hidden and readings is never read.
     */
    private fun getMeterReadingsItem(modelData: ModelData): SelfServiceViewModelOutput.Section.Item? {
        return if (SelfServiceViewModelItemHelper.shouldDisplayMeterReadingsItem(modelData)) {
            SelfServiceViewModelItemHelper.meterReadingsItem(modelData.selectedAccountData?.readings)
        } else {
            null
        }
    }

    /**
     * The nullable payment information is forwarded unchanged, so null handling is the helper's.
     */
    private fun getPaymentInformation(paymentInformation: PaymentInformation?): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.paymentMethodItem(paymentInformation)

    private fun getPostalAddress(modelData: ModelData): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.postalAddress(modelData)

    private fun getProducts(products: List<Product>?): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.productsItem(products)

    private fun getProfile(profile: Profile?): SelfServiceViewModelOutput.Section.Item? =
        SelfServiceViewModelItemHelper.personal(profile)

    /**
     * The when has no else branch and is used as a value, so it must cover every SelfServiceItem.
     * Adding an enum value fails to compile until a branch is added here. A null result means the
     * item is hidden.
     */
    private fun processItem(
        modelData: ModelData,
        hideInterimWhenUnavailable: Boolean,
        intercomUnreadCount: Int? = null,
        item: SelfServiceItem
    ): SelfServiceViewModelOutput.Section.Item? =
        when (item) {
            SelfServiceItem.ADDRESS ->
                getAddress(modelData.selectedAccount?.address)
            SelfServiceItem.POSTAL_ADDRESS ->
                getPostalAddress(modelData)
            SelfServiceItem.ENERGY_PROFILE ->
                getElmeVel(modelData.selectedAccountData?.elmeVel)
            SelfServiceItem.PRODUCTS ->
                getProducts(modelData.selectedAccountData?.products)
            SelfServiceItem.CUSTOMER_SERVICE ->
                SelfServiceViewModelItemHelper.customerService()
            // The unread count comes from the caller of getSections and can be null.
            SelfServiceItem.INBOX_CHAT ->
                SelfServiceViewModelItemHelper.inboxAndChat(intercomUnreadCount)
            // This branch reads profileData rather than the selected account.
            SelfServiceItem.CUSTOMER ->
                getProfile(modelData.profileData)
            SelfServiceItem.PAYMENT_INFORMATION ->
                getPaymentInformation(modelData.selectedAccountData?.paymentInformation)
            SelfServiceItem.ADVANCE_PAYMENT ->
                getAdvancePayment(modelData.selectedAccountData?.advancePayment)
            SelfServiceItem.FINANCIAL_OVERVIEW ->
                getVelmeTor(modelData.selectedAccountData?.velmeTor)
            SelfServiceItem.METER_READINGS ->
                getMeterReadingsItem(modelData)
            SelfServiceItem.CONTACT_PREFERENCES ->
                SelfServiceViewModelItemHelper.contactPreferences()
            // ENERGY_REPORTS maps to the dallaVia item, which is gated by both configuration and
            // model data.
            SelfServiceItem.ENERGY_REPORTS ->
                getDallaViaItem(modelData)
            SelfServiceItem.INTERIM_READING ->
                getInterimReadingItem(
                    modelData.selectedAccountData?.advancePaymentAdvice,
                    hideInterimWhenUnavailable
                )
            SelfServiceItem.MAINTENANCE ->
                getMaintenance(modelData)
        }

    /**
     * isDualFuel falls back to false when there is no selected account. When disableIntercom is
     * true, INBOX_CHAT is filtered out before processItem, so inboxAndChat is never called and
     * intercomUnreadCount is ignored.
     */
    fun ModelData.getSections(
        hideInterimWhenUnavailable: Boolean,
        intercomUnreadCount: Int? = null,
        customerType: CustomerProfileType,
        disableIntercom: Boolean
    ): List<SelfServiceViewModelOutput.Section> =
        appConfiguration.getSelfServiceMenu(
            customerType = customerType,
            isDualFuel = selectedAccount?.hasGasOrElectricity ?: false
        ).let { defaultMenu ->
            mutableListOf<SelfServiceViewModelOutput.Section>().apply {
                // Worked example: a configured section holds [ADVANCE_PAYMENT, INBOX_CHAT],
                // advancePayment is null and disableIntercom is true. INBOX_CHAT is filtered out
                // and ADVANCE_PAYMENT maps to null. The section is then empty, takeIf gives null,
                // and nothing is added for it.
                defaultMenu.forEach {
                    // The filter runs before mapping, so a disabled chat item never reaches
                    // processItem.
                    it.items.filter { item ->
                        !(item == SelfServiceItem.INBOX_CHAT && disableIntercom)
                    }.mapNotNull { selfServiceItem ->
                        processItem(
                            modelData = this@getSections,
                            hideInterimWhenUnavailable = hideInterimWhenUnavailable,
                            intercomUnreadCount = intercomUnreadCount,
                            item = selfServiceItem
                        )
                    }.let { items ->
                        SelfServiceViewModelOutput.Section(
                            title = it.title,
                            items = items
                        ).takeIf { it.items.isNotEmpty() }
                    }?.let(::add)
                }
            }
        }
}
