/*
 * Turns a refreshable stream of boiler comfort product details into the state of the maintenance
 * products screen. Each emission is mapped to an Output. The upcoming appointment's type selects
 * the window's image, title, body and optional detail through the private extension functions. The
 * subscription becomes the single product entry, and the previous appointments give the last
 * service date. Building the detail also sends analytics "shown" events, deduplicated through one
 * file-level variable that all instances of the view model share.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getAppointmentDate
import com.seldavan.enecoapp.shared.common.localization.boilerComfortTitle
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceProductsCommonViewModel.Output
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

/**
 * The title depends on the type and sometimes on the appointment. NEW_CUSTOMER shows the plan-now
 * title only when a plan link exists, and otherwise the new customer title. Types not listed fall
 * back to the new customer title.
 */
private fun UpcomingAppointmentType.title(appointment: UpcomingAppointment): String {
    return when (this) {
        UpcomingAppointmentType.PLAN -> L.selfService.maintenance.productPage.window.title.noDate()
        UpcomingAppointmentType.INVITE -> L.selfService.maintenance.productPage.window.title.planNow()
        UpcomingAppointmentType.NEW_CUSTOMER -> appointment.planLink?.let { L.selfService.maintenance.productPage.window.title.planNow() }
            ?: L.selfService.maintenance.productPage.window.title.newCustomer()
        // For both replan types the date's day of month is formatted in the meter connection time
        // zone, and the window start and end strings are passed unchanged, defaulting to empty.
        // When getAppointmentDate yields null, the title is an empty string rather than a fallback
        // text.
        UpcomingAppointmentType.REPLAN, UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> appointment.getAppointmentDate()
            ?.let {
                L.selfService.maintenance.productPage.window.title.appointment(
                    DateFormatter.dayOfMonth.formatDate(it.toLocalDateTime(meterConnectionTimeZone).date),
                    value1 = appointment.appointmentWindow?.start ?: "",
                    value2 = appointment.appointmentWindow?.end ?: "",
                )
            } ?: ""
        UpcomingAppointmentType.EXPIRED -> L.selfService.maintenance.productPage.window.title.expired()
        else -> L.selfService.maintenance.productPage.window.title.newCustomer()
    }
}

/**
 * The body mostly mirrors the title's choice of case. Only PLAN builds a dynamic text, a month
 * range from the plan window.
 */
private fun UpcomingAppointmentType.body(appointment: UpcomingAppointment): String {
    return when (this) {
        UpcomingAppointmentType.PLAN -> {
            // Both plan window bounds are parsed with Instant.parse, so a string that is not an
            // ISO instant throws out of the output mapping.
            val start = appointment.planWindow?.start?.let { Instant.parse(it).toLocalDateTime(meterConnectionTimeZone).date }
            val end = appointment.planWindow?.end?.let { Instant.parse(it).toLocalDateTime(meterConnectionTimeZone).date }
            // If either bound is missing, the body is empty. Otherwise the range reads as the
            // start month, then " - ", then the end month and end year. For a window running
            // across a year end, the start year is also appended after the start month.
            if (start != null && end != null) {
                // The start year is only shown when it differs from the end year
                val dateRangeToParam =
                    (if (start.year != end.year) DateFormatter.monthOnly.formatDate(
                        start
                    ) + " ${start.year}" else DateFormatter.monthOnly.formatDate(
                        start
                    )) +
                            " - " +
                            DateFormatter.monthOnly.formatDate(end) + " ${end.year}"
                L.selfService.maintenance.productPage.window.body.noDate(dateRangeToParam)
            } else {
                ""
            }
        }
        UpcomingAppointmentType.INVITE ->
            L.selfService.maintenance.productPage.window.body.planNow()

        UpcomingAppointmentType.NEW_CUSTOMER -> appointment.planLink?.let { L.selfService.maintenance.productPage.window.body.planNow() }
            ?: L.selfService.maintenance.productPage.window.body.newCustomer()

        UpcomingAppointmentType.REPLAN ->
            L.selfService.maintenance.productPage.window.body.appointment()

        UpcomingAppointmentType.REPLAN_NEW_CUSTOMER ->
            L.selfService.maintenance.productPage.window.body.firstAppointment()

        UpcomingAppointmentType.EXPIRED ->
            L.selfService.maintenance.productPage.window.body.expired()

        else -> L.selfService.maintenance.productPage.window.body.newCustomer()
    }
}

/**
 * NEW_CUSTOMER with a plan link gets the same image as INVITE. Every other case, including the
 * replan types, gets the boiler image.
 */
private fun UpcomingAppointmentType.image(appointment: UpcomingAppointment): Image {
    return when (this) {
        UpcomingAppointmentType.PLAN -> Images.THUMBS_UP_GUY
        UpcomingAppointmentType.INVITE -> Images.SMILING_WOMAN_WITH_IPAD
        UpcomingAppointmentType.NEW_CUSTOMER -> appointment.planLink?.let { Images.SMILING_WOMAN_WITH_IPAD }
            ?: Images.COOL_BOILER_BUDDIES
        UpcomingAppointmentType.REPLAN, UpcomingAppointmentType.REPLAN_NEW_CUSTOMER ->
            Images.COOL_BOILER_BUDDIES
        else -> Images.COOL_BOILER_BUDDIES
    }
}

/**
 * Besides returning the detail, this function sends a shown event for the PLAN, INVITE,
 * NEW_CUSTOMER and both replan cases. Because the output mapping calls it on every emission,
 * deduplication happens in sendShownEventOnce.
 */
private fun UpcomingAppointmentType.detail(
    appointment: UpcomingAppointment
): MaintenanceProductsCommonViewModel.Output.MaintenanceWindow.Detail? {
    return when (this) {
        UpcomingAppointmentType.PLAN -> {
            // The event still fires for PLAN, even though PLAN never has a detail to show.
            sendShownEventOnce("kc_maintenance_show_no_date_set")
            null
        }
        UpcomingAppointmentType.INVITE, UpcomingAppointmentType.NEW_CUSTOMER -> {
            sendShownEventOnce("kc_maintenance_show_make_appointment")
            // Without a plan link, neither the invite case nor the new customer case offers a Plan
            // detail, so the result is null.
            appointment.planLink?.let { MaintenanceProductsCommonViewModel.Output.MaintenanceWindow.Detail.Plan(it) }
        }
        UpcomingAppointmentType.REPLAN, UpcomingAppointmentType.REPLAN_NEW_CUSTOMER -> {
            sendShownEventOnce("kc_maintenance_show_date_set")
            appointment.planLink?.let {
                // The change detail bundles everything the change and impede dialogs need. In the
                // body, the parameter text is bold at size 16 and the rest is regular. In the
                // impede body, the moment text is bold, the phone text is bold and underlined, and
                // the rest is regular. The phone literal appears twice and must be kept in step
                // with the phone field.
                MaintenanceProductsCommonViewModel.Output.MaintenanceWindow.Detail.Change(
                    url = it,
                    header = L.selfService.maintenance.productPage.window.change.header(),
                    body = attributed(
                        L.selfService.maintenance.productPage.window.change.body::text,
                        L.selfService.maintenance.productPage.window.change.body.parameter(),
                        listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                        listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR)),
                    ),
                    button = L.selfService.maintenance.productPage.window.change.button(),
                    impedeHeader = L.selfService.maintenance.productPage.window.change.impede.header(),
                    impedeBody = attributedMultiList(
                        L.selfService.maintenance.productPage.window.change.impede.body::text,
                        L.selfService.maintenance.productPage.window.change.impede.body.moment(),
                        "012 - 3456 789",
                        listOf(
                            listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD)),
                            listOf(
                                AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                                AttributedText.Attribute.Underline(AttributedText.Attribute.Underline.Style.SINGLE),
                            ),
                        ),
                        listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR)),
                    ),
                    phone = "012 - 3456 789"
                )
            }
        }
        else -> null
    }
}

// Sends the event only when it differs from the last one sent
private fun sendShownEventOnce(event: String) {
    // The event is compared only with the most recent one. Repeated emissions of the same type
    // send once, but a sequence of PLAN, REPLAN, PLAN sends three events.
    if (lastShownEvent != event) {
        sendEvent(event)
        lastShownEvent = event
    }
}

/**
 * This variable is top-level, so it outlives any single view model. A new screen showing the same
 * state as the last one sent will not send the event again.
 */
private var lastShownEvent: String? = null

/**
 * Boiler comfort maintenance products screen: the upcoming maintenance window, the product and the
 * date of the last service, all from the boiler comfort product details.
 */
class MaintenanceProductsViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope,
) : MaintenanceProductsCommonViewModel, BaseCommonViewModel<Unit>(Unit, scope) {

    /**
     * The base class helper receives the model's fetch function by reference. The base class's
     * refresh is the only way this file asks for a new fetch.
     */
    private val _boilerComfortProductDetails: Flow<CommonDataContainer<BoilerComfortProductDetails>> =
        createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortProductDetails)

    override val output: CFlow<Output> = _boilerComfortProductDetails.map { container ->
        val details = container.actualOrStaleData
        // The maintenance window is null when there are no details, no upcoming appointment, or an
        // appointment without a type.
        Output(
            maintenanceWindow = details?.service?.upcomingAppointment?.let { appointment ->
                appointment.type?.let { type ->
                    Output.MaintenanceWindow(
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
                    // The list holds at most one product, and only once details exist. Its id is
                    // the same PRODUCT_ID that detailViewModel matches.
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
                // maxOrNull picks the latest previous appointment date, so the order of the list
                // does not matter before formatting with dayMonthYear.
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
        // The error retry event is logged before the reload starts.
        if (fromErrorState) {
            sendEvent("kc_maintenance_cta_error_tryagain")
        }
        super.refresh()
    }

    override fun invalidateCache() {
        // This only clears the model's cache. Reloading the screen still requires refresh.
        appModel.boilerComfortModel.invalidateCache()
    }

    /**
     * For the boiler comfort id, each call creates a new detail view model in the given scope. Any
     * other id returns null.
     */
    override fun detailViewModel(productId: String, scope: CoroutineScope): MaintenanceDetailCommonViewModel? =
        if (productId == PRODUCT_ID) BoilerComfortMaintenanceDetailViewModelImpl(appModel, scope) else null

    private companion object {
        /**
         * This id links the product entry in output to the detail view model lookup, so changing
         * it affects both.
         */
        const val PRODUCT_ID = "boilerComfort"
    }
}
