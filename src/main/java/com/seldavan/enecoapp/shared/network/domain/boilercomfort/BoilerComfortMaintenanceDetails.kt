/*
 * Models the JSON payload for boiler maintenance, decoded with kotlinx.serialization: a
 * subscription with its price, a list of conditions, three cost blocks, appointment data and an
 * overall status. Every property defaults to null, so a key missing from the payload decodes as
 * null instead of failing, and callers must handle null at each level. The nested classes only
 * hold data. The only logic is in the two appointment classes, which keep the raw date string as
 * the serialized field and parse it into a DateTime on each read. The companion mock builds one
 * fully populated instance with fixed values.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.common.Condition
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import datetime.DateTime
import datetime.DateTimeParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are independent of each other. Nothing here checks that, for example, status
 * agrees with subscription.hasMaintenance or with the contents of service.
 */
@Serializable
data class BoilerComfortMaintenanceDetails(
    val subscription: Subscription? = null,
    val conditions: List<Condition>? = null,
    val firstMaintenanceCosts: Costs? = null,
    val maintenanceCosts: Costs? = null,
    val outageCosts: Costs? = null,
    val service: Service? = null,
    val status: Status? = null
) {

    @Serializable
    enum class Status {
        NEW_CUSTOMER,
        NEW_CUSTOMER_NO_EMAIL,
        UNKOWN_APPOINTMENT_DATE,
        UNKOWN_APPOINTMENT_DATE_NO_EMAIL,
        INVITE_MISSED,
        MAKE_AN_APPOINTMENT,
        APPOINTMENT_PLANNED,
        APPOINTMENT_PLANNED_CANT_CHANGED,
        NEW_INVITE,
        HAS_NO_MAINTENANCE,
        RENTAL,
        /**
         * This is the only entry with no counterpart in ProductType. The names before it are
         * shared by the two enums, but they are separate types and this code does not convert
         * between them.
         */
        PREVIOUS_APPOINTMENT_ONLY
    }

    /**
     * Holds the contract details. productType, serviceProductType and type are three separate
     * enums decoded from separate keys. maintenanceFrequency and ageLimit stay free text, while
     * maintenanceInterval and minimumContractDurationInMonths are numbers, so any arithmetic must
     * use the Long fields.
     */
    @Serializable
    data class Subscription(
        val description: String? = null,
        val productType: ProductType? = null,
        val serviceProductType: ServiceProductType? = null,
        val type: Type? = null,
        val price: Price? = null,
        val maintenanceFrequency: String? = null,
        val maintenanceInterval: Long? = null,
        val maintenanceFrequencyDescription: String? = null,
        val ageLimit: String? = null,
        val minimumContractDurationInMonths: Long? = null,
        val contractDurationDescription: String? = null,
        val hasMaintenance: Boolean? = null
    )

    /**
     * Decoded by entry name like Status, so wire values are upper case, for example
     * "STANDAARD_PLUS". Type below differs: it maps lower-case strings.
     */
    @Serializable
    enum class ServiceProductType {
        BASIS,
        STANDAARD,
        STANDAARD_PLUS,
        TOP,
        TOP_PLUS,
        HUUR,
        NVT
    }

    enum class Type {
        @SerialName("basis")
        BASIS,

        @SerialName("standaard")
        STANDAARD,

        @SerialName("standaardplus")
        STANDAARD_PLUS,

        @SerialName("top")
        TOP,

        @SerialName("topplus")
        TOP_PLUS,

        @SerialName("geiser")
        GEISER,

        @SerialName("boiler")
        BOILER,

        /**
         * The wire name "cv-ketel" differs from the entry name KETEL, so searching a payload for
         * the entry name will not find it.
         */
        @SerialName("cv-ketel")
        KETEL,

        @SerialName("overig")
        OVERIG
    }

    /**
     * Keeps the three amounts exactly as received; nothing checks that vatExcluded plus vat equals
     * vatIncluded. byPeriod gives the unit the amounts are charged per.
     */
    @Serializable
    data class Price(
        val vatExcluded: CurrencyAmount? = null,
        val vatIncluded: CurrencyAmount? = null,
        val vat: CurrencyAmount? = null,
        val byPeriod: Period? = null,
        val conditionId: Int? = null
    )

    enum class Period {
        @SerialName("Y")
        YEAR,

        @SerialName("M")
        MONTH,

        @SerialName("D")
        DAY,

        @SerialName("H")
        HOUR,

        @SerialName("W")
        WEEK
    }

    @Suppress("EnumEntryName")
    @Serializable
    enum class ProductType {
        /**
         * The entries up to RENTAL repeat names from Status. A productType of "RENTAL" decodes
         * here independently of the status field.
         */
        NEW_CUSTOMER,
        NEW_CUSTOMER_NO_EMAIL,
        UNKOWN_APPOINTMENT_DATE,
        UNKOWN_APPOINTMENT_DATE_NO_EMAIL,
        INVITE_MISSED,
        MAKE_AN_APPOINTMENT,
        APPOINTMENT_PLANNED,
        APPOINTMENT_PLANNED_CANT_CHANGED,
        NEW_INVITE,
        HAS_NO_MAINTENANCE,
        RENTAL,
        KETEL_COMFORT,
        EXTRA_VOORSCHOT,
        WARMTE_WISSELAAR,
        HUUR_APPARAAT,
        STUKJEZON,

        COOLING,
        CONSTANT,
        ADMIN,
        EENMALIG,
        WARMTH_EKV,
        SERVICEDELGAS,
        SERVICECVKETEL,
        SERVICEGEVAS,
        SERVICEENERGIELEASE,
        SERVICEMETAPART,
        TELECOM,
        CV_KETEL,
        BOTTOM_INSULATION,
        FLOOR_INSULATION,
        INSULATION_GLASS,
        ROOF_INSULATION,
        WALL_INSULATION,
        SOLAR_PANELS,
        CASH_BACK,
        HEAT_PUMP,
        CVKETELOPTIONS,
        HAPPY_POWER,
        SMART_BOILER_MODULE,
        SMART_HEAT,
        HONEYWELL,
        SMART_BOILER,

        BRONWARMTE,

        TOON_PRICE_COMPONENT,


        /**
         * OTHERS is an ordinary entry. It decodes only from the string "OTHERS" and is not a
         * fallback for unknown values.
         */
        OTHERS
    }

    /**
     * One cost block, used for first maintenance, regular maintenance and outage alike. Each block
     * splits into charges, wages and materials, all with the Charges shape.
     */
    @Serializable
    data class Costs(
        val charges: Charges? = null,
        val wages: Charges? = null,
        val materialCharges: Charges? = null,
        val conditionId: Int? = null,
        val title: String? = null,
        val description: String? = null
    )

    /**
     * includedInSubscription is a nullable Boolean, so null means the payload gave no answer and
     * is distinct from false. Compare with == true where a definite yes is required.
     */
    @Serializable
    data class Charges(
        val includedInSubscription: Boolean? = null,
        val conditionId: Int? = null,
        val label: String? = null,
        val heading: String? = null,
        val description: String? = null,
        val extraProperties: List<ExtraProperty>? = null
    )

    /**
     * Keys and values are free strings. They are kept in a list rather than a map, so duplicate
     * keys survive in payload order.
     */
    @Serializable
    data class ExtraProperty(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * previousAppointments may be null or empty, while upcomingAppointment holds at most one
     * appointment.
     */
    @Serializable
    data class Service(
        val previousAppointments: List<PreviousAppointment>? = null,
        val upcomingAppointment: UpcomingAppointment? = null,
        val isFirstMaintenanceAppointment: Boolean? = null,
    )

    @Serializable
    data class PreviousAppointment(
        @SerialName("appointmentDate")
        val appointmentDateString: String? = null
    ) {
        /**
         * Computed on every access and has no backing field, so it is neither serialized nor
         * cached. A null string gives null without calling the parser. Whatever parse does with a
         * malformed string surfaces here on read, not when the payload is decoded.
         */
        val appointmentDate: DateTime?
            get() = appointmentDateString?.let { DateTimeParser.parse(it) }
    }

    @Serializable
    data class UpcomingAppointment(
        val appointmentWindow: Window? = null,
        val planLink: String? = null,
        val appointmentId: String? = null,
        val type: Type? = null,
        val planWindow: Window? = null,
        @SerialName("appointmentDate")
        val appointmentDateString: String? = null
    ) {
        /**
         * Same derivation as PreviousAppointment.appointmentDate. The two are separate copies, so
         * a change to parsing must be made in both.
         */
        val appointmentDate: DateTime?
            get() = appointmentDateString?.let { DateTimeParser.parse(it) }
    }

    /**
     * The window bounds stay raw strings and are never parsed here, unlike appointmentDate, so
     * callers must parse or format them themselves.
     */
    @Serializable
    data class Window(
        val start: String? = null,
        val end: String? = null
    )

    companion object {
        /**
         * Returns a new instance on each call with every top-level field set. Most Charges and
         * Costs use conditionId 2, and maintenanceCosts alone carries different condition, title
         * and description values. previousAppointments is empty, so
         * PreviousAppointment.appointmentDate is never exercised through this instance.
         */
        fun mock(): BoilerComfortMaintenanceDetails = BoilerComfortMaintenanceDetails(
            subscription = Subscription(
                description = "description",
                productType = ProductType.ADMIN,
                serviceProductType = ServiceProductType.BASIS,
                type = Type.BASIS,
                price = Price(
                    vatExcluded = CurrencyAmount(1, 1, "€"),
                    vatIncluded = CurrencyAmount(1, 1, "€"),
                    vat = CurrencyAmount(1, 1, "€"),
                    byPeriod = Period.DAY,
                    conditionId = 1
                ),
                maintenanceFrequency = "maintenance frequency",
                maintenanceInterval = 1L,
                maintenanceFrequencyDescription = "maintenance frequency description",
                ageLimit = "age limit",
                minimumContractDurationInMonths = 1L,
                contractDurationDescription = "contract duration description",
                hasMaintenance = false
            ),
            conditions = listOf(
                Condition(2, "description")
            ),
            firstMaintenanceCosts = Costs(
                charges = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                wages = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                materialCharges = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                conditionId = 2,
                title = "title",
                description = "description"
            ),
            maintenanceCosts = Costs(
                charges = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                wages = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                materialCharges = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                conditionId = 6996,
                title = "animal",
                description = "solet"
            ),
            outageCosts = Costs(
                charges =
                Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                wages = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                materialCharges = Charges(
                    includedInSubscription = false,
                    conditionId = 2,
                    label = "label",
                    heading = "heading",
                    description = "description",
                    extraProperties = emptyList()
                ),
                conditionId = 2,
                title = "title",
                description = "description"
            ),
            service = Service(
                previousAppointments = emptyList(),
                upcomingAppointment = UpcomingAppointment(
                    appointmentWindow =
                    Window(
                        start = "start",
                        end = "end"
                    ),
                    planLink = "plan link",
                    appointmentId = "appointment id",
                    type = Type.BASIS,
                    planWindow = Window(
                        start = "start",
                        end = "end"
                    ),
                    appointmentDateString = "2020-11-20T01:00:00Z"
                ),
                isFirstMaintenanceAppointment = false
            ),
            status = Status.NEW_CUSTOMER
        )
    }
}
