/*
 * Builds fixed mock data for app features. It has nested singletons that hold an enabled flag and
 * constant values, a product list, a compliment-status mock that renders its values as JSON text,
 * and MitaNexProducts, which holds the only real logic. defaultMitaNexProducts looks in the list
 * it is given for a Happy Power product without an offer. It then decodes four base configurations
 * from embedded JSON with the shared jsonParser. It copies each one with a date window measured
 * from the current clock and, only for an active product, one-hour timeslots in the system time
 * zone. The nested types share no state, and all values are fixed at initialization except the
 * MitaNex dates, which are recomputed on every call.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

import java.time.DayOfWeek

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * Outer holder for the mocks. The nested objects and classes are reached by qualified name, such
 * as MockConfig.BudgetPageMock, and need no MockConfig instance because Kotlin nested classes do
 * not capture the outer one. Only products belongs to each instance.
 */
@Serializable
class MockConfig {

    /**
     * Arguments are positional in the order hasOffer, title, name, isActive, so the first entry is
     * hasOffer = true, title "Happy Power", name HAPPY_POWER, isActive = true. Every entry here
     * has isActive = true, and only the ENGIE entry has hasOffer = false. defaultMitaNexProducts
     * takes its product list as a parameter and matches only an entry with name HAPPY_POWER and
     * hasOffer false.
     */
    private val products: List<Product> = listOf(
        Product(true, "Happy Power", ProductNameEnum.HAPPY_POWER, true),
        Product(
            false,
            "ENGIE Stroom Groen Basis",
            ProductNameEnum.ENGIE_STROOM_GROEN_BASIS,
            true
        ),
        Product(true, "Zon met batterij", ProductNameEnum.ZON_MET_BATTERIJ, true),
        Product(true, "Zon zonder batterij", ProductNameEnum.ZON_ZONDER_BATTERIJ, true),
    )

    /**
     * Singleton holding fixed budget-page values. A serializable object is encoded by
     * kotlinx.serialization as an empty structure, so these vals exist only in code and are never
     * written to or read from serialized data.
     */
    @Serializable
    object BudgetPageMock {

        // Nothing in this object depends on the flag; the values below are the same whether it is
        // true or false.
        val enabled: Boolean = false

        // Calling toString on a String literal returns the same text, so this is just the literal
        // "active".
        val budgetSubscriptionStatus = "active".toString()
        // This value and the three below it are fixed hyphenated identifier strings stored
        // verbatim. Nothing in this file parses or interprets them, so changing one affects only
        // code that reads that property.
        val errorMonthlyCosts = "898D6BA8-59D2-4BE5-987D-85DDC6EAD0BE".toString()
        val errorModel = "138F5DC5-4F6C-4450-95CA-B3CE05A4304B".toString()
        val errorInvoices = "212AE0BE-7575-46EB-8BC2-1E694B71426A".toString()
        val errorPaymentSchemes = "5EB5F7C0-1816-48BD-8FD8-DA8A554018C2".toString()
    }

    /**
     * Singleton with a flag and a day count; like BudgetPageMock it serializes as an empty
     * structure, so its values come only from code.
     */
    @Serializable
    object ExpectedDurationDifferenceMock {

        /**
         * Off by default; addDays keeps the same value whichever way this is set.
         */
        val enabled: Boolean = false

        /**
         * A plain Int of 11, because toInt on an Int literal returns the same number. Nothing in
         * this file adds it to a date.
         */
        val addDays = 11.toInt()
    }

    /**
     * Both timeslots use fixed ISO-8601 UTC text and each spans exactly one hour. For example,
     * nextTimeslot runs from 19:00Z to 20:00Z. Unlike the configurations built in
     * MitaNexProducts, these dates do not move with the clock.
     */
    @Serializable
    object MitaNexConfigurationMock {

        /**
         * Off by default; both timeslots below are built regardless of this flag.
         */
        val enabled: Boolean = false

        /**
         * Timeslot here is a different type from the TimeSlot built in MitaNexProducts. It takes
         * its dates as strings, while TimeSlot receives LocalDateTime values produced by atTime.
         */
        val nextTimeslot: Timeslot = Timeslot(
            startDate = "2021-09-22T19:00:00Z",
            endDate = "2021-09-22T20:00:00Z",
        )
        /**
         * Built once, when the object is first accessed, and never changes afterward.
         */
        val currentTimeslot: Timeslot = Timeslot(
            startDate = "2021-09-25T12:00:00Z",
            endDate = "2021-09-25T13:00:00Z",
        )
    }

    /**
     * Stateless holder with no fields. Each call to defaultMitaNexProducts decodes the JSON again
     * and reads the clock again, so two calls seconds apart can return slightly different dates.
     */
    class MitaNexProducts {
        /**
         * Returns either an empty list or exactly four configurations, in the JSON order of ids
         * 350, 249, 213 and 613. An empty products list gives the empty result. When several
         * products match, only the first counts, and only its isActive flag affects the output.
         */
        fun defaultMitaNexProducts(products: List<Product>): List<MitaNexConfiguration> {
            // it.hasOffer == false on a non-null Boolean is the same as !it.hasOffer. The elvis
            // return leaves the whole method before any JSON is parsed.
            val product = products
                .firstOrNull { it.name == ProductNameEnum.HAPPY_POWER && it.hasOffer == false }
                ?: return emptyList()

            // Base configurations; their dates and timeslots are shifted relative to now below.
            val defaultJson = """
            {
                "data": [
                    {
                        "configurationId": 350,
                        "startDate": "2021-09-06T00:00:00Z",
                        "endDate": "2021-10-18T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 5,
                        "hoursRemaining": 4,
                        "editable": true,
                        "mitanexType": "MitaNex5",
                        "currentTimeslot": {
                            "startDate": "2021-09-22T19:00:00Z",
                            "endDate": "2021-09-22T20:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-29T19:00:00Z",
                            "endDate": "2021-09-29T20:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "leaf_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 5 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 5 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 1 uur van je 5 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 249,
                        "startDate": "2021-07-15T00:00:00Z",
                        "endDate": "2021-08-23T00:00:00Z",
                        "isActive": false,
                        "hoursTotal": 5,
                        "hoursRemaining": 0,
                        "editable": false,
                        "mitanexType": "MitaNex5",
                        "currentTimeslot": null,
                        "nextTimeslot": null,
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "happy_with_you_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 5 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 5 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 5 uur van je 5 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 213,
                        "startDate": "2021-06-16T00:00:00Z",
                        "endDate": "2022-06-20T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 52,
                        "hoursRemaining": 38,
                        "editable": true,
                        "mitanexType": "MitaNex52",
                        "currentTimeslot": {
                            "startDate": "2021-09-20T08:00:00Z",
                            "endDate": "2021-09-20T09:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-27T08:00:00Z",
                            "endDate": "2021-09-27T09:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "gift_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 52 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 52 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 14 uur van je 52 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 613,
                        "startDate": "2021-06-16T00:00:00Z",
                        "endDate": "2022-06-20T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 52,
                        "hoursRemaining": 38,
                        "editable": true,
                        "mitanexType": "MitaNex52",
                        "currentTimeslot": {
                            "startDate": "2021-09-20T08:00:00Z",
                            "endDate": "2021-09-20T09:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-27T08:00:00Z",
                            "endDate": "2021-09-27T09:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "event_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 52 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 52 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 14 uur van je 52 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    }
                ]
            }
            """.trimIndent()

            // Decodes the text into an ApiSuccessHolder of MitaNexConfiguration and keeps its data
            // list. Malformed or mismatched JSON makes decodeFromString throw instead of returning
            // an empty list. data[0] to data[3] are indexed directly, so the JSON must hold at
            // least four entries or the call fails with IndexOutOfBoundsException; any fifth entry
            // is dropped. Every copy below sets startDate, endDate and both timeslots, so the JSON
            // values for those fields never reach the result. configurationId, isActive, the hour
            // counts, editable, mitanexType and content pass through unchanged.
            return jsonParser
                .decodeFromString(
                    ApiSuccessHolder.serializer(ListSerializer(MitaNexConfiguration.serializer())),
                    defaultJson
                ).data
                .let { data ->
                    mutableListOf<MitaNexConfiguration>().also {
                        // Entry 350 gets a window from 14 days ago to 7 days ago, so it lies
                        // wholly in the past. The bounds are printed by Instant.toString as
                        // ISO-8601 UTC text, and the two now() reads differ by the time between
                        // the calls. For an active product, the slots start at 12:00 on the dates
                        // getTimeslot(-14, SUNDAY) and getTimeslot(-7, SUNDAY) return. Each end is
                        // found by turning the local start into an Instant in the system zone,
                        // adding one hour and converting back, for example 12:00 to 13:00. That
                        // makes it one elapsed hour, so a clock change inside the slot would
                        // change the wall-clock end. Slot times are local to the system zone,
                        // while the window bounds are UTC. An inactive product gets null for both
                        // slots.
                        it.add(
                            data[0].copy(
                                startDate = Clock.System.now().minus(14.days).toString(),
                                endDate = Clock.System.now().minus(7.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-14, DayOfWeek.SUNDAY)
                                    .atTime(12, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(-7, DayOfWeek.SUNDAY)
                                    .atTime(12, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )

                        // Entry 249 gets the same past window as entry 350, but its slots use
                        // offsets 7 and 14 with MONDAY at 13:00, for example 13:00 to 14:00. The
                        // JSON gives this entry null timeslots and isActive false. An active
                        // product still gets both slots filled here, while isActive stays false
                        // from the JSON.
                        it.add(
                            data[1].copy(
                                startDate = Clock.System.now().minus(14.days).toString(),
                                endDate = Clock.System.now().minus(7.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(7, DayOfWeek.MONDAY)
                                    .atTime(13, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(14, DayOfWeek.MONDAY)
                                    .atTime(13, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                        // Entry 213 gets a window from 5 days ago to 9 days ahead, about 14 days
                        // long and containing the current moment. For an active product, its slots
                        // run 14:00 to 15:00 on the dates from getTimeslot(-5, WEDNESDAY) and
                        // getTimeslot(7, WEDNESDAY).
                        it.add(
                            data[2].copy(
                                startDate = Clock.System.now().minus(5.days).toString(),
                                endDate = Clock.System.now().plus(9.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-5, DayOfWeek.WEDNESDAY)
                                    .atTime(14, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(7, DayOfWeek.WEDNESDAY)
                                    .atTime(14, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                        // Entry 613 gets a window from 3 days ago to 11 days ahead, also about 14
                        // days long and containing now. Its slots run 16:00 to 17:00 on the dates
                        // from getTimeslot(-3, THURSDAY) and getTimeslot(4, THURSDAY). This is the
                        // last add, so the mutable list is returned as a List of four items.
                        it.add(
                            data[3].copy(
                                startDate = Clock.System.now().minus(3.days).toString(),
                                endDate = Clock.System.now().plus(11.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-3, DayOfWeek.THURSDAY)
                                    .atTime(16, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(4, DayOfWeek.THURSDAY)
                                    .atTime(16, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                    }
                }
        }
    }

    @Serializable
    @SerialName("ComplimentStatusMock")
    data class ComplimentStatusMock(
        val enabled: Boolean
    ) {

        /**
         * Status ON with limit 1. jsonString interpolates both, so changing them here changes the
         * JSON text as well.
         */
        val configuration = ComplimentConfiguration(
            status = ComplimentConfiguration.Status.ON,
            limit = 1
        )

        /**
         * A one-element list. jsonString reads only index 0, so extra elements would not appear in
         * the JSON, and an empty list would make construction throw IndexOutOfBoundsException.
         */
        val compliments = listOf(CompliantStatus(1, true, 60))

        /**
         * Built once per instance from the two properties above, which must stay declared before
         * it. Kotlin runs body initializers in declaration order, so reading them earlier would
         * find them unset and fail. limit is written as a bare number, giving "limit": 1. The
         * status and all three compliment values are written inside quotes, so savings appears as
         * the quoted text of compliments[0].savings. trimIndent strips the shared leading
         * indentation.
         */
        val jsonString = """
            {
              "configuration": {
                "status": "${configuration.status}",
                "limit": ${configuration.limit}
              },
              "compliments": [
                {"consecutiveCompliments": "${compliments[0].consecutiveCompliments}", "isApplied": "${compliments[0].isApplied}", "savings": "${compliments[0].savings}"}
              ]
            }
            """.trimIndent()
    }

    /**
     * defaultMitaNexProducts reads name and hasOffer to pick a product, then reads isActive to
     * decide whether timeslots are built. title is not read there.
     */
    @Serializable
    class Product(
        val hasOffer: Boolean,
        val title: String,
        val name: ProductNameEnum,
        val isActive: Boolean,
    )
}
