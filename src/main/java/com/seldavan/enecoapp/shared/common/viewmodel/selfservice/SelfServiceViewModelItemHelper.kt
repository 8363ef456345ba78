/*
 * Builds the individual rows of a self-service screen as SelfServiceViewModelOutput.Section.Item
 * values, each with a localized title from L, a subtitle derived from nullable domain data such as
 * invoices, readings, products, payment details or profile, a Type that identifies the row, and
 * optionally a badge, accessory or accessibility text. The object holds no state, so the builders
 * can be called in any order. Some builders return null to hide their row. The should* predicates
 * separately decide from ModelData whether the maintenance, meter readings and DallaVia rows
 * apply, and private subtitle helpers feed the public builders.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.breakdown.localizedName
import com.seldavan.enecoapp.shared.common.domain.elmevel.localizedName
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.asExpected
import com.seldavan.enecoapp.shared.common.localization.current
import com.seldavan.enecoapp.shared.common.localization.directDebit
import com.seldavan.enecoapp.shared.common.localization.directDebitOn
import com.seldavan.enecoapp.shared.common.localization.dueNota
import com.seldavan.enecoapp.shared.common.localization.dueNotas
import com.seldavan.enecoapp.shared.common.localization.empty
import com.seldavan.enecoapp.shared.common.localization.expectToPay
import com.seldavan.enecoapp.shared.common.localization.expectToReceive
import com.seldavan.enecoapp.shared.common.localization.latest
import com.seldavan.enecoapp.shared.common.localization.needNewReadings
import com.seldavan.enecoapp.shared.common.localization.newCustomer
import com.seldavan.enecoapp.shared.common.localization.next
import com.seldavan.enecoapp.shared.common.localization.noDirectDebit
import com.seldavan.enecoapp.shared.common.localization.noReportAvailable
import com.seldavan.enecoapp.shared.common.localization.notYetAvailable
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.previous
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.postalAddress as localizedPostalAddress
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress

/**
 * Helper class for creating common SelfServiceViewModelOutput.Section.Item instances.
 */
internal object SelfServiceViewModelItemHelper {

    /**
     * Creates the inbox and chat item.
     * @param unreadCount Optional unread inbox message count to show as badge
     */
    fun inboxAndChat(unreadCount: Int? = null) = SelfServiceViewModelOutput.Section.Item(
        title = L.selfService.inboxAndChat.title(),
        subtitle = L.selfService.inboxAndChat.subtitle(),
        type = SelfServiceViewModelOutput.Section.Item.Type.InboxAndChat,
        badge = unreadCount?.takeIf { it > 0 }?.toString()
    )

    /**
     * Creates the interim item if available.
     */
    fun interimReadingItem(
        advancePaymentAdvice: AdvancePaymentAdvice?,
        hideInterimWhenUnavailable: Boolean = false
    ) = advancePaymentAdvice?.let { advice ->
        advice.statusToggle?.let { statusToggle ->
            if (statusToggle.showForecast == true && statusToggle.showAdvice == true) {
                // Reached only when both toggle flags are explicitly true; a null flag counts as
                // false, so the status and readings branches below are tried instead.
                when (advice.forecastStatus) {
                    // OKAY gets the UP direction, the same as POSITIVE; only the subtitle tells
                    // the two apart.
                    ForecastStatus.OKAY -> SelfServiceViewModelOutput.Section.Item(
                        title = L.selfService.interim.title(),
                        subtitle = L.selfService.interim.asExpected(),
                        type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                            direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.UP
                        )
                    )
                    // NEGATIVE is the only forecast that maps to the DOWN direction.
                    ForecastStatus.NEGATIVE -> SelfServiceViewModelOutput.Section.Item(
                        title = L.selfService.interim.title(),
                        subtitle = L.selfService.interim.expectToPay(),
                        type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                            direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.DOWN
                        )
                    )
                    // The forecast `when` covers the enum cases without an else, so every forecast
                    // status yields an item.
                    ForecastStatus.POSITIVE -> SelfServiceViewModelOutput.Section.Item(
                        title = L.selfService.interim.title(),
                        subtitle = L.selfService.interim.expectToReceive(),
                        type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                            direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.UP
                        )
                    )
                }
            } else if (advice.shouldUpdateMeterReadings()) {
                // The readings prompt takes precedence over the advice-status fallback whenever
                // the forecast or advice toggle is off.
                SelfServiceViewModelOutput.Section.Item(
                    title = L.selfService.interim.title(),
                    subtitle = L.selfService.interim.needNewReadings(),
                    type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                        direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.UP
                    )
                )
            } else {
                // When the caller asks to hide unavailable interim data, the whole status fallback
                // is skipped and the function returns null.
                if (!hideInterimWhenUnavailable) {
                    // The subtitle depends on the adviceStatus
                    when (advice.adviceStatus) {
                        // A new customer gets a "not yet available" subtitle, while the listed
                        // statuses below share the generic no-advice text; both use the
                        // NotAvailable direction.
                        AdviceStatus.NEWCUSTOMER -> SelfServiceViewModelOutput.Section.Item(
                            title = L.selfService.interim.title(),
                            subtitle = L.selfService.interim.notYetAvailable(),
                            type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                                direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.NotAvailable
                            )
                        )
                        // Any advice status not listed here falls to the else branch and yields
                        // null, so no row is shown.
                        AdviceStatus.METERCHANGED,
                        AdviceStatus.NOT_AVAILABLE,
                        AdviceStatus.METER_IN_ERROR,
                        AdviceStatus.HASREDELIVER,
                        AdviceStatus.SMART_AND_DUMB_METER,
                        AdviceStatus.YEARNOTETOOCLOSE,
                        AdviceStatus.HASWARMTH -> SelfServiceViewModelOutput.Section.Item(
                            title = L.selfService.interim.title(),
                            subtitle = L.advancePaymentAdviceContent.noAdvice.title.other(),
                            type = SelfServiceViewModelOutput.Section.Item.Type.InterimReading(
                                direction = SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.NotAvailable
                            )
                        )
                        else -> null
                    }
                } else null
            }
        }
    }

    /**
     * Creates the invoices item with overdue count badge.
     */
    fun invoicesItem(velmeTor: VelmeTor?): SelfServiceViewModelOutput.Section.Item {
        // The badge is the overdue count as text only when at least one invoice is overdue. Zero
        // overdue gives a null badge rather than "0", and a null VelmeTor gives no badge and an
        // empty subtitle.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.invoices.title(),
            subtitle = invoicesSubtitle(velmeTor),
            type = SelfServiceViewModelOutput.Section.Item.Type.Invoices,
            accessoryType = SelfServiceViewModelOutput.Section.Item.AccessoryType.CHEVRON,
            badge = velmeTor?.
                takeIf { it.overdueInvoices.isNotEmpty() }?.overdueInvoices?.size?.toString()
        )
    }

    /**
     * Creates dynamic subtitle for invoices item.
     */
    fun invoicesSubtitle(velmeTor: VelmeTor?): String {
        // Without invoice data the subtitle is an empty string, not null.
        if (velmeTor == null) return ""
        // The branches are checked in order, so the first match wins. A customer with overdue
        // invoices never sees the next-due or previous-payment text.
        return when {
            // An empty invoice history is read as a new customer and checked before anything else.
            velmeTor.getAllInvoices().isEmpty() -> L.selfService.invoices.summary.newCustomer()
            // One overdue invoice uses the singular text; three, for example, calls dueNotas("3").
            velmeTor.overdueInvoices.isNotEmpty() -> when(velmeTor.overdueInvoices.size) {
                // The count is not passed here because the singular text takes no argument.
                1 -> L.selfService.invoices.summary.dueNota()
                else -> L.selfService.invoices.summary.dueNotas(velmeTor.overdueInvoices.size.toString())
            }
            // Only the first outstanding invoice is consulted, and only when it has a due date;
            // otherwise evaluation moves on to the closed invoices.
            velmeTor.outstandingInvoices.isNotEmpty() && velmeTor.outstandingInvoices.first().dueDate != null -> {
                // The second null check is needed for smart-casting; the branch condition already
                // guarantees a date, so the fallback "" is not expected to be hit.
                velmeTor.outstandingInvoices.first().dueDate?.let { localDate ->
                    L.selfService.invoices.summary.next(DateFormatter.dayOfMonth.formatDate(localDate))
                } ?: ""
            }
            // Shows the payment date of the most recent paid invoice.
            velmeTor.closedInvoices.isNotEmpty() -> {
                // Invoices with a null or empty paidOn are dropped, the rest are sorted by invoice
                // date newest first, and the newest one's paidOnDate is formatted. If nothing
                // remains, or that date is null, the result is "".
                velmeTor.closedInvoices.filterNot { it.paidOn.isNullOrEmpty() }
                    .sortedByDescending { it.date }
                    .firstOrNull()?.paidOnDate?.let { localDate ->
                        L.selfService.invoices.summary.previous(DateFormatter.dayOfMonth.formatDate(localDate))
                    } ?: ""
            }
            else -> ""
        }
    }

    /**
     * Creates the maintenance item.
     */
    fun maintenanceItem(products: List<Product>?): SelfServiceViewModelOutput.Section.Item {
        // A null product list gives a null subtitle. Otherwise the subtitle is the names of active
        // maintenance products, de-duplicated and joined with ", "; for example "gas", "gas" and
        // "" produce "Gas".
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.maintenance.title(),
            subtitle = products?.filter { it.isActiveMaintenanceProduct() }
                ?.map {
                    // Uses the localized name of the product type, not any per-product text.
                    val description = it.type.localizedName
                    // The empty check guards replaceFirstChar, though replaceFirstChar on an empty
                    // string would also return it unchanged.
                    if (description.isNotEmpty()) {
                        // Only a leading lowercase letter is title-cased; the rest of the name is
                        // kept as is.
                        description.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                    } else {
                        // Empty names pass through here and are removed by the isNotBlank filter
                        // after de-duplication.
                        description
                    }
                }
                ?.distinctBy { it }
                ?.filter { it.isNotBlank() }
                ?.joinToString(", "),
            type = SelfServiceViewModelOutput.Section.Item.Type.Maintenance
        )
    }

    /**
     * Creates the meter readings item.
     */
    fun meterReadingsItem(readings: List<Reading>?): SelfServiceViewModelOutput.Section.Item {
        // The subtitle comes from meterReadingsSubtitle, so a null list gives "" while an empty
        // list gives the localized empty text.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.readings.title(),
            subtitle = meterReadingsSubtitle(readings),
            type = SelfServiceViewModelOutput.Section.Item.Type.MeterReadings
        )
    }


    /**
     * Creates the personal details item.
     */
    fun personal(profile: Profile?): SelfServiceViewModelOutput.Section.Item {
        // Missing parts become empty strings, so a null profile produces " - " rather than a null
        // subtitle.
        val text = "${profile?.contact?.mobilePhoneNumber ?: ""} - ${profile?.contact?.emailAddress ?: ""}"
        // The address is included in personal data only for zero or one account, or a null
        // profile. This mirrors postalAddress, which shows its own row only for more than one
        // account.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.contactDetails.personal.title(),
            subtitle = text,
            type = SelfServiceViewModelOutput.Section.Item.Type.PersonalData(
                includeAddress = (profile?.accounts?.size ?: 0) <= 1
            )
        )
    }

    /**
     * Creates the postal address item (only for multi-account users).
     */
    fun postalAddress(modelData: ModelData): SelfServiceViewModelOutput.Section.Item? {
        // The nullable comparison gives true, false or null. Both false and null, for missing
        // profile data or accounts, fall to the else branch.
        return when (modelData.profileData?.accounts?.size?.let { it > 1 }) {
            // With several accounts the address shown is that of the selected account, and the
            // subtitle can still be null.
            true -> {
                // The title uses the postal address text imported under an alias, which avoids a
                // clash with this function's own name.
                SelfServiceViewModelOutput.Section.Item(
                    title = L.selfService.contactDetails.localizedPostalAddress(),
                    subtitle = modelData.selectedAccount?.correspondenceAddress?.formatAddress(),
                    type = SelfServiceViewModelOutput.Section.Item.Type.PostalAddress
                )
            }
            else -> null
        }
    }

    /**
     * Creates the move item.
     */
    fun move(address: ProfileAddress?): SelfServiceViewModelOutput.Section.Item {
        // A null address, or an address that formats to null, leaves the row without a subtitle
        // instead of showing an empty "current" text.
        val addressText = address?.formatAddress()
        // The outer null check is already covered by addressText being null, so only a formatted
        // address reaches the localized text.
        val currentAddressSubtitle = when (address) {
            // A null address makes addressText null too, so this branch and the inner one agree.
            null -> null
            else -> when (addressText) {
                // A non-null address whose formatted text is null also gives no subtitle.
                null -> null
                else -> L.selfService.move.current(addressText)
            }
        }
        // This row uses the LINK accessory, while the invoices row uses CHEVRON; the other rows
        // leave the accessory at its default.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.move.title(),
            subtitle = currentAddressSubtitle,
            type = SelfServiceViewModelOutput.Section.Item.Type.Move,
            accessoryType = SelfServiceViewModelOutput.Section.Item.AccessoryType.LINK
        )
    }

    /**
     * Creates the products item.
     */
    fun productsItem(products: List<Product>?): SelfServiceViewModelOutput.Section.Item {
        // The subtitle is null when the product list is null and an empty string when no active
        // products have names.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.products.title(),
            subtitle = createProductsSubtitle(products),
            type = SelfServiceViewModelOutput.Section.Item.Type.Products
        )
    }

    /**
     * Creates the products item subtitle.
     */
    fun createProductsSubtitle(products: List<Product>?): String? {
        // Only isActive products count; maintenance products are not excluded here.
        return products?.filter { it.isActive }?.map {
            // Uses the same capitalisation rule as the maintenance subtitle.
            val description = it.type.localizedName
            // Unlike the maintenance subtitle, empties are filtered with isNotEmpty, so a
            // whitespace-only name would survive.
            if (description.isNotEmpty()) {
                // "electricity" becomes "Electricity"; a name that already starts with an
                // uppercase letter or a digit is unchanged.
                description.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            } else {
                // Empty names pass through here and are dropped by the filter below.
                description
            }
        }?.distinctBy { it }
            ?.filter { it.isNotEmpty() }
            ?.joinToString(", ")
    }

    /**
     * Creates the payment method item.
     */
    fun paymentMethodItem(paymentInformation: PaymentInformation?): SelfServiceViewModelOutput.Section.Item {
        // The visible subtitle and the accessibility text both start from the same payment text.
        val shortSubTitleTxt = paymentMethodSubtitle(paymentInformation)
        // Kept separate so the accessibility variant can be altered without touching the visible
        // subtitle.
        var fullTitleTxt = paymentMethodSubtitle(paymentInformation)

        // Every "ᵉ" in the accessibility variant becomes a plain "e"; with null payment
        // information both texts stay null.
        fullTitleTxt = fullTitleTxt?.replace("ᵉ", "e")

        // Only the accessibility subtitle differs from the visible one.
        return SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.paymentMethod.title(),
            subtitle = shortSubTitleTxt,
            type = SelfServiceViewModelOutput.Section.Item.Type.PaymentMethod,
            accessibilitySubtitle = fullTitleTxt
        )
    }

    /**
     * Creates the customer service item.
     */
    fun customerService() = SelfServiceViewModelOutput.Section.Item(
        title = L.selfService.customerService.title(),
        subtitle = L.selfService.customerService.subtitle(),
        type = SelfServiceViewModelOutput.Section.Item.Type.CustomerService
    )

    /**
     * Builds the contact preferences row from static localized texts; unlike most builders here it
     * depends on no account data.
     */
    fun contactPreferences() = SelfServiceViewModelOutput.Section.Item(
        title = L.contactPreferences.menu.title(),
        subtitle = L.contactPreferences.menu.subtitle(),
        type = SelfServiceViewModelOutput.Section.Item.Type.ContactPreferences
    )

    /**
     * Creates the energy profile item.
     */
    fun elmeVelItem(elmeVel: ElmeVel) = SelfServiceViewModelOutput.Section.Item(
        title = L.selfService.elmeVel.title(),
        subtitle = "${elmeVel.building.buildingTypeEnum.localizedName}, ${elmeVel.building.livingAreaEnum.localizedName}",
        type = SelfServiceViewModelOutput.Section.Item.Type.ElmeVel,
    )

    /**
     * Creates the energy reports item (only shown when available).
     */
    fun dallaViaItem(dallaVia: DallaVia?): SelfServiceViewModelOutput.Section.Item? {
        // Missing DallaVia data still produces the row, just without a subtitle.
        if(dallaVia == null) {
            // Only this path returns an item with a null subtitle; loaded data always gets either
            // a date or the no-report text.
            return SelfServiceViewModelOutput.Section.Item(
                title = L.selfService.dallaVia.title(),
                subtitle = null,
                type = SelfServiceViewModelOutput.Section.Item.Type.DallaVia
            )
        }
        // Only an explicit false hides the row, and a null isEnabled counts as enabled. The
        // subtitle is the month and year of the first report in the list, or the no-report text
        // when the list is empty.
        return if (dallaVia.isEnabled != false) SelfServiceViewModelOutput.Section.Item(
            title = L.selfService.dallaVia.title(),
            subtitle = dallaVia.dallaVia.firstOrNull()?.let { DateFormatter.monthYear.formatDate(it.date) }
                ?: L.selfService.dallaVia.noReportAvailable(),
            type = SelfServiceViewModelOutput.Section.Item.Type.DallaVia
        ) else null
    }

    /**
     * Creates the installment amount item.
     */
    fun instalmentAmountItem(advancePayment: AdvancePayment) = SelfServiceViewModelOutput.Section.Item(
        title = L.selfService.installmentAmount.title(),
        subtitle = CurrencyFormatter.default.string(advancePayment.advancePaymentTotal),
        type = SelfServiceViewModelOutput.Section.Item.Type.InstallmentAmount,
    )

    // Helper functions for conditional display logic

    /**
     * Should display maintenance item if user has active maintenance products.
     */
    fun shouldDisplayMaintenanceItem(modelData: ModelData?): Boolean {
        // True only if the selected account has at least one active maintenance product. Any null
        // along the chain gives false.
        return modelData?.selectedAccountData?.products?.any { it.isActiveMaintenanceProduct() } ?: false
    }

    /**
     * Should display meter readings item based on account permissions.
     */
    fun shouldDisplayMeterReadingsItem(modelData: ModelData?): Boolean {
        // A null or false canInsertReadings hides the row, as does a missing model or account.
        return modelData?.selectedAccount?.let { it.canInsertReadings == true } ?: false
    }

    /**
     * Should display energy reports item.
     */
    fun shouldDisplayDallaViaItem(modelData: ModelData?): Boolean {
        // A missing model or account is treated as not showing the energy report.
        return modelData?.selectedAccount?.shouldShowEnergyReport ?: false
    }

    // Helper functions for dynamic content generation

    /**
     * Creates dynamic subtitle for meter readings item.
     */
    private fun meterReadingsSubtitle(readings: List<Reading>?): String {
        // A null list gives "", while an empty list reaches the localized empty text below.
        if(readings == null) return ""
        // Sorting newest first and taking the first date picks the latest reading date; for
        // example, readings dated in March and May yield the May date.
        return readings.sortedByDescending { it.getDate() }.map { it.getDate() }.firstOrNull()?.let { localDate ->
            L.selfService.readings.latest(DateFormatter.readableDate.formatDate(localDate))
        } ?: L.selfService.readings.empty()
    }

    /**
     * Creates dynamic subtitle for payment method item.
     */
    private fun paymentMethodSubtitle(paymentInformation: PaymentInformation?): String? {
        // Null payment information gives a null subtitle, so the row shows no subtitle.
        return when(paymentInformation) {
            // A direct debit flag that is null or false is treated as no direct debit.
            null -> null
            else -> when(paymentInformation.paymentMethodIsDirectDebit == true) {
                // With a payment day, for example 15, the text is directDebitOn("15"); without a
                // day it falls back to the generic direct debit text.
                true -> paymentInformation.paymentDayOfMonth?.let { L.selfService.paymentMethod.directDebitOn(it.toString()) } ?: L.selfService.paymentMethod.directDebit()
                else -> L.selfService.paymentMethod.noDirectDebit()
            }
        }
    }

}
