/*
 * Models the boiler-comfort product as it is serialized with kotlinx.serialization: a subscription
 * with its price, three cost profiles (first maintenance, regular maintenance, outage), numbered
 * conditions and optional service appointments. Cost entries and the price refer to conditions by
 * an integer id that matches a Condition id in the conditions list, not by holding the text
 * itself. The upcoming appointment keeps its raw type code and resolves it to an enum only when
 * read. A mock factory builds a sample whose appointment fields change with the appointment type
 * chosen in MockConfig.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root object of the product details; service has a default of null, so a payload without
 * appointment data still decodes and callers must handle its absence.
 */
@Suppress("PropertyName")
@Serializable
data class BoilerComfortProductDetails(val conditions: List<Condition>,
                                       val subscription: Subscription,
                                       val firstMaintenanceCosts: Costs,
                                       val maintenanceCosts: Costs,
                                       val outageCosts: Costs,
                                       val service: Appointments? = null) {

    /**
     * In the mock, conditions 1 to 4 are the targets of the conditionId values used below: price
     * to 1, first maintenance costs to 2, its wages to 3 and the material charges to 4. The
     * appointment fields depend on the configured type: INVITE gives a plan link and no windows or
     * date; PLAN gives no link but a plan window of now+3000h to now+5000h; REPLAN and
     * REPLAN_NEW_CUSTOMER give a link, a fixed 08:15–11:45 window and a date of now+500h. The past
     * appointment is a fixed local time turned into an instant with the device's default time
     * zone, so its serialized value differs between zones.
     */
    companion object {

        /** Builds sample product details; the upcoming appointment follows the configured appointment type. */
        fun mock(mockConfig: MockConfig) =
                BoilerComfortProductDetails(
                        conditions = listOf(
                                Condition(
                                        id = 1,
                                        description = "Minimale contractduur is 12 maanden. Daarna per maand opzegbaar."
                                ),
                                Condition(
                                        id = 2,
                                        description = "Er wordt binnen 6 maanden contact opgenomen voor het plannen van de eerste onderhoudsbeurt. Als een klant eerder een storing heeft, " +
                                                "kan hij ons 24/7 telefonisch bereiken."
                                ),
                                Condition(
                                        id = 3,
                                        description = "De eerste 60 minuten zijn inbegrepen, daarna voor rekening klant."
                                ),
                                Condition(
                                        id = 4,
                                        description = "De materiaalkosten tot € 250 bij storing en onderhoud zijn pas na de eerste onderhoudsbeurt inbegrepen. De materiaalkosten van de eerste onderhoudsbeurt betaalt de klant nog zelf. " +
                                                "Dit geldt ook als we vóór de eerste onderhoudsbeurt langskomen voor storing."
                                )
                        ),
                        subscription = Subscription(
                                name = "KetelComfort Top+",
                                description = "Abonnementskosten KetelComfort Top+",
                                type = "topplus",
                                price = Subscription.Price(
                                        vatExcluded = CurrencyAmount(135950413, 7),
                                        vatIncluded = CurrencyAmount(1645, 2),
                                        vat = CurrencyAmount(285, 2),
                                        byPeriod = "M",
                                        conditionId = 1
                                ),
                                maintenanceFrequency = "Ieder jaar",
                                ageLimit = "max. 10 jaar oud",
                                minimumContractDurationInMonths = 12
                        ),
                        firstMaintenanceCosts = Costs(
                                callOutCharges = Charges(true),
                                wages = Charges(true, conditionId = 3),
                                materialCharges = Charges(false, conditionId = 4),
                                conditionId = 2
                        ),
                        maintenanceCosts = Costs(callOutCharges = Charges(true),
                                wages = Charges(true),
                                materialCharges = Charges(true,
                                        conditionId = 4,
                                        extraProperties = listOf(
                                                Charges.ExtraProperty("MaterialMaxAmount", CurrencyAmount(2500, 1)))
                                )
                        ),
                        outageCosts = Costs(callOutCharges = Charges(true),
                                wages = Charges(true),
                                materialCharges = Charges(true,
                                        conditionId = 4,
                                        extraProperties = listOf(Charges.ExtraProperty("MaterialMaxAmount", CurrencyAmount(2500, 1)))
                                )
                        ),
                        service = Appointments(
                                previousAppointments = listOf(Appointments.PreviousAppointment(
                                        appointmentDate = LocalDateTime(2018, 1, 3, 12, 0).toInstant(TimeZone.currentSystemDefault())
                                )),
                                upcomingAppointment = Appointments.UpcomingAppointment(
                                        planLink = "https://appointments-test.example/link/ip/148d1d8d-9f97-4065-853c-5c8137bf4aa2".takeIf { mockConfig.boilerComfortUpcomingAppointmentType != Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN && mockConfig.boilerComfortUpcomingAppointmentType != Appointments.UpcomingAppointment.UpcomingAppointmentType.NEW_CUSTOMER },
                                        typeString = mockConfig.boilerComfortUpcomingAppointmentType.code,
                                        appointmentId = "148d1d8d-9f97-4065-853c-5c8137bf4aa2",
                                        appointmentWindow = if (mockConfig.boilerComfortUpcomingAppointmentType == Appointments.UpcomingAppointment.UpcomingAppointmentType.REPLAN || mockConfig.boilerComfortUpcomingAppointmentType == Appointments.UpcomingAppointment.UpcomingAppointmentType.REPLAN_NEW_CUSTOMER) Appointments.UpcomingAppointment.Window("08:15", "11:45") else null,
                                        planWindow = if (mockConfig.boilerComfortUpcomingAppointmentType == Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN) Appointments.UpcomingAppointment.Window(Clock.System.now().plus(3000.hours).toString(), Clock.System.now().plus(5000.hours).toString()) else null,
                                        appointmentDateString = if (mockConfig.boilerComfortUpcomingAppointmentType == Appointments.UpcomingAppointment.UpcomingAppointmentType.REPLAN || mockConfig.boilerComfortUpcomingAppointmentType == Appointments.UpcomingAppointment.UpcomingAppointmentType.REPLAN_NEW_CUSTOMER) Clock.System.now().plus(500.hours).toString() else null
                                )
                        )
                )
    }


    /**
     * ageLimit is optional and defaults to null; minimumContractDurationInMonths is a plain Int
     * with no range check here.
     */
    @Serializable
    data class Subscription(val name: String, val description: String, val type: String, val price: Price, val maintenanceFrequency: String, val ageLimit: String? = null, val minimumContractDurationInMonths: Int) {

        /**
         * Holds the excluded, included and VAT amounts side by side; nothing in this class checks
         * that they add up, so consumers should use the field they need rather than derive one
         * from the others.
         */
        @Serializable
        data class Price(val vatExcluded: CurrencyAmount, val vatIncluded: CurrencyAmount, val vat: CurrencyAmount, val byPeriod: String? = null, val conditionId: Int? = null)
    }

    /**
     * Each of the three charge kinds is required; conditionId optionally points at a Condition
     * that qualifies the whole cost profile.
     */
    @Serializable
    data class Costs(val callOutCharges: Charges, val wages: Charges, val materialCharges: Charges, val conditionId: Int? = null)

    /**
     * extraProperties is null when absent, not an empty list; the mock uses it for a
     * "MaterialMaxAmount" cap on material charges.
     */
    @Serializable
    data class Charges(val includedInSubscription: Boolean, val conditionId: Int? = null, val extraProperties: List<ExtraProperty>? = null) {

        /**
         * A single key/amount pair; keys are free strings, so lookups must match the key text
         * exactly.
         */
        @Serializable
        data class ExtraProperty(val key: String, val value: CurrencyAmount)
    }

    /**
     * previousAppointments is required (it may be empty), while upcomingAppointment defaults to
     * null.
     */
    @Serializable
    data class Appointments(val previousAppointments: List<PreviousAppointment>, val upcomingAppointment: UpcomingAppointment? = null) {
        /**
         * The date is stored as text under the JSON name appointmentDate, so any date format the
         * payload sends is accepted unparsed.
         */
        @Serializable
        data class PreviousAppointment(@SerialName("appointmentDate") val appointmentDateStr: String) {
            /**
             * Convenience constructor that stores the instant through Instant.toString, giving an
             * ISO-8601 UTC string.
             */
            constructor(appointmentDate: Instant) : this(appointmentDate.toString())
        }

        /**
         * Fields other than the type code are nullable with null defaults, because which of them
         * are filled depends on the appointment type, as the mock shows.
         */
        @Serializable
        data class UpcomingAppointment(val appointmentWindow: Window? = null,
                                       val planLink: String? = null,
                                       val appointmentId: String? = null,
                                       @SerialName("type") val typeString: String,
                                       val planWindow: Window? = null,
                                       @SerialName("appointmentDate") val appointmentDateString: String? = null) {
            /**
             * Computed on every access from typeString and has no backing field, so it is not
             * serialized; an unrecognized code yields null instead of failing deserialization.
             */
            val type: UpcomingAppointmentType?
                get() = UpcomingAppointmentType.fromCode(typeString)

            /**
             * Maps wire codes to appointment states; the code strings are what travel in the
             * payload's type field.
             */
            enum class UpcomingAppointmentType(val code: String) {
                // Codes differ in casing (for example "newCustomer" against "replannewcustomer");
                // lookup ignores case, so "REPLANNEWCUSTOMER" still resolves to
                // REPLAN_NEW_CUSTOMER.
                PLAN("plan"), INVITE("invite"), NEW_CUSTOMER("newCustomer"), REPLAN("replan"), REPLAN_NEW_CUSTOMER("replannewcustomer"), PREVIOUS_ONLY("previousOnly"), EXPIRED("expired"), CANCELED("canceled"), UNKNOWN("unknown");

                companion object {
                    /**
                     * Returns null for a null code or one that matches no entry, so callers must
                     * treat null separately from UNKNOWN.
                     */
                    fun fromCode(code: String?): UpcomingAppointmentType? {
                        // Scans the entries in declaration order and returns the first
                        // case-insensitive match; since every code is distinct, at most one entry
                        // can match.
                        return values().find { it.code.equals(code, true) }
                    }
                }
            }

            /**
             * Start and end are plain strings with no enforced format: the mock fills them with
             * clock times such as "08:15" for appointment windows and ISO instants for plan
             * windows.
             */
            @Serializable
            data class Window(val start: String, val end: String)
        }
    }
}
