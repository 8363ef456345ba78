/*
 * Builds the maintenance overview screen state for the boiler comfort service from a refreshable
 * stream of product details. Each emission is mapped into an Output holding the upcoming
 * maintenance window, one product entry and the last service date, falling back to stale data
 * while a reload is pending. The window's image, title, body and detail are chosen by private
 * extensions on the upcoming appointment's type, each a when over the same set of types. Building
 * the detail also fires a shown analytics event, de-duplicated through one file-level variable
 * shared by every instance in the process. Refresh and cache invalidation go to the base class and
 * the app model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getAppointmentDate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.appointment
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.expired
import com.seldavan.enecoapp.shared.common.localization.firstAppointment
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.moment
import com.seldavan.enecoapp.shared.common.localization.newCustomer
import com.seldavan.enecoapp.shared.common.localization.noDate
import com.seldavan.enecoapp.shared.common.localization.parameter
import com.seldavan.enecoapp.shared.common.localization.planNow
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.attributedMultiList
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel.Output.MaintenanceWindow
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.common.localization.boilerComfortTitle
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel.Output
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.core.formatting.safeParse
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

/**
 * Remembers the last shown event across all view model instances and emissions, because it lives
 * at file level rather than in the class; it is only written by sendShownEventOnce.
 */
private var lastShownEvent: String? = null

/**
 * Picks the body text for the window; only PLAN depends on the appointment's dates, and
 * NEW_CUSTOMER depends on whether a plan link exists.
 */
private fun UpcomingAppointmentType.body(
    appointment: BoilerComfortProductDetails.Appointments.UpcomingAppointment
): String = when (this) {
    UpcomingAppointmentType.PLAN -> {
        // The plan window's start and end are ISO instant strings turned into calendar dates in
        // the meter connection time zone; a missing window or an unparseable value leaves the date
        // null.
        val start = appointment.planWindow?.start?.let { Instant.safeParse(it) }?.toLocalDateTime(meterConnectionTimeZone)?.date
        val end = appointment.planWindow?.end?.let { Instant.safeParse(it) }?.toLocalDateTime(meterConnectionTimeZone)?.date
        // If either end of the plan window is missing or unparseable, the body is an empty string
        // rather than a partial range.
        if (start != null && end != null) {
            val startText = DateFormatter.monthOnly.formatDate(start).let {
                // The start gets its own year only when the range crosses a year boundary, so
                // start month M1 and end month M2 in year Y read "M1 - M2 Y", while M1 in Y1 and
                // M2 in Y2 read "M1 Y1 - M2 Y2".
                if (start.year != end.year) "$it ${start.year}" else it
            }
            // The end always carries its year, so the year appears at least once in every range.
            val endText = DateFormatter.monthOnly.formatDate(end).let {
                "$it ${end.year}"
            }
            L.selfService.maintenance.productPage.window.body.noDate("$startText - $endText")
        } else {
            ""
        }
    }
    UpcomingAppointmentType.INVITE -> L.selfService.maintenance.productPage.window.body.planNow()
    // A new customer who already has a plan link is shown the same invite text as INVITE; image
    // and title follow the same rule, so that customer's window matches INVITE except for the
    // detail.
    UpcomingAppointmentType.NEW_CUSTOMER -> if (appointment.planLink != null) L.selfService.maintenance.productPage.window.body.planNow() else L.selfService.maintenance.productPage.window.body.newCustomer()
    UpcomingAppointmentType.REPLAN -> L.selfService.maintenance.productPage.window.body.appointment()
    UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> L.selfService.maintenance.productPage.window.body.firstAppointment()
    UpcomingAppointmentType.EXPIRED -> L.selfService.maintenance.productPage.window.body.expired()
    else -> L.selfService.maintenance.productPage.window.body.newCustomer()
}

/**
 * Chooses the interactive detail under the window and, as a side effect, logs which variant was
 * shown; it runs on every emission of output, so the once-only guard keeps repeated emissions of
 * the same type from logging again.
 */
private fun UpcomingAppointmentType.detail(
    appointment: BoilerComfortProductDetails.Appointments.UpcomingAppointment
): MaintenanceWindow.Detail? = when (this) {
    UpcomingAppointmentType.PLAN -> {
        // PLAN has no action, so the detail is null, but the shown event is still sent.
        sendShownEventOnce("kc_maintenance_show_no_date_set")
        null
    }
    UpcomingAppointmentType.INVITE -> {
        sendShownEventOnce("kc_maintenance_show_make_appointment")
        // INVITE and NEW_CUSTOMER share one event name, so switching between them logs nothing
        // new; without a plan link they give no detail.
        appointment.planLink?.let(MaintenanceWindow.Detail::Plan)
    }
    UpcomingAppointmentType.NEW_CUSTOMER -> {
        sendShownEventOnce("kc_maintenance_show_make_appointment")
        appointment.planLink?.let(MaintenanceWindow.Detail::Plan)
    }
    UpcomingAppointmentType.REPLAN -> {
        sendShownEventOnce("kc_maintenance_show_date_set")
        // A REPLAN appointment only offers a change action when a plan link exists; without one
        // the detail is null even though the date-set event was sent.
        appointment.planLink?.let { planLink ->
            val header = L.selfService.maintenance.productPage.window.change.header()
            // The change body is rendered from the localized text and parameter with two font
            // attribute lists, bold and regular, both at size 16.
            val body = attributed(L.selfService.maintenance.productPage.window.change.body::text, L.selfService.maintenance.productPage.window.change.body.parameter(),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR))
            )
            val button = L.selfService.maintenance.productPage.window.change.button()
            val modal = L.selfService.maintenance.productPage.window.change.impede.header()
            // The modal content takes two parameters, the localized moment text and the phone
            // string; the nested list gives one style set per parameter in that order, bold for
            // the first and bold underlined for the second, with regular for the rest.
            val content = attributedMultiList(L.selfService.maintenance.productPage.window.change.impede.body::text, L.selfService.maintenance.productPage.window.change.impede.body.moment(),
                "012 - 3456 789",
                listOf(
                    listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                    listOf(
                        AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                        AttributedText.Attribute.Underline(AttributedText.Attribute.Underline.Style.SINGLE)
                    )
                ),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR))
            )
            // The same phone string used in the content is passed on separately, so the UI
            // receives it apart from the formatted text.
            MaintenanceWindow.Detail.Change(
                planLink,
                header,
                body,
                button,
                modal,
                content,
                "012 - 3456 789"
            )
        }
    }
    // REPLAN_NEW_CUSTOMER builds exactly the same Change detail and event as REPLAN; a change to
    // one branch has to be repeated in the other.
    UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> {
        sendShownEventOnce("kc_maintenance_show_date_set")
        appointment.planLink?.let { planLink ->
            val header = L.selfService.maintenance.productPage.window.change.header()
            val body = attributed(L.selfService.maintenance.productPage.window.change.body::text, L.selfService.maintenance.productPage.window.change.body.parameter(),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR))
            )
            val button = L.selfService.maintenance.productPage.window.change.button()
            val modal = L.selfService.maintenance.productPage.window.change.impede.header()
            val content = attributedMultiList(L.selfService.maintenance.productPage.window.change.impede.body::text, L.selfService.maintenance.productPage.window.change.impede.body.moment(),
                "012 - 3456 789",
                listOf(
                    listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                    listOf(
                        AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                        AttributedText.Attribute.Underline(AttributedText.Attribute.Underline.Style.SINGLE)
                    )
                ),
                listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR))
            )
            MaintenanceWindow.Detail.Change(
                planLink,
                header,
                body,
                button,
                modal,
                content,
                "012 - 3456 789"
            )
        }
    }
    else -> null
}

/**
 * Chooses the illustration; every type not named here, including EXPIRED, gets the boiler buddies
 * image.
 */
private fun UpcomingAppointmentType.image(
    appointment: BoilerComfortProductDetails.Appointments.UpcomingAppointment
): Image {
    return when (this) {
        UpcomingAppointmentType.PLAN -> Images.THUMBS_UP_GUY
        UpcomingAppointmentType.INVITE -> Images.SMILING_WOMAN_WITH_IPAD
        UpcomingAppointmentType.NEW_CUSTOMER
        -> if (appointment.planLink != null) Images.SMILING_WOMAN_WITH_IPAD else Images.COOL_BOILER_BUDDIES
        UpcomingAppointmentType.REPLAN, UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> Images.COOL_BOILER_BUDDIES
        else -> Images.COOL_BOILER_BUDDIES
    }
}

/**
 * Chooses the window title; for booked appointments it shows the appointment day and the raw start
 * and end strings of the appointment window.
 */
private fun UpcomingAppointmentType.title(
    appointment: BoilerComfortProductDetails.Appointments.UpcomingAppointment
): String {
    return when (this) {
        UpcomingAppointmentType.PLAN -> L.selfService.maintenance.productPage.window.title.noDate()
        UpcomingAppointmentType.INVITE -> L.selfService.maintenance.productPage.window.title.planNow()
        UpcomingAppointmentType.NEW_CUSTOMER -> if (appointment.planLink != null) L.selfService.maintenance.productPage.window.title.planNow() else L.selfService.maintenance.productPage.window.title.newCustomer()
        // The appointment instant is converted in the meter connection time zone before its day is
        // formatted; without a date the title is an empty string, and a missing window start or
        // end is passed as an empty string.
        UpcomingAppointmentType.REPLAN, UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> appointment.getAppointmentDate()?.let { date ->
            val dateTime = date.toLocalDateTime(meterConnectionTimeZone)
            val dateText = DateFormatter.dayOfMonth.formatDate(dateTime.date)
            L.selfService.maintenance.productPage.window.title.appointment(
                dateText,
                appointment.appointmentWindow?.start ?: "",
                appointment.appointmentWindow?.end ?: ""
            )
        }.orEmpty()
        UpcomingAppointmentType.EXPIRED -> L.selfService.maintenance.productPage.window.title.expired()
        else -> L.selfService.maintenance.productPage.window.title.newCustomer()
    }
}

// Sends the analytics event only when it differs from the last one sent.
private fun sendShownEventOnce(event: String) {
    // Comparing with only the most recent event means that changing the type and then changing it
    // back sends the first event a second time.
    if (lastShownEvent != event) {
        sendEvent(event)
        lastShownEvent = event
    }
}

/**
 * Overview of the maintenance service product: the upcoming maintenance window, the product itself
 * and the date of the last service, all from the boiler comfort product details.
 */
class SharedServiceProductsMaintenanceViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope,
) : SharedServiceProductsMaintenanceOverviewViewModel, BaseCommonViewModel<Unit>(Unit, scope) {

    /**
     * The base class builds a flow that re-runs the boiler comfort fetch on refresh; output is
     * derived from it.
     */
    private val _boilerComfortProductDetails: Flow<CommonDataContainer<BoilerComfortProductDetails>> =
        createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortProductDetails)

    /**
     * Every emission of the product details rebuilds the whole Output, and wrap turns the mapped
     * Flow into the CFlow the interface exposes.
     */
    override val output: CFlow<Output> = _boilerComfortProductDetails.map { container ->
        val details = container.actualOrStaleData
        Output(
            maintenanceWindow = details?.service?.upcomingAppointment?.let { appointment ->
                appointment.type?.let { type ->
                    MaintenanceWindow(
                        image = type.image(appointment),
                        header = L.selfService.maintenance.productPage.window.header(),
                        title = type.title(appointment),
                        body = type.body(appointment),
                        detail = type.detail(appointment),
                    )
                }
            },
            products = listOfNotNull(
                details?.let {
                    // At most one product is listed, and only once details exist; its id is the
                    // key that detailViewModel accepts.
                    Output.MaintenanceProduct(
                        id = PRODUCT_ID,
                        image = Images.MAINTENANCE_BOILER_COMFORT,
                        title = L.selfService.maintenance.productPage.boilerComfortTitle(),
                        subtitle = it.subscription.name.asLoadableString,
                    )
                }
            ),
            // Loading until details arrive; without any previous appointment the date is empty.
            lastServiceDate = details?.let {
                // The latest previous appointment date is taken with maxOrNull; an empty list, or
                // details without a service, gives an empty string through orEmpty.
                it.service?.previousAppointments
                    ?.map { previous -> previous.getAppointmentDate() }
                    ?.maxOrNull()
                    ?.let { date -> DateFormatter.dayMonthYear.formatDate(date) }
                    .orEmpty()
            }.asLoadableString,
            loadingState = container.loadingState,
            isError = container is CommonDataContainer.Failure && details == null,
        )
    }.wrap()

    /**
     * A retry from the error screen logs an analytics event first; every refresh reloads.
     */
    override fun refresh(fromErrorState: Boolean) {
        // The try-again event is sent before the reload starts, and only when the retry came from
        // the error screen.
        if (fromErrorState) {
            sendEvent("kc_maintenance_cta_error_tryagain")
        }
        // Reloading is left to the base class, which drives the refreshable details flow.
        super.refresh()
    }

    /**
     * Only the boiler comfort model's cache is cleared; this does not trigger a reload by itself.
     */
    override fun invalidateCache() {
        appModel.boilerComfortModel.invalidateCache()
    }

    /**
     * Any id other than the single listed product returns null, so the UI can only open a detail
     * for the entry created in output.
     */
    override fun detailViewModel(productId: String, scope: CoroutineScope): SharedServiceProductMaintenanceDetailViewModel? =
        if (productId == PRODUCT_ID) SharedServiceProductMaintenanceDetailViewModelImpl(appModel, scope) else null

    private companion object {
        /**
         * The same constant feeds both the product entry id and the detail lookup, which keeps the
         * two in step.
         */
        const val PRODUCT_ID = "boilerComfort"
    }
}
