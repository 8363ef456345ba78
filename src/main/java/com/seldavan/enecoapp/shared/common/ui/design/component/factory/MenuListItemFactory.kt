/*
 * Builds the menu rows of a self-service screen from optional account data such as contact
 * details, payment settings, meter readings, products, advance payment advice, invoices and
 * reports. Each public create function works out a title and a body line and hands them to the
 * single private builder, which sets the button type, the trailing icon and the analytics data.
 * The caller's click event is generic over AbstractEvent and is passed unchanged into the row's
 * Button type. The maintenance, payment advice and DallaVia builders can return null, and the
 * caller then shows no row. Private helpers turn dates and counts into subtitles, and extension
 * properties map each InstitutionMenuItem value to an id, an icon and a navigation goal; nothing
 * is stored between calls.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.factory

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.breakdown.localizedName
import com.seldavan.enecoapp.shared.common.domain.elmevel.localizedName
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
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
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionMenuItem
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport

object MenuListItemFactory {

    /**
     * Puts the single iconEnd into a one-element list, so every row built here has exactly one
     * trailing icon, which is the right chevron unless the caller passes another. The title is
     * also used as the analytics selectedContent, so changing a title text also changes the value
     * that is reported.
     */
    private fun <Event : AbstractEvent> createMenuListItem(
        id: String,
        icon: Image,
        iconEnd: Image = Images.CHEVRON_RIGHT_24,
        title: String,
        body: String?,
        onClick: Event,
        navigationGoal: String,
    ): MenuListItemDefinition<Event> {
        return MenuListItemDefinition(
            id = id,
            icon = icon,
            iconsEnd = listOf(iconEnd),
            title = title,
            body = body,
            type = MenuListItemDefinition.Type.Button(onClickEvent = onClick),
            analytics = MenuListItemDefinition.Analytics(
                selectedContent = title,
                componentType = ComponentType.MENU,
                navigationGoal = navigationGoal,
            ),
        )
    }

    fun <Event : AbstractEvent> createPersonalData(
        onClick: Event,
        profileContact: ProfileContact? = null,
    ) = createMenuListItem(
        id = "personal-data",
        icon = Images.ACCOUNT_ICON,
        title = Localization.selfService.data.personal.title(),
        body = if (profileContact != null) {
            buildString {
                append("${profileContact.mobilePhoneNumber ?: ""} - ${profileContact.emailAddress ?: ""}")
            }.takeIf { it.isNotEmpty() }
                ?: Localization.selfService.data.personal.subtitle()
        } else {
            // Without any contact data, the row shows the generic personal-data subtitle.
            Localization.selfService.data.personal.subtitle()
        },
        onClick = onClick,
        navigationGoal = Analytics.Screen.CUSTOMER_INFORMATION.screenName,
    )

    fun <Event : AbstractEvent> createCustomerService(onClick: Event): MenuListItemDefinition<Event> {
        val title = Localization.selfService.customerService.title()
        // A blank subtitle becomes a null body, so the row shows only its title.
        val body = Localization.selfService.customerService.subtitle()
            .takeIf { it.isNotBlank() }

        return createMenuListItem(
            id = "customer-service",
            icon = Images.SUPPORT,
            title = title,
            body = body,
            onClick = onClick,
            navigationGoal = Analytics.Screen.CUSTOMER_SERVICE.screenName,
        )
    }

    fun <Event : AbstractEvent> createContactPreferences(onClick: Event) = createMenuListItem(
        id = "contact-preferences",
        icon = Images.ENVELOPE,
        title = Localization.contactPreferences.menu.title(),
        body = Localization.contactPreferences.menu.subtitle(),
        onClick = onClick,
        navigationGoal = Analytics.Screen.CONTACT_PREFERENCES.screenName,
    )

    /**
     * Trailing icon is the external-link image instead of the chevron. The body is the localized
     * current-address text wrapped around the formatted address, or "" when the address or its
     * formatted form is null.
     */
    fun <Event : AbstractEvent> createMoveAddress(onClick: Event, address: ProfileAddress?) =
        createMenuListItem(
            id = "move",
            icon = Images.MOVE_ICON,
            iconEnd = Images.EXTERNAL,
            title = Localization.selfService.move.title(),
            body = address?.formatAddress()?.let { Localization.selfService.move.current(it) }
                ?: "",
            onClick = onClick,
            navigationGoal = Analytics.Screen.MOVE_ADDRESS.screenName,
        )

    fun <Event : AbstractEvent> createPaymentInformation(
        onClick: Event,
        paymentInformation: PaymentInformation?,
    ) = createMenuListItem(
        id = "payment-information",
        icon = Images.EURO_24,
        title = Localization.selfService.paymentMethod.title(),
        body = when {
            // A missing PaymentInformation gives a null body, so the row shows only its title.
            paymentInformation == null -> {
                null
            }

            // The "== true" check sends a null direct-debit flag to the else branch, the same way
            // as false.
            paymentInformation.paymentMethodIsDirectDebit == true -> {
                if (paymentInformation.paymentDayOfMonth != null) {
                    // The payment day is passed as text, so a day of 15 becomes "15" inside the
                    // localized direct-debit sentence.
                    Localization.selfService.paymentMethod.directDebitOn(
                        paymentInformation.paymentDayOfMonth.toString(),
                    )
                } else {
                    Localization.selfService.paymentMethod.directDebit()
                }
            }

            else -> {
                Localization.selfService.paymentMethod.noDirectDebit()
            }
        },
        onClick = onClick,
        navigationGoal = "paymentInformation",
    )

    fun <Event : AbstractEvent> createQuestions(onClick: Event) = createMenuListItem(
        id = "questions",
        icon = Images.CHAT_24,
        title = Localization.selfService.contact.questions.title(),
        body = Localization.selfService.contact.questions.subtitle(),
        onClick = onClick,
        navigationGoal = Analytics.Screen.CUSTOMER_CARE.screenName,
    )

    /**
     * A null list gives "", an empty list gives the localized empty text, and otherwise the text
     * names the newest reading date.
     */
    private fun meterReadingSubtitle(readings: List<Reading>?): String {
        return readings?.let {
            // Sorting newest first and then taking the first date picks the latest reading. For
            // example, readings on 3 January and 10 February give the 10 February date.
            val dates = it.sortedByDescending { reading -> reading.getDate() }.map { readings -> readings.getDate() }
            dates.firstOrNull()?.let { date ->
                Localization.selfService.readings.latest(DateFormatter.readableDate.formatDate(date))
            } ?: Localization.selfService.readings.empty()
        } ?: ""
    }

    fun <Event : AbstractEvent> createMeterReadingItem(
        onClick: Event,
        readings: List<Reading>?,
    ): MenuListItemDefinition<Event>? = createMenuListItem(
        id = "meterreadings",
        icon = Images.ICON_FAQ_METERREADINGS,
        title = Localization.selfService.readings.title(),
        body = meterReadingSubtitle(readings),
        onClick = onClick,
        navigationGoal = "open_meter_reading",
    )

    /**
     * A null list gives a null body. Otherwise the body holds the names of at most three active
     * products, in list order, joined by ", ". The sequence stops after three names, empty names
     * are dropped, and a list with no active products gives "".
     */
    fun <Event : AbstractEvent> createProducts(
        onClick: Event,
        products: List<Product>?,
    ) = createMenuListItem(
        id = "products",
        icon = Images.SELF_SERVICE_PRODUCTS,
        title = Localization.selfService.products.title(),
        body = products?.let { productsList ->
            productsList
                .asSequence()
                .filter { product -> product.isActive }
                .map { product -> product.capitalizedProductName }
                .filter { productName -> productName.isNotEmpty() }
                .take(3)
                .joinToString(", ")
        },
        onClick = onClick,
        navigationGoal = Analytics.Screen.PRODUCTS.screenName,
    )

    fun <Event : AbstractEvent> createMaintenanceItem(
        onClick: Event,
        products: List<Product>?,
    ): MenuListItemDefinition<Event>? {
        // The firstOrNull only checks that some active maintenance product exists, and returns
        // null when there is none or the list is null. The body then filters the whole list again
        // and keeps up to three non-blank names.
        return products?.firstOrNull { it.isActiveMaintenanceProduct() }?.let {
            createMenuListItem(
                id = "maintenance",
                icon = Images.MAINTENANCE_ICON,
                title = Localization.selfService.maintenance.title(),
                body = products
                    .asSequence()
                    .filter { product -> product.isActiveMaintenanceProduct() }
                    .map { product -> product.capitalizedMaintenanceName }
                    .filter { productName -> productName.isNotBlank() }
                    .take(3)
                    .joinToString(", "),
                onClick = onClick,
                navigationGoal = "maintenance",
            )
        }
    }

    fun <Event : AbstractEvent> createOrderStatus(onClick: Event) = createMenuListItem(
        id = "order-status",
        icon = Images.OLD_ORDERS_24,
        title = Localization.selfService.orders.status.title(),
        body = Localization.selfService.orders.status.subtitle(),
        onClick = onClick,
        navigationGoal = Analytics.Screen.ORDER_STATUS.screenName,
    )

    /**
     * Title and subtitle come directly from the CMS content instead of the localization tables.
     */
    fun <Event : AbstractEvent> createYearCheck(
        onClick: Event,
        content: TeldeLixCmsContent,
    ) = createMenuListItem(
        id = "year-check",
        icon = Images.TAB_YEARCHECK_ACTIVE,
        title = content.yearCheckTitle,
        body = content.yearCheckSubtitle,
        onClick = onClick,
        navigationGoal = Analytics.Screen.YEAR_CHECK.screenName,
    )

    fun <Event : AbstractEvent> createInstallmentAmount(
        onClick: Event,
        advice: CurrencyAmount?,
    ) = createMenuListItem(
        id = "installment-amount",
        icon = Images.CALENDAR,
        title = Localization.selfService.installmentAmount.title(),
        body = advice?.let {
            // A null amount gives a null body. Otherwise the amount is formatted with the default
            // currency formatter.
            CurrencyFormatter.default.string(it)
        },
        onClick = onClick,
        navigationGoal = Analytics.Screen.ADVANCE_PAYMENT.screenName,
    )

    // Body text and icon for the interim item; null when there is no status toggle or nothing to show.
    private fun interimReadingItem(
        advancePaymentAdvice: AdvancePaymentAdvice?,
        hideInterimWhenUnavailable: Boolean = false,
    ) = advancePaymentAdvice
        ?.statusToggle
        ?.takeIf { it.showForecast == true && it.showAdvice == true }
        ?.let {
            // First choice, used only when the status toggle has both showForecast and showAdvice
            // exactly true. The forecast status picks the text, and only NEGATIVE, meaning the
            // customer is expected to pay, gets the thumbs-down icon.
            when (advancePaymentAdvice.forecastStatus) {
                ForecastStatus.OKAY -> {
                    InterimInfo(
                        body = Localization.selfService.interim.asExpected(),
                        icon = Images.THUMB_UP_24,
                    )
                }

                ForecastStatus.NEGATIVE -> {
                    InterimInfo(
                        body = Localization.selfService.interim.expectToPay(),
                        icon = Images.THUMB_DOWN_24,
                    )
                }

                ForecastStatus.POSITIVE -> {
                    InterimInfo(
                        body = Localization.selfService.interim.expectToReceive(),
                        icon = Images.THUMB_UP_24,
                    )
                }
            }
        }
        ?: advancePaymentAdvice?.takeIf { it.statusToggle != null && it.shouldUpdateMeterReadings() }?.let {
            // Second choice, reached when a toggle exists but its two show flags are not both
            // true, and the advice says the meter readings must be updated.
            InterimInfo(
                body = Localization.selfService.interim.needNewReadings(),
                icon = Images.THUMB_UP_24,
            )
        }
        ?: advancePaymentAdvice?.takeIf { it.statusToggle != null && hideInterimWhenUnavailable.not() }?.let {
            // Last choice, when a toggle exists and the caller has not asked to hide unavailable
            // advice. For example, showAdvice false, no readings needed, hide false and
            // NEWCUSTOMER give the not-yet-available text with the error icon. A status not listed
            // here gives null, and then no row is shown.
            when (advancePaymentAdvice.adviceStatus) {
                AdviceStatus.NEWCUSTOMER -> {
                    InterimInfo(
                        body = Localization.selfService.interim.notYetAvailable(),
                        icon = Images.ERROR_24,
                    )
                }

                // These statuses all share the single no-advice title text and the error icon.
                AdviceStatus.HASWARMTH,
                AdviceStatus.METERCHANGED,
                AdviceStatus.SMART_AND_DUMB_METER,
                AdviceStatus.NOT_AVAILABLE,
                AdviceStatus.HASREDELIVER,
                AdviceStatus.YEARNOTETOOCLOSE,
                AdviceStatus.METER_IN_ERROR,
                -> {
                    InterimInfo(
                        body = Localization.advancePaymentAdviceContent.noAdvice.title
                            .other(),
                        icon = Images.ERROR_24,
                    )
                }

                else -> null
            }
        }

    /**
     * Unlike the other rows, the icon comes from the interim result. When interimReadingItem
     * returns null, the whole function returns null and no row is shown.
     */
    fun <Event : AbstractEvent> createPaymentAdvice(
        onClick: Event,
        advancePaymentAdvice: AdvancePaymentAdvice?,
        hideInterimWhenUnavailable: Boolean,
    ) = interimReadingItem(advancePaymentAdvice, hideInterimWhenUnavailable)?.let {
        createMenuListItem(
            id = "paymentAdvice",
            icon = it.icon,
            title = Localization.selfService.interim.title(),
            body = it.body,
            onClick = onClick,
            navigationGoal = Analytics.Screen.ADVANCE_PAYMENT_OVERVIEW.screenName,
        )
    }

    fun <Event : AbstractEvent> createInvoices(
        onClick: Event,
        invoices: VelmeTor?,
    ) = createMenuListItem(
        id = "invoices",
        icon = Images.INVOICES,
        title = Localization.selfService.invoices.title(),
        body = invoicesSubtitle(invoices),
        onClick = onClick,
        navigationGoal = Analytics.Screen.INVOICES.screenName,
    )

    /**
     * Builds a row only when isEnabled is exactly true, so a null or false flag, or a null
     * DallaVia, returns null.
     */
    fun <Event : AbstractEvent> createDallaVia(
        onClick: Event,
        dallaVia: DallaVia?,
    ) = dallaVia
        ?.takeIf { it.isEnabled == true }
        ?.let {
            // The body uses the first report in list order, without sorting, shown as its month
            // and year. An empty report list gives the no-report text.
            createMenuListItem(
                id = "mer",
                icon = Images.IC_CHART,
                title = Localization.selfService.dallaVia.title(),
                body = it.dallaVia
                    .firstOrNull()
                    ?.let { report -> report.reportSubtitle() }
                    ?: Localization.selfService.dallaVia.noReportAvailable(),
                onClick = onClick,
                navigationGoal = Analytics.Screen.ENERGY_REPORTS.screenName,
            )
        }

    /**
     * The branches are checked in order, so the first match decides the text. For example, two
     * overdue invoices give dueNotas("2") even when outstanding or closed invoices exist. A null
     * VelmeTor gives "".
     */
    private fun invoicesSubtitle(velmeTor: VelmeTor?): String {
        return velmeTor?.let {
            when {
                // Having no invoices at all is treated as a new customer.
                velmeTor.getAllInvoices().isEmpty() -> Localization.selfService.invoices.summary.newCustomer()
                velmeTor.overdueInvoices.isNotEmpty() -> {
                    if (velmeTor.overdueInvoices.size == 1) {
                        Localization.selfService.invoices.summary.dueNota()
                    } else {
                        Localization.selfService.invoices.summary.dueNotas(
                            velmeTor.overdueInvoices.size.toString(),
                        )
                    }
                }

                // Only the first outstanding invoice is looked at, and its due date is shown as a
                // day of the month.
                velmeTor.outstandingInvoices.firstOrNull()?.dueDate != null -> {
                    velmeTor.outstandingInvoices.first().dueDate?.let {
                        Localization.selfService.invoices.summary.next(
                            DateFormatter.dayOfMonth.formatDate(it),
                        )
                    } ?: ""
                }

                velmeTor.closedInvoices.isNotEmpty() -> {
                    // Closed invoices without a paidOn value are ignored. The newest remaining
                    // invoice by date supplies paidOnDate, and the text is "" if that date is null
                    // or no invoice remains.
                    velmeTor.closedInvoices.filter {
                        it.paidOn.isNullOrEmpty().not()
                    }.sortedByDescending {
                        it.date
                    }.firstOrNull()?.paidOnDate?.let {
                        Localization.selfService.invoices.summary.previous(
                            DateFormatter.dayOfMonth.formatDate(it),
                        )
                    } ?: ""
                }

                else -> ""
            }
        } ?: ""
    }

    /**
     * The body joins the localized building type and living area with ", ". A null ElmeVel gives
     * "" through orEmpty.
     */
    fun <Event : AbstractEvent> createElmeVelItem(
        onClick: Event,
        elmeVel: ElmeVel?,
    ) = createMenuListItem(
        id = "invoices",
        icon = Images.INVOICES,
        title = Localization.selfService.elmeVel.title(),
        body = elmeVel?.let {
            "${it.building.buildingTypeEnum.localizedName}, ${it.building.livingAreaEnum.localizedName}"
        }.orEmpty(),
        onClick = onClick,
        navigationGoal = "energy_profile",
    )

    /**
     * The id, icon and navigation goal come from the InstitutionMenuItem extension properties
     * below, and the body is always null.
     */
    fun <Event : AbstractEvent> createInstitutionsMenuItems(
        item: InstitutionMenuItem,
        title: String,
        onClick: Event,
    ) = createMenuListItem(
        id = item.id,
        icon = item.icon,
        title = title,
        body = null,
        onClick = onClick,
        navigationGoal = item.navigationGoal,
    )

    /**
     * The when has no else branch, so adding a value to InstitutionMenuItem stops the build until
     * that value is mapped here, and the same holds for icon and navigationGoal.
     */
    val InstitutionMenuItem.id: String
        get() {
            return when (this) {
                InstitutionMenuItem.SMART_CHARGING -> "smart-charging"
                InstitutionMenuItem.NOTIFICATIONS -> "notification"
                InstitutionMenuItem.PERMISSIONS -> "permissions"
                InstitutionMenuItem.REALTIME_HOME -> "realtime-home"
                InstitutionMenuItem.SMART_HEATING -> "smart-heating"
                InstitutionMenuItem.HEAT_PUMP -> "heat-pump"
                InstitutionMenuItem.SOLAR_PANELS -> "solar-panels"
            }
        }

    val InstitutionMenuItem.icon: Image
        get() {
            return when (this) {
                InstitutionMenuItem.SMART_CHARGING -> Images.SETTINGS_CHARGING_SMART_24
                InstitutionMenuItem.NOTIFICATIONS -> Images.SETTINGS_NOTIFICATION_24
                InstitutionMenuItem.PERMISSIONS -> Images.SETTINGS_TOGGLES_24
                InstitutionMenuItem.REALTIME_HOME -> Images.SETTINGS_INSIGHTS_24
                InstitutionMenuItem.SMART_HEATING -> Images.SETTINGS_WARMTH_24
                InstitutionMenuItem.HEAT_PUMP -> Images.SETTINGS_HEATPUMP_24
                InstitutionMenuItem.SOLAR_PANELS -> Images.SETTINGS_CHARGING_SOLAR_24
            }
        }

    /**
     * SMART_CHARGING, SMART_HEATING, HEAT_PUMP and SOLAR_PANELS all report the order-status screen
     * as their goal.
     */
    val InstitutionMenuItem.navigationGoal: String
        get() {
            return when (this) {
                InstitutionMenuItem.SMART_CHARGING -> Analytics.Screen.ORDER_STATUS.screenName
                InstitutionMenuItem.NOTIFICATIONS -> Analytics.Screen.PUSH_NOTIFICATIONS.screenName
                InstitutionMenuItem.PERMISSIONS -> Analytics.Screen.MANDATE.screenName
                InstitutionMenuItem.REALTIME_HOME -> Analytics.Screen.ENERGY_INSIGHTS_DASHBOARD.screenName
                InstitutionMenuItem.SMART_HEATING -> Analytics.Screen.ORDER_STATUS.screenName
                InstitutionMenuItem.HEAT_PUMP -> Analytics.Screen.ORDER_STATUS.screenName
                InstitutionMenuItem.SOLAR_PANELS -> Analytics.Screen.ORDER_STATUS.screenName
            }
        }

    /**
     * Title-cases the first character only when it is lowercase, so "stroom" becomes "Stroom". An
     * empty name stays empty, and createProducts later drops it.
     */
    private val Product.capitalizedProductName: String
        get() = this.type.localizedName.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    /**
     * Uses the same capitalization rule for the names in the maintenance row, whose blank names
     * are then dropped.
     */
    private val Product.capitalizedMaintenanceName: String
        get() = this.type.localizedName.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    /** The body text and icon of the interim (advance payment) item. */
    private data class InterimInfo(
        val body: String,
        val icon: Image,
    )

    /** A report reads as the month and year it covers. */
    private fun EnergyReport.reportSubtitle(): String = DateFormatter.monthYear.formatDate(date)
}
