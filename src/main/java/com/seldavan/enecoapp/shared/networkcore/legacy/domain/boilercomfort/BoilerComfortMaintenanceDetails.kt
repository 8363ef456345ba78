/*
 * Models the JSON for boiler-comfort maintenance: a subscription with its price, condition texts,
 * three cost blocks, service appointments and a status code. Each class is @Serializable and every
 * property is nullable with a null default, so any key missing from the payload decodes as null.
 * The enums map the wire strings in @SerialName to constants. The only behaviour beyond plain data
 * is the two appointmentDate getters, which parse the raw appointment string on every read, and
 * mock(), which builds a fully populated instance.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.toInstant

/**
 * Root of the payload. All seven branches can be null independently, so callers must null-check
 * each level before reading deeper, for example subscription?.price?.vatIncluded.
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
    /**
     * Used by both Subscription.type and UpcomingAppointment.type. Decoding matches only the
     * lowercase serial name, so "cv-ketel" becomes KETEL. With kotlinx.serialization's default
     * setup, a string not listed here makes decoding of this enum fail.
     */
    @Serializable
    enum class Type {
        @SerialName("basis") BASIS,
        @SerialName("standaard") STANDAARD,
        @SerialName("standaardplus") STANDAARD_PLUS,
        @SerialName("top") TOP,
        @SerialName("topplus") TOP_PLUS,
        @SerialName("geiser") GEISER,
        @SerialName("boiler") BOILER,
        /**
         * The only serial name in this enum with a hyphen. The constant name differs from the wire
         * text, so compare against KETEL, not the string.
         */
        @SerialName("cv-ketel") KETEL,
        @SerialName("overig") OVERIG,
    }

    /**
     * Shares the five serial names from "basis" to "topplus" with Type, but it is a separate enum.
     * "huur" and "nvt" exist only here, while "geiser", "boiler", "cv-ketel" and "overig" exist
     * only in Type, so values cannot be passed from one enum to the other.
     */
    @Serializable
    enum class ServiceProductType {
        @SerialName("basis") BASIS,
        @SerialName("standaard") STANDAARD,
        @SerialName("standaardplus") STANDAARD_PLUS,
        @SerialName("top") TOP,
        @SerialName("topplus") TOP_PLUS,
        @SerialName("huur") HUUR,
        @SerialName("nvt") NVT
    }

    /**
     * One priced component shown to the user. conditionId is a plain Int with no link to the
     * conditions list enforced here. extraProperties carries free key/value pairs, and both the
     * key and the value may be null.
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
     * Groups charges, wages and materialCharges as three separate Charges objects, each of which
     * may be absent on its own. The block also has its own conditionId, title and description,
     * apart from those of its parts.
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
     * A loose pair from the payload. Nothing here prevents duplicate keys, so a lookup by key must
     * decide which match wins.
     */
    @Serializable
    data class ExtraProperty(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * maintenanceInterval and minimumContractDurationInMonths decode as Long. maintenanceFrequency
     * and ageLimit stay as free strings and are not parsed anywhere in this class.
     */
    @Serializable
    data class Subscription(
        val description: String? = null,
        val productType: ProductType? = null,
        val serviceProductType: ServiceProductType? =null,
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
     * The three amounts are stored exactly as sent; nothing here checks that vatExcluded plus vat
     * equals vatIncluded. byPeriod states which Period the amounts apply to.
     */
    @Serializable
    data class Price(
        val vatExcluded: CurrencyAmount? = null,
        val vatIncluded: CurrencyAmount? = null,
        val vat: CurrencyAmount? = null,
        val byPeriod: Period? = null,
        val conditionId: Int? = null
    )

    /**
     * The JSON key "appointmentDate" is stored raw in appointmentDateString, which leaves the name
     * appointmentDate free for the parsed getter below.
     */
    @Serializable
    data class PreviousAppointment(
        @SerialName("appointmentDate") val appointmentDateString: String? = null,
    ) {
        // Has no backing field, so it is not serialized and is recomputed on each read. A null
        // string gives null. Otherwise String.toInstant requires a full ISO-8601 instant with an
        // offset and throws on anything else. For example, a date-only value like "2020-11-20"
        // throws instead of returning null, so callers cannot rely on null for malformed input.
        val appointmentDate: LocalDate?
            get() = appointmentDateString?.toInstant()?.localDate
    }

    /**
     * previousAppointments and upcomingAppointment are independent: either can be present while
     * the other is null or empty.
     */
    @Serializable
    data class Service(
        val previousAppointments: List<PreviousAppointment>? = null,
        val upcomingAppointment: UpcomingAppointment? = null,
        val isFirstMaintenanceAppointment: Boolean? = null,
    )

    /**
     * appointmentWindow and planWindow keep their start and end as unparsed strings; only
     * appointmentDateString is turned into a date, through the getter below.
     */
    @Serializable
    data class UpcomingAppointment(
        val appointmentWindow: Window? = null,
        val planLink: String? = null,
        val appointmentId: String? = null,
        val type: Type? = null,
        val planWindow: Window? = null,
        @SerialName("appointmentDate") val appointmentDateString: String? = null
    ) {
        /**
         * Same parsing as PreviousAppointment.appointmentDate: null passes through, and a string
         * that is not a full ISO-8601 instant throws on every access.
         */
        val appointmentDate: LocalDate?
            get() = appointmentDateString?.toInstant()?.localDate
    }

    /**
     * start and end are opaque strings. Nothing orders or validates them, so start after end is
     * not rejected.
     */
    @Serializable
    data class Window(
        val start: String? = null,
        val end: String? = null
    )

    /**
     * Unlike the other enums, the wire values here are PascalCase. Decoding depends on exact case,
     * so "newCustomer" would not match NEW_CUSTOMER.
     */
    @Serializable
    enum class Status {
        @SerialName("NewCustomer") NEW_CUSTOMER,
        @SerialName("NewCustomerNoEmailAddress") NEW_CUSTOMER_NO_EMAIL,
        @SerialName("UnknownAppointmentDate") UNKOWN_APPOINTMENT_DATE,
        @SerialName("UnknownAppointmentDateNoEmailAddress") UNKOWN_APPOINTMENT_DATE_NO_EMAIL,
        @SerialName("InviteMissed") INVITE_MISSED,
        @SerialName("MakeAnAppointment") MAKE_AN_APPOINTMENT,
        @SerialName("AppointmentPlanned") APPOINTMENT_PLANNED,
        @SerialName("AppointmentPlannedCantBeChanged") APPOINTMENT_PLANNED_CANT_CHANGED,
        @SerialName("NewInvite") NEW_INVITE,
        @SerialName("HasNoMaintenance") HAS_NO_MAINTENANCE,
        @SerialName("Rental") RENTAL,
        @SerialName("PreviousAppointmentOnly") PREVIOUS_APPOINTMENT_ONLY,
    }

    /**
     * Decoding chooses a constant only by its serial name. Code that switches on this enum must
     * therefore go by the wire string on each line, not by how the constant name reads.
     */
    @Serializable
    enum class ProductType {
        @SerialName("unknown") NEW_CUSTOMER,
        @SerialName("electricity") NEW_CUSTOMER_NO_EMAIL,
        @SerialName("gas") UNKOWN_APPOINTMENT_DATE,
        @SerialName("warmth") UNKOWN_APPOINTMENT_DATE_NO_EMAIL,
        @SerialName("tapwater") INVITE_MISSED,
        @SerialName("warmthProducts") MAKE_AN_APPOINTMENT,
        @SerialName("toon") APPOINTMENT_PLANNED,
        @SerialName("toonservice") APPOINTMENT_PLANNED_CANT_CHANGED,
        @SerialName("warmtewinner") NEW_INVITE,
        @SerialName("warmtewinnerservice") HAS_NO_MAINTENANCE,
        @SerialName("oxxioPro") RENTAL,
        @SerialName("ketelComfort") KETEL_COMFORT,
        @SerialName("extravoorschot") EXTRA_VOORSCHOT,
        @SerialName("warmtewisselaar") WARMTE_WISSELAAR,
        @SerialName("huurapparaat") HUUR_APPARAAT,
        @SerialName("stukjezon") STUKJEZON,
        @SerialName("cooling") COOLING,
        @SerialName("constant") CONSTANT,
        @SerialName("admin") ADMIN,
        @SerialName("eenmalig") EENMALIG,
        @SerialName("warmthEkv") WARMTH_EKV,
        @SerialName("servicedelgas") SERVICEDELGAS,
        @SerialName("servicecvketel") SERVICECVKETEL,
        @SerialName("servicegevas") SERVICEGEVAS,
        @SerialName("serviceenergielease") SERVICEENERGIELEASE,
        @SerialName("servicemetapart") SERVICEMETAPART,
        @SerialName("telecom") TELECOM,
        @SerialName("cvketel") CV_KETEL,
        @SerialName("bottomInsulation") BOTTOM_INSULATION,
        @SerialName("floorInsulation") FLOOR_INSULATION,
        @SerialName("insulationGlass") INSULATION_GLASS,
        @SerialName("roofInsulation") ROOF_INSULATION,
        @SerialName("wallInsulation") WALL_INSULATION,
        @SerialName("solarPanels") SOLAR_PANELS,
        @SerialName("cashback") CASH_BACK,
        @SerialName("heatPump") HEAT_PUMP,
        @SerialName("cvKetelOptions") CVKETELOPTIONS,
        @SerialName("mitanex") HAPPY_POWER,
        @SerialName("smartBoilerModule") SMART_BOILER_MODULE,
        @SerialName("smartHeat") SMART_HEAT,
        @SerialName("honeywell") HONEYWELL,
        @SerialName("smartBoiler") SMART_BOILER,
        @SerialName("bronwarmte") BRONWARMTE,
        @SerialName("toonPriceComponent") TOON_PRICE_COMPONENT,
        @SerialName("others") OTHERS,
    }

    /**
     * The wire uses single uppercase letters, so "Y" decodes to YEAR. Any other letter, or a
     * lowercase "y", fails decoding of this enum in the default setup.
     */
    @Serializable
    enum class Period {
        @SerialName("Y") YEAR,
        @SerialName("M") MONTH,
        @SerialName("D") DAY,
        @SerialName("H") HOUR,
        @SerialName("W") WEEK
    }

    /**
     * Holds only the sample factory. There is no shared state.
     */
    companion object {
        /**
         * Builds a new instance on every call, with every branch filled, so previews and tests
         * reach no null path except the empty previousAppointments and extraProperties lists. Most
         * conditionId values are 2, the same number passed to the single Condition.
         * maintenanceCosts uses 6996 instead. The upcoming appointment string is a valid ISO-8601
         * instant with a Z offset, so its appointmentDate getter returns a date instead of
         * throwing. The Window strings are placeholders that nothing here parses.
         */
        fun mock(): BoilerComfortMaintenanceDetails =
            BoilerComfortMaintenanceDetails(
                subscription = Subscription(
                    description = "description",
                    productType = ProductType.ADMIN,
                    serviceProductType = ServiceProductType.BASIS,
                    type = Type.BASIS,
                    price = Price(
                        vatExcluded = CurrencyAmount(1L, 1, "€"),
                        vatIncluded = CurrencyAmount(1L, 1, "€"),
                        vat = CurrencyAmount(1L, 1, "€"),
                        byPeriod = Period.DAY,
                        conditionId = 1
                    ),
                    maintenanceFrequency = "maintenance frequency",
                    maintenanceInterval = 1,
                    contractDurationDescription = "contract duration description",
                    ageLimit = "age limit",
                    minimumContractDurationInMonths = 1,
                    maintenanceFrequencyDescription = "maintenance frequency description",
                    hasMaintenance = false
                ),
                conditions = listOf(Condition(2, "description")),
                firstMaintenanceCosts = Costs(
                    charges = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    wages = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    materialCharges = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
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
                        extraProperties = listOf()
                    ),
                    wages = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    materialCharges = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    conditionId = 6996,
                    title = "animal",
                    description = "solet"
                ),
                outageCosts = Costs(
                    charges = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    wages = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    materialCharges = Charges(
                        includedInSubscription = false,
                        conditionId = 2,
                        label = "label",
                        heading = "heading",
                        description = "description",
                        extraProperties = listOf()
                    ),
                    conditionId = 2,
                    title = "title",
                    description = "description"
                ),
                service = Service(
                    previousAppointments = listOf(),
                    upcomingAppointment = UpcomingAppointment(
                        appointmentWindow = Window(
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
