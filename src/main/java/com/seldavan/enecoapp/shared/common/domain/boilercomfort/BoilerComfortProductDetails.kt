/*
 * Holds a serializable description of a boiler-comfort product: its conditions, its subscription
 * and price, three cost blocks (first maintenance, regular maintenance and outage) and optional
 * service appointments. Each cost block splits into call-out, wage and material Charges. In the
 * mock, each conditionId matches the number given to one of the listed conditions. Appointment
 * dates and the appointment type are stored as raw strings and only parsed when their derived
 * getters are read, so a malformed value decodes fine but fails later on access. The companion
 * builds a complete mock whose appointment fields depend on the type chosen in MockConfig.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.common.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.util.getLocalDate
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.hours

/**
 * Root model; service has a null default, so input without it still decodes and callers must
 * handle a missing appointments block.
 */
@Serializable
data class BoilerComfortProductDetails(
    val conditions: List<Condition>,
    val subscription: Subscription,
    val firstMaintenanceCosts: Costs,
    val maintenanceCosts: Costs,
    val outageCosts: Costs,
    val service: Appointments? = null
) {

    /**
     * minimumContractDurationInMonths has no default, so input lacking it fails to decode, while a
     * missing ageLimit simply becomes null.
     */
    @Serializable
    data class Subscription(
        val name: String,
        val description: String,
        val type: String,
        val price: Price,
        val maintenanceFrequency: String,
        val ageLimit: String? = null,
        val minimumContractDurationInMonths: Int,
    ) {

        /**
         * The excluded, included and VAT amounts are kept as three separate values, and nothing
         * here checks that they add up.
         */
        @Serializable
        data class Price(
            val vatExcluded: CurrencyAmount,
            val vatIncluded: CurrencyAmount,
            val vat: CurrencyAmount,
            val byPeriod: String? = null,
            val conditionId: Int? = null
        )
    }

    /**
     * All three charge blocks are required, and only the block-level conditionId may be absent.
     */
    @Serializable
    data class Costs(
        val callOutCharges: Charges,
        val wages: Charges,
        val materialCharges: Charges,
        val conditionId: Int? = null

    )

    /**
     * A missing extraProperties field decodes to null, not to an empty list, so readers must
     * handle both cases.
     */
    @Serializable
    data class Charges(
        val includedInSubscription: Boolean,
        val conditionId: Int? = null,
        val extraProperties: List<ExtraProperty>? = null
    ) {
        /**
         * The key is a free string with no fixed set of values, and the mock pairs a
         * material-limit key with an amount.
         */
        @Serializable
        data class ExtraProperty(
            val key: String,
            val value: CurrencyAmount)
    }

    /**
     * previousAppointments is required but may be an empty list, while upcomingAppointment may be
     * absent entirely.
     */
    @Serializable
    data class Appointments(
        val previousAppointments: List<PreviousAppointment>,
        val upcomingAppointment: UpcomingAppointment? = null
    ) {

        /**
         * The wire field appointmentDate is kept as a string under a different property name, so
         * the parsed getter below can use that name.
         */
        @Serializable
        data class PreviousAppointment(@SerialName("appointmentDate") val appointmentDateStr: String) {
            /**
             * Instant.toString gives ISO-8601 text, which Instant.parse in the getter reads back
             * to the same instant.
             */
            constructor(appointmentDate: Instant) : this(appointmentDate.toString())

            /**
             * This is re-parsed on every read and throws if the stored string is not a valid
             * instant; the conversion to a date is left to getLocalDate.
             */
            val appointmentDate: LocalDate
                get() = Instant.parse(appointmentDateStr).getLocalDate()
        }

        /**
         * Only typeString is required; the JSON key "type" maps to it so that the name type is
         * free for the enum getter.
         */
        @Serializable
        data class UpcomingAppointment(
            val appointmentWindow: Window? = null,
            val planLink: String? = null,
            val appointmentId: String? = null,
            @SerialName("type") val typeString: String,
            val planWindow: Window? = null,
            @SerialName("appointmentDate") val appointmentDateString: String? = null
        ) {
            /**
             * An unrecognised code yields null rather than UNKNOWN, for example "foo" gives null
             * while "REPLANNEWCUSTOMER" gives REPLAN_NEW_CUSTOMER.
             */
            val type get() = UpcomingAppointmentType.fromCode(typeString)
            /**
             * Returns null when no date was sent and throws on a malformed string, since the
             * string is parsed on each read.
             */
            val appointmentDate get() = appointmentDateString?.let { Instant.parse(it) }

            /**
             * start and end are untyped strings: the mock fills appointmentWindow with clock times
             * such as "08:15" but fills planWindow with full instant strings.
             */
            @Serializable
            data class Window(
                val start: String,
                val end: String
            )

            /**
             * The codes mix upper and lower case, for example "newCustomer" against
             * "replannewcustomer", which is why fromCode ignores case.
             */
            enum class UpcomingAppointmentType(val code: String) {
                PLAN("plan"),
                INVITE("invite"),
                NEW_CUSTOMER("newCustomer"),
                REPLAN("replan"),
                REPLAN_NEW_CUSTOMER("replannewcustomer"),
                PREVIOUS_ONLY("previousOnly"),
                EXPIRED("expired"),
                CANCELED("canceled"),
                UNKNOWN("unknown");

                companion object {
                    /**
                     * Performs a linear scan of values(); a null code never equals any code, so it
                     * returns null.
                     */
                    fun fromCode(code: String?) : UpcomingAppointmentType? =
                        values().firstOrNull { it.code.equals(code, ignoreCase = true) }

                }
            }
        }
    }

    companion object {
        /**
         * The type from mockConfig drives the upcoming appointment. REPLAN and REPLAN_NEW_CUSTOMER
         * get a date 500 hours ahead and an 08:15–11:45 window. PLAN gets a plan window from 3000
         * to 5000 hours ahead and no plan link. NEW_CUSTOMER also gets no link, and every other
         * type gets one. The clock is read each time this is called, and once per field, so the
         * values differ between calls. The previous appointment is built in the system default
         * time zone, so its instant depends on the device.
         */
        fun mock(mockConfig: MockConfig) = BoilerComfortProductDetails(
            conditions = listOf(
                Condition(
                    1,
                    "Minimale contractduur is 12 maanden. Daarna per maand opzegbaar."
                ),
                Condition(
                    2,
                    "Er wordt binnen 6 maanden contact opgenomen voor het plannen van de eerste onderhoudsbeurt. Als een klant eerder een storing heeft, kan hij ons 24/7 telefonisch bereiken."
                ),
                Condition(3, "De eerste 60 minuten zijn inbegrepen, daarna voor rekening klant."),
                Condition(
                    4,
                    "De materiaalkosten tot € 250 bij storing en onderhoud zijn pas na de eerste onderhoudsbeurt inbegrepen. De materiaalkosten van de eerste onderhoudsbeurt betaalt de klant nog zelf. Dit geldt ook als we vóór de eerste onderhoudsbeurt langskomen voor storing."
                )
            ),
            subscription = BoilerComfortProductDetails.Subscription(
                name = "KetelComfort Top+",
                description = "Abonnementskosten KetelComfort Top+",
                type = "topplus",
                price = Subscription.Price(
                    vatExcluded = CurrencyAmount(135950413L, 7),
                    vatIncluded = CurrencyAmount(1645L, 2),
                    vat = CurrencyAmount(285L, 2),
                    byPeriod = "M",
                    conditionId = 1
                ),
                maintenanceFrequency = "Ieder jaar",
                ageLimit = "max. 10 jaar oud",
                minimumContractDurationInMonths = 12
            ),
            firstMaintenanceCosts = Costs(
                callOutCharges = Charges(
                    includedInSubscription = true
                ),
                wages = Charges(includedInSubscription = true, conditionId = 3),
                materialCharges = Charges(
                    includedInSubscription = false,
                    conditionId = 4
                ),
                conditionId = 2
            ),
            maintenanceCosts = Costs(
                callOutCharges = Charges(
                    includedInSubscription = true
                ),
                wages = Charges(includedInSubscription = true),
                materialCharges = Charges(
                    includedInSubscription = true,
                    extraProperties = listOf(Charges.ExtraProperty("MaterialMaxAmount", CurrencyAmount(250L, 1))),
                    conditionId = 4
                )
            ),
            outageCosts = Costs(
                callOutCharges = Charges(includedInSubscription = true),
                wages = Charges(includedInSubscription = true),
                materialCharges = Charges(
                    includedInSubscription = true,
                    extraProperties = listOf(Charges.ExtraProperty("MaterialMaxAmount", CurrencyAmount(250L, 1))),
                    conditionId = 4
                )
            ),
            service = BoilerComfortProductDetails.Appointments(
                previousAppointments = listOf(Appointments.PreviousAppointment(LocalDateTime(2018, 1, 3, 12, 0).toInstant(
                        TimeZone.currentSystemDefault()))),
                upcomingAppointment = Appointments.UpcomingAppointment(
                    appointmentDateString = if (mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN || mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN_NEW_CUSTOMER) (Clock.System.now() + 500.hours).toString() else null,
                    planLink = if (mockConfig.boilerComfortUpcomingAppointmentType != UpcomingAppointmentType.PLAN && mockConfig.boilerComfortUpcomingAppointmentType != UpcomingAppointmentType.NEW_CUSTOMER) "https://scheduler.example/link/ip/148d1d8d-9f97-4065-853c-5c8137bf4aa2" else null,
                    appointmentId = "148d1d8d-9f97-4065-853c-5c8137bf4aa2",
                    appointmentWindow = if (mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN || mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN_NEW_CUSTOMER) Appointments.UpcomingAppointment.Window(start = "08:15", end = "11:45") else null,
                    typeString = mockConfig.boilerComfortUpcomingAppointmentType.code,
                    planWindow = if (mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.PLAN) Appointments.UpcomingAppointment.Window(
                        start = (Clock.System.now() + 3000.hours).toString(),
                        end = (Clock.System.now() + 5000.hours).toString()
                    ) else null
                )
            )
        )
    }

}
