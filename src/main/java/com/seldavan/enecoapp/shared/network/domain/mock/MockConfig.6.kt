/*
 * Supplies mock data and display rules that depend on the user's product list: banner and
 * subscription checks, MitaNex configurations decoded from embedded JSON, and a fixed set of
 * feedback categories. For MitaNex, the first eligible product decides whether any result is
 * produced. The four decoded entries are then rewritten by position so their periods and timeslots
 * sit around the current moment, and getTimeslot turns a day offset into a calendar date. The
 * nested objects keep no state between calls. Every call reads the system clock and default time
 * zone afresh, so the same input can give different dates on different days or devices.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import java.time.DayOfWeek
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * Serializable holder for a product list. The nested objects never read an instance of it, because
 * each of their methods takes its products as an argument, so they can be called without building
 * a MockConfig.
 */
@Serializable
class MockConfig(val products: List<Product>) {

    /**
     * Banner-visibility rule with no state of its own; callers pass in the banner and product
     * lists they already have.
     */
    object Banners {

        /**
         * Returns true only when an active banner with identifier HAPPY_POWER_INTRO_V2 is present
         * and no product named HAPPY_POWER is. A null banner list gives false, while a null
         * product list counts as having no such product, so an active intro banner with products
         * null gives true. Example: one active intro banner plus a HAPPY_POWER product, active or
         * not, gives false, because the product test looks only at the name.
         */
        fun shouldShowMitaNexV2Banner(
            banners: List<Banner>?,
            products: List<Product>?
        ): Boolean {
            // filter followed by firstOrNull and a null check asks whether any banner matches.
            // Because of &&, the product list is searched only after a matching banner has been
            // found.
            return banners?.filter {
                // Both parts must hold on the same banner. An inactive intro banner is skipped,
                // but any later active banner with that identifier still makes the test pass.
                it.identifier == BannerIdentifier.HAPPY_POWER_INTRO_V2 && it.active
            }?.firstOrNull() != null && products?.firstOrNull { product ->
                product.name == ProductNameEnum.HAPPY_POWER
            } == null
        }
    }

    /**
     * Builds mock MitaNex data whose dates are worked out from the current clock and the
     * device's time zone on every call, so results change from day to day.
     */
    object MitaNexProducts {

        // Mock configurations whose dates and timeslots are shifted relative to the current time.
        fun defaultMitaNexProducts(
            products: List<Product>
        ) = products.firstOrNull {
            // Only the first product in list order that is named HAPPY_POWER and has no offer is
            // used, and its isActive flag later decides whether timeslots are filled in. If none
            // qualifies, let is skipped and the elvis at the end returns an empty list, so the
            // JSON is never parsed.
            it.name == ProductNameEnum.HAPPY_POWER && !it.hasOffer
        }?.let { product ->
            jsonParser.decodeFromString<ApiSuccessHolder<List<MitaNexConfiguration>>>(
                string = """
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
                            "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaris.",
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
                            "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaris.",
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
                            "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaris.",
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
                            "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaris.",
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
            ).data.mapIndexed { index, value ->
                when (index) {
                    // Entries 0 and 1 both get a period that began 14 days ago and ended 7 days
                    // ago. With -14 and -7, getTimeslot lands on the same date: the next Sunday
                    // after today, or a full week ahead when today is Sunday. Both slots here
                    // therefore run 12:00 to 13:00 on that day; on a Wednesday they fall 4 days
                    // ahead.
                    0 -> {
                        // copy replaces only the four named fields, so configurationId, hours,
                        // type, content and isActive keep what was decoded from the JSON.
                        // startDate and endDate become Instant strings in ISO-8601 UTC form, each
                        // taken from its own read of the clock.
                        value.copy(
                            startDate = Clock.System.now()
                                .minus(14.toDuration(DurationUnit.DAYS)).toString(),
                            endDate = Clock.System.now()
                                .minus(7.toDuration(DurationUnit.DAYS)).toString(),
                            nextTimeslot = if (product.isActive) {
                                // Built only when the chosen product is active. atTime fixes the
                                // clock time at 12:00 local on the date that getTimeslot returns.
                                val startDate = getTimeslot(
                                    -14,
                                    DayOfWeek.SUNDAY
                                ).atTime(
                                    12, 0, 0
                                )
                                // The end is found by turning the local start into an Instant in
                                // the system zone, adding one hour and converting back, so it is
                                // one elapsed hour later. On an ordinary day 12:00 becomes 13:00,
                                // but the local reading can differ from start plus one hour if the
                                // zone's offset changes inside that hour. Every slot below is
                                // built the same way.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                // An inactive product gets no next slot, which replaces the
                                // timeslot the JSON carried for this entry.
                                null
                            },
                            currentTimeslot = if (product.isActive) {
                                // -7 gives the same date as the -14 above, since both are negative
                                // multiples of 7, so the current and next slot are identical.
                                val startDate = getTimeslot(
                                    -7,
                                    DayOfWeek.SUNDAY
                                ).atTime(
                                    12, 0, 0
                                )
                                // Same one-hour span as the next slot: 12:00 to 13:00 local on the
                                // shared Sunday.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                        )
                    }
                    // Entry 1 shares entry 0's period, 14 to 7 days back. Its offsets 7 and 14 are
                    // non-negative multiples of 7, so getTimeslot returns the coming Sunday
                    // counting today: 0 days ahead on a Sunday, 4 on a Wednesday, 6 on a Monday.
                    // Both slots run 13:00 to 14:00 on that date, one hour after entry 0's on the
                    // same day, except on a Sunday, when entry 1 falls a week earlier than entry
                    // 0.
                    1 -> {
                        // Entry 1 was decoded as inactive with no hours remaining, and copy leaves
                        // those values alone, so only its dates and slots move with the clock.
                        value.copy(
                            startDate = Clock.System.now()
                                .minus(14.toDuration(DurationUnit.DAYS)).toString(),
                            endDate = Clock.System.now()
                                .minus(7.toDuration(DurationUnit.DAYS)).toString(),
                            nextTimeslot = if (product.isActive) {
                                // With addedDays 7, dayDiffWeek is (14 minus today's ISO day
                                // number) % 7, for example 11 % 7 = 4 on a Wednesday. The last
                                // branch of getTimeslot uses that value unchanged.
                                val startDate = getTimeslot(
                                    7,
                                    DayOfWeek.MONDAY
                                ).atTime(
                                    13, 0, 0
                                )
                                // Ends at 14:00 local in the usual case.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                // The JSON already held null here, so an inactive product leaves
                                // this entry's slots as decoded.
                                null
                            },
                            currentTimeslot = if (product.isActive) {
                                // addedDays 14 gives (21 minus the ISO day number) % 7, the same
                                // remainder as 7 above, so the current and next slot coincide.
                                val startDate = getTimeslot(
                                    14,
                                    DayOfWeek.MONDAY
                                ).atTime(
                                    13, 0, 0
                                )
                                // Same construction as the next slot, so in the usual case its end
                                // is also 14:00 local.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                        )
                    }
                    // Entry 2 runs from 5 days back to 9 days ahead, so its period contains the
                    // current moment. Its next slot (-5) and current slot (7) usually fall on
                    // different days, both at 14:00. On a Wednesday, -5 gives (-5 + 4) % 7 = -1,
                    // which becomes 6 days ahead (Tuesday), while 7 gives 4 days ahead (Sunday),
                    // so the next slot comes after the current one.
                    2 -> {
                        // Same copy pattern as before; the decoded hours (52 total, 38 remaining)
                        // and isActive true are kept.
                        value.copy(
                            startDate = Clock.System.now()
                                .minus(5.toDuration(DurationUnit.DAYS)).toString(),
                            endDate = Clock.System.now()
                                .plus(9.toDuration(DurationUnit.DAYS)).toString(),
                            nextTimeslot = if (product.isActive) {
                                // For -5 the offset is 6 days on a Wednesday, falling to 2 on a
                                // Sunday. It is 7 on a Tuesday and 8 on a Monday, because a
                                // negative addedDays with a non-negative remainder takes the
                                // branch that adds a week.
                                val startDate = getTimeslot(
                                    -5,
                                    DayOfWeek.WEDNESDAY
                                ).atTime(
                                    14, 0, 0
                                )
                                // On a Wednesday this slot runs 14:00 to 15:00 on the Tuesday six
                                // days ahead.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                            currentTimeslot = if (product.isActive) {
                                // Offset 7 gives the coming Sunday counting today, as for entry 1.
                                val startDate = getTimeslot(
                                    7,
                                    DayOfWeek.WEDNESDAY
                                ).atTime(
                                    14, 0, 0
                                )
                                // 14:00 to 15:00 local on that Sunday in the usual case.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                        )
                    }
                    // Entry 3 runs from 3 days back to 11 days ahead. On a Wednesday its current
                    // slot (addedDays 4) is (4 + 4) % 7 = 1 day ahead, on Thursday. Its next slot
                    // (addedDays -3) is 8 days ahead, on the Thursday after. Both run 16:00 to
                    // 17:00 local.
                    3 -> {
                        // The JSON for this entry matches entry 2 except for configurationId and
                        // the tooltip image value, so apart from those only the rewritten dates
                        // and slots tell the two apart.
                        value.copy(
                            startDate = Clock.System.now()
                                .minus(3.toDuration(DurationUnit.DAYS)).toString(),
                            endDate = Clock.System.now()
                                .plus(11.toDuration(DurationUnit.DAYS)).toString(),
                            nextTimeslot = if (product.isActive) {
                                // addedDays -3 reaches the second branch of getTimeslot, so this
                                // slot falls 7 to 13 days ahead.
                                val startDate = getTimeslot(
                                    -3,
                                    DayOfWeek.THURSDAY
                                ).atTime(
                                    16, 0, 0
                                )
                                // Ends one elapsed hour after 16:00, so 17:00 local in the usual
                                // case.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                            currentTimeslot = if (product.isActive) {
                                // addedDays 4 gives (11 minus the ISO day number) % 7, which is
                                // never negative, so the offset is 0 to 6 days and lands on the
                                // coming Thursday counting today: 3 days ahead on a Monday, 0 on a
                                // Thursday.
                                val startDate = getTimeslot(
                                    4,
                                    DayOfWeek.THURSDAY
                                ).atTime(
                                    16, 0, 0
                                )
                                // 16:00 to 17:00 local on that Thursday.
                                TimeSlot(
                                    startDate = startDate,
                                    endDate = startDate.toInstant(
                                        TimeZone.currentSystemDefault()
                                    ).plus(1.toDuration(DurationUnit.HOURS))
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                )
                            } else {
                                null
                            },
                        )
                    }
                    else -> value
                }
            }
        } ?: emptyList()

        /**
         * Returns a date near today, picked by day arithmetic alone; the dayOfWeek argument is not
         * read. Kotlin's % keeps the sign of the left side, so dayDiffWeek lies between -6 and 6.
         * Worked example with today a Wednesday (ISO 3): addedDays -14 gives (-14 + 4) % 7 = -3,
         * which becomes 4 days ahead (Sunday); addedDays 4 gives 8 % 7 = 1 (Thursday); addedDays
         * -3 gives 1, but -3 + 7 < 7, so the offset is 1 + 7 = 8 (Thursday of next week).
         */
        private fun getTimeslot(addedDays: Int, dayOfWeek: DayOfWeek): LocalDate {
            // Today's weekday in the system zone. isoDayNumber runs from 1 for Monday to 7 for
            // Sunday, so SUNDAY.isoDayNumber minus it is the number of days until the coming
            // Sunday, and 0 when today is Sunday.
            val currDayIndex = Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault()).date.dayOfWeek
            // Only addedDays modulo 7 affects the remainder, so 7 and 14 give the same value, as
            // do -7 and -14. The sign of addedDays still matters through the branches below.
            val dayDiffWeek =
                (addedDays + (DayOfWeek.SUNDAY.isoDayNumber - currDayIndex.isoDayNumber)) % 7
            // A negative remainder (-6 to -1) becomes 1 to 6 days ahead, so this branch never
            // yields a past date.
            val actualDiffDays = if (dayDiffWeek < 0) {
                min(dayDiffWeek + 7, 7)
            } else if ((addedDays + DayOfWeek.SUNDAY.isoDayNumber) < 7) {
                // Since SUNDAY.isoDayNumber is 7, this test amounts to addedDays < 0. A negative
                // addedDays whose remainder is 0 to 6 is pushed a further week, to 7 to 13 days
                // ahead.
                dayDiffWeek + 7
            } else {
                // A non-negative addedDays with a remainder of 0 to 6 is used as is, so today
                // itself can be returned, for example for addedDays 7 on a Sunday.
                dayDiffWeek
            }
            // Across the three branches the offset is 0 to 13 whole days. It is added as 24-hour
            // durations to a fresh read of the clock and then cut down to the local date.
            return Clock.System.now().plus(actualDiffDays.toDuration(DurationUnit.DAYS))
                .toLocalDateTime(TimeZone.currentSystemDefault()).date
        }

        /**
         * Both conditions are required, so an inactive HAPPY_POWER product or an active product
         * with another name gives false. Unlike defaultMitaNexProducts, this check does not look
         * at hasOffer.
         */
        fun shouldShowSubscription(product: Product): Boolean {
            return product.isActive && product.name == ProductNameEnum.HAPPY_POWER
        }
    }

    /**
     * Feedback categories built only from the embedded JSON, with no state kept between calls.
     */
    object Feedback {

        /**
         * Each call decodes the JSON again and returns a new list of two parent categories, the
         * first with four children and the second with one. No filtering by the active flag, time
         * window, productVisibility or scopes happens here, so the first parent is returned even
         * though its active field is false.
         */
        fun defaultCategories(productsResult: DomainResult<List<Product>>): List<Category> {
            // The string is not trimmed, but the parser ignores whitespace around JSON tokens. Any
            // decoding failure is thrown from decodeFromString, typically as a
            // SerializationException, and is not caught in this method.
            return jsonParser.decodeFromString<ApiSuccessHolder<List<Category>>>(
                string = """                                  
        {
            "data": [
                {
                    "parent": {
                        "id": 1112,
                        "identifier": "com.feedback.categories.productsandservices",
                        "title": "Producten en diensten",
                        "subtitle": "",
                        "body": "Ben je nu of in de toekomst geïnteresseerd in te investeren in onze producten en diensten? Deel dan het liefst de categorie die voor u het belangrijkst is! <SharingAndContactPrefs></SharingAndContactPrefs> ",
                        "images": [
                            "wishlist"
                        ],
                        "startAt": "2021-11-23T11:00:00",
                        "endAt": "2024-11-23T11:00:00",
                        "productVisibility": [
                            "MitaNex52"
                        ],
                        "createdAt": 1637926596041,
                        "scopes": [
                            "FeedbackRate"
                        ],
                        "active": false
                    },
                    "childs": [
                        {
                            "id": 3999,
                            "identifier": "custom.subcategorie.2",
                            "title": "Subcategorie 2",
                            "subtitle": "",
                            "body": "Hier moet u uw gedachte toelichten",
                            "images": [],
                            "startAt": "2021-10-12T12:48:00Z",
                            "endAt": "2023-10-12T12:48:00Z",
                            "productVisibility": [
                                "MitaNex5",
                                "MitaNex52",
                                "SoelarPanelInsurance",
                                "ElectricCarInsurance",
                                "NoUniversalProduct"
                            ],
                            "createdAt": 1633999310000,
                            "scopes": [
                                "InAppScopeId"
                            ],
                            "active": true
                        },
                        {
                            "id": 4001,
                            "identifier": "com.fedback.category.connectencommunicatie",
                            "title": "Contact en communicatie",
                            "subtitle": "Het moet eenvoudig zijn om met Voltaris in contact te staan. Zo is het bijvoorbeeld gemakkelijk om onze klantenservice (eveneens bereikbaar via Facebook en Twitter) te bereiken voor al uw vragen. Hebt u wel eens ervaringen of wensen met contact met Voltaris? En hebt u dan ook suggesties ter verbetering?\n",
                            "body": "",
                            "images": [],
                            "startAt": "2023-10-12T12:48:00Z",
                            "endAt": "2023-10-12T12:48:00Z",
                            "productVisibility": [
                                "MitaNex5",
                                "MitaNex52",
                                "SoelarPanelInsurance",
                                "ElectricCarInsurance",
                                "NoUniversalProduct"
                            ],
                            "createdAt": 1637926520000,
                            "scopes": [
                                "FeedbackRate"
                            ],
                            "active": true
                        },
                        {
                            "id": 4002,
                            "identifier": "com.fedback.category.facturerenbetalen",
                            "title": "Facturen en betalen",
                            "subtitle": "Voltaris vindt het natuurlijk belangrijk dat u er via de Voltaris app voor kunt zorgen dat u uw facturen kunt inzien en voldoen zonder veel tijd en moeite te hoeven steken in het vinden van de benodigde informatie en het doen van de juiste betaling. Wij kunnen misschien nog steeds veel voor u doen. Wij horen het graag als u hierover een mening heeft.\n",
                            "body": "",
                            "images": [],
                            "startAt": "2023-10-12T12:48:00Z",
                            "endAt": "2023-10-12T12:48:00Z",
                            "productVisibility": [
                                "MitaNex5",
                                "MitaNex52",
                                "SoelarPanelInsurance",
                                "ElectricCarInsurance",
                                "NoUniversalProduct"
                            ],
                            "createdAt": 1637926508000,
                            "scopes": [
                                "FeedbackRate"
                            ],
                            "active": true
                        },
                        {
                            "id": 4003,
                            "identifier": "com.fedback.category.wensenanderepunten",
                            "title": "Wensen en andere punten",
                            "subtitle": "\n",
                            "body": "Als u nog andere positieve of negatieve punten heeft op te merken of als u iets mist in onze app dan horen wij het ook graag. Geef dit aan door de letters 'gdb' voor uw bericht te zetten. Daardoor weten wij namelijk dat het een gedachte van u betreft",
                            "images": [],
                            "startAt": "2023-10-12T12:48:00Z",
                            "endAt": "2023-10-12T12:48:00Z",
                            "productVisibility": [
                                "MitaNex5",
                                "MitaNex52",
                                "SoelarPanelInsurance",
                                "ElectricCarInsurance",
                                "NoUniversalProduct"
                            ],
                            "createdAt": 1637926353000,
                            "scopes": [
                                "FeedbackRate"
                            ],
                            "active": true
                        }
                    ]
                },
                {
                    "parent": {
                        "id": 1112,
                        "identifier": "com.feedback.categories.janee",
                        "title": "Hoe beoordeelt u deze app?",
                        "subtitle": "",
                        "body": "Wat zou het mooi zijn als u ook onze app een cijfer zou geven en eveneens gerust uw quote er bij zou vermelden. Uiteraard gaat alles anoniem; het is dus alleen voor ons intern. Vooral onze klantsatisfactiecoördinator heeft veel gebaat bij dit soort beoordelingen want zo krijgt hij meer inzicht over hoe u tegen een aantal essentiële kernwaarden op het gebied van service en communicatie aankijkt. Vaak helpt het om dan te weten welke punten er nog verder te verbeteren zijn, of waar het precies niet helemaal aan voldoet.",
                        "images": [],
                        "startAt": "2021-11-23T11:00:00",
                        "endAt": "2024-11-23T11:00:00",
                        "productVisibility": [
                            "MitaNex52"
                        ],
                        "createdAt": 1637926109750,
                        "scopes": [
                            "FeedbackRate"
                        ],
                        "active": true
                    },
                    "childs": [
                        {
                            "id": 3998,
                            "identifier": "custom.subcategorie.1",
                            "title": "Subcategorie 1",
                            "subtitle": "",
                            "body": "Hier moet u uw gedachte toelichten",
                            "images": [],
                            "startAt": "2021-11-26T12:48:00Z",
                            "endAt": "2024-10-12T12:48:00Z",
                            "productVisibility": [
                                "MitaNex5",
                                "MitaNex52",
                                "SoelarPanelInsurance",
                                "ElectricCarInsurance"
                            ],
                            "createdAt": 1633999310000,
                            "scopes": [
                                "InAppScopeId"
                            ],
                            "active": true
                        }
                    ]
                }
            ],
            "version": "v1"
        }
    """
            ).data
        }
    }

    /**
     * Beta banner rule with no state of its own.
     */
    object BetaApp {

        /**
         * True when at least one product is active and named HAPPY_POWER; a null or empty list
         * gives false. The MitaNex v2 banner rule wants that name absent, while this one requires
         * it, and whether the product has an offer is not checked.
         */
        fun shouldShowBetaAppBanner(
            products: List<Product>?
        ) = products?.filter {
            // Both conditions must hold on the same product. filter keeps every match, and
            // firstOrNull followed by the null check only asks whether at least one exists.
            it.isActive && it.name == ProductNameEnum.HAPPY_POWER
        }?.firstOrNull() != null
    }

}
