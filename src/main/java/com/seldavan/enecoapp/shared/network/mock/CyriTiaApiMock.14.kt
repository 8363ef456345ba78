package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.mitanex.getMeterConnectionTimeZone
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.network.domain.pricecap.TalnoRiaItem
import com.seldavan.enecoapp.shared.network.domain.usage.Usage
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.atEndOfDay
import com.seldavan.enecoapp.shared.network.util.atEndOfMonth
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import java.time.Month
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class CyriTiaApiMock(
    private val appConfiguration: AppConfiguration,
    private val cyriTiaUsageApiMock: CyriTiaUsageApiMock,
) : CyriTia {

    override suspend fun getTalnoRia(accountId: String): ApiResponse<TalnoRia> {
        val cachedNow = Clock.System.now()

        // The year is read in the device's local time zone, while every boundary below is built in
        // the meter connection time zone (or UTC for month starts); around midnight on New Year's
        // Eve the two zones can disagree on the year.
        val currentYear = cachedNow.toLocalDateTime(getLocalTimeZone()).year

        // The overall period runs from 1 January 00:00 to the end of 31 December of that year,
        // both in the meter connection time zone; the same two instants are returned as the
        // TalnoRia period bounds.
        val priceCapStartDate = LocalDate(currentYear, 1, 1).atStartOfDayIn(getMeterConnectionTimeZone())

        val priceCapEndDate = LocalDate(currentYear, 12, 31)
            .atEndOfDay
            .toInstant(getMeterConnectionTimeZone())

        // The year note date is fixed at 18 March of the current year; it splits the year into the
        // primary and secondary items and is also rendered into several label texts through
        // mockRepresentation.
        val cyneViaDate = LocalDate(currentYear, 3, 18)
        val cyneViaInstant = cyneViaDate.atStartOfDayIn(getMeterConnectionTimeZone())

        // The primary item ends one second after the year note instant while the secondary item
        // starts exactly at it, so the two periods overlap by one second rather than meeting at a
        // single boundary instant.
        val primaryPriceCapDate = cyneViaInstant.plus(1.toDuration(DurationUnit.SECONDS))

        // The primary item covers 1 January up to just past the year note instant; its usage
        // fields are filled later through copy.
        val primaryPriceCap = TalnoRiaItem(
            periodStartDate = priceCapStartDate,
            periodEndDate = primaryPriceCapDate,
        )

        // The secondary item covers the year note instant through the end of 31 December.
        val secondaryPriceCap = TalnoRiaItem(
            periodStartDate = cyneViaInstant,
            periodEndDate = priceCapEndDate,
        )

        // Usage is fetched once per calendar month of the current year, twelve calls in order from
        // January to December, and flattened into one list; every cap item below is computed from
        // this same list, so it is built before any of them.
        val yearlyUsage =
            Month.values().map { month ->
                val usage = cyriTiaUsageApiMock.getUsage(
                    PeriodRequest(
                        period = Period.MONTH,
                        year = currentYear,
                        month = month.number,
                    ),
                    getConfig(),
                    appConfiguration = appConfiguration,
                )
                // A month whose usage call does not return Success adds nothing to the list, so a
                // failed month silently yields lower totals in every cap item instead of failing
                // the whole response. The cast to List<Usage> is unchecked and relies on the usage
                // mock returning that element type.
                when (usage) {
                    is Success<*> -> usage.data as List<Usage>
                    else -> emptyList()
                }
            }.flatten()

        // Each of the six calls below sums the yearly list for one energy type over one item's
        // period; passing this mock lets the helper reach its configuration.
        val electricityPrimaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.ELECTRICITY,
            )

        val gasPrimaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.GAS,
            )

        val warmthPrimaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.WARMTH,
            )

        // copy keeps the period bounds of the primary item and only adds the three usage values.
        val primaryPriceCapWithUsage = primaryPriceCap.copy(
            electricityUsage = electricityPrimaryPriceCapUsage,
            gasUsage = gasPrimaryPriceCapUsage,
            warmthUsage = warmthPrimaryPriceCapUsage,
        )

        val electricitySecondaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.ELECTRICITY,
            )

        val gasSecondaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.GAS,
            )

        val warmthSecondaryPriceCapUsage =
            getTalnoRiaUsageItem(
                mock = this,
                list = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.WARMTH,
            )

        // copy keeps the period bounds of the secondary item and only adds the three usage values.
        val secondaryPriceCapWithUsage = secondaryPriceCap.copy(
            electricityUsage = electricitySecondaryPriceCapUsage,
            gasUsage = gasSecondaryPriceCapUsage,
            warmthUsage = warmthSecondaryPriceCapUsage,
        )

        // Both arguments are passed straight to CurrencyAmount; with the second read as a count of
        // decimal places, 40 with 2 matches the €0,40 per kWh shown in the labels, 145 with 2 the
        // €1,45 per m³, and 4_738 with 2 the €47,38 per GJ.
        val yearlyElectricityCap = CurrencyAmount(40, 2)
        val yearlyGasCap = CurrencyAmount(145, 2)
        val yearlyWarmthCap = CurrencyAmount(4_738, 2)

        // One item per month, 1 to 12, in calendar order; the returned priceCaps list keeps that
        // order, so index 0 is January.
        val monthlyPriceCaps =
            (1..12).map { month ->

                val monthStartDate = LocalDate(currentYear, month, 1)

                // Month starts are taken at UTC midnight while month ends use the meter connection
                // time zone, so a monthly item can begin a few hours off from the yearly period
                // start and from the previous month's end; keep this in mind before comparing
                // these instants with the yearly boundaries.
                val periodStartInstant = monthStartDate.atStartOfDayIn(TimeZone.UTC)
                // The end is the last day of the month at end of day, so for a month starting on 1
                // February in a leap year the item runs through 29 February.
                val periodEndInstant = monthStartDate.atEndOfMonth.atEndOfDay.toInstant(getMeterConnectionTimeZone())

                val priceCapItem = TalnoRiaItem(
                    periodStartDate = periodStartInstant,
                    periodEndDate = periodEndInstant,
                )

                // Unlike the primary and secondary calls, these pass the month number as well, so
                // the helper can limit the yearly list to that month.
                priceCapItem.copy(
                    electricityUsage = getTalnoRiaUsageItem(
                        mock = this,
                        list = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.ELECTRICITY,
                        month = month,
                    ),
                    gasUsage = getTalnoRiaUsageItem(
                        mock = this,
                        list = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.GAS,
                        month = month,
                    ),
                    warmthUsage = getTalnoRiaUsageItem(
                        mock = this,
                        list = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.WARMTH,
                        month = month,
                    ),
                )
            }

        // Labels are matched by key, and one key appears twice with identical text; which entry a
        // reader keeps depends on how the caller handles duplicates. Texts mention the year 2023
        // literally and do not follow currentYear.
        val labels = listOf(
            Label("pricecap.month.card.title", "Verbruiksplafond deze maand"),
            Label("pricecap.month.info.title", "Je verbruiksplafond deze maand"),
            Label(
                "pricecap.month.info.body",
                "Van 1 januari tot 31 december 2023 geldt er een prijsplafond voor energie. \n\nHet verbruiksplafond is verdeeld over 12 maanden. Hierdoor heb je dus eigenlijk een verbruiksplafond per maand. In de wintermaanden ligt het plafond hoger dan in de zomermaanden, omdat je in de winter vaak meer energie verbruikt.",
            ),
            Label("pricecap.month.info.dashboard.title", "Wat zie je in je dashboard?"),
            Label(
                "pricecap.month.info.dashboard.body",
                "Op je dashboard zie je je actuele verbruik (links) en het verbruiksplafond van deze maand (rechts). \n\nZo kun je precies zien of je verbruik deze maand binnen het verbruiksplafond blijft.",
            ),
            Label("pricecap.month.info.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.card.title.until.cynevia", "Verbruiksplafond tot jaarnota"),
            Label("pricecap.card.title.from.cynevia", "Verbruiksplafond vanaf jaarnota"),
            Label("pricecap.card.subtitle.until.cynevia", "Je verbruik en verbruiksplafond tot je jaarnota. Jaarnota komt in 2023."),
            Label("pricecap.card.subtitle.from.cynevia", "Je verbruik en resterende verbruiksplafond voor 2023"),
            Label("pricecap.card.link", "Bekijk meer details"),
            Label("pricecap.explanation.title", "Prijsplafond"),
            Label(
                "pricecap.explanation.body",
                "Vanaf 1 januari tot en met 31 december 2023 geldt er een prijsplafond voor energie. \n\nTot het verbruiksplafond ben je verzekerd van de tarieven van het prijsplafond. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.explanation.footer.beforeyearnote",
                "Het inzicht in je verbruiksplafond is een chatting en kan iets afwijken. Op je jaarnota rond ${cyneViaDate.mockRepresentation()} zie je je daadwerkelijke verbruiksplafond. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.",
            ),
            Label(
                "pricecap.explanation.footer.afteryearnote",
                "Het inzicht in je verbruiksplafond is een schatting en kan its afwijken. Op je jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023.",
            ),
            Label("pricecap.explanation.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.details.title", "Verbruiksplafond"),
            Label("pricecap.details.subtitle.until.cynevia", "Je verbruiksplafond tot je eerstvolgende jaarnota"),
            Label("pricecap.details.subtitle.after.until.cynevia", "Je verbruiksplafond van je laatste jaarnota"),
            Label("pricecap.details.subtitle.from.cynevia", "Je resterende verbruiksplafond in 2023"),
            Label(
                "pricecap.details.body.until.cynevia",
                "Rond **${cyneViaDate.mockRepresentation()}** ontvang je je jaarnota. Hierop berekenen we het verbruiksplafond tot dat moment. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.until.cynevia.firstpart",
                "Rond **${cyneViaDate.mockRepresentation()}** ontvang je je jaarnota. Hierop berekenen we het verbruiksplafond tot dat moment. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),

            Label(
                "pricecap.details.body.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),

            Label(
                "pricecap.details.body.from.cynevia",
                "Hier zie je het resterende verbruiksplafond tot en met december 2023. Deze korting verrekenen we op je volgende jaarnota in 2024. \u200b\u200b\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.from.cynevia.firstpart",
                "Hier zie je het resterende verbruiksplafond tot en met december 2023. Deze korting verrekenen we op je volgende jaarnota in 2024. \u200b\u200b\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),
            Label(
                "pricecap.details.body.from.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia",
                "Hier zie je wat je tot je vorige jaarnota hebt verbruikt. Dit is verrekend op je jaarnota in 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.firstpart",
                "Hier zie je wat je tot je vorige jaarnota hebt verbruikt. Dit is verrekend op je jaarnota in 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.from.cynevia",
                "In de komende maanden geldt de rest van je verbruiksplafond. Op je volgende jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.from.cynevia.firstpart",
                "In de komende maanden geldt de rest van je verbruiksplafond. Op je volgende jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),

            Label(
                "pricecap.details.body.after.from.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),

            Label("pricecap.details.legend", "Verbruiksplafond"),
            Label("pricecap.details.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.details.servicemessage.title", "Het verbruiksplafond kan verschillen per product."),
            Label("pricecap.details.servicemessage.body", "Wat is op jou van toepassing?"),
            Label("pricecap.details.servicemessage.link", "Bekijk meer"),
            Label("pricecap.details.servicemessage.page.title", "Verbruiksplafond per product"),
            Label(
                "pricecap.servicemessage.item.0",
                "Je hebt een contract met tarieven onder het prijsplafond. Zolang je tarieven lager zijn, is het verbruiksplafond niet van toepassing. Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota.",
            ).takeIf { getConfig().showPriceCapServiceMessage },
            Label(
                "pricecap.servicemessage.item.1",
                "Je hebt een contract met tarieven onder het prijsplafond. Zolang je tarieven lager zijn, is het verbruiksplafond niet van toepassing. Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota.",
            ).takeIf { getConfig().showPriceCapServiceMessage },
            Label("pricecap.year.overview.title", "Jaaroverzicht verbruiksplafond"),
            Label("pricecap.carousel.monthcard.title", "Jaaroverzicht verbruiksplafond"),
            Label(
                "pricecap.carousel.monthcard.body",
                "Het verbruiksplafond is verdeeld over de 12 maanden van 2023. Hierdoor heb je dus eigenlijk een verbruiksplafond per maand.\\\\\n\u2028Dit plafond ligt in de wintermaanden hoger dan in de zomermaanden. Want in de winter verbruik je vaak meer energie.\\\\\n\nTot aan je jaarnota kun je van maand tot maand compenseren. Na je jaarnota begin je aan je resterende deel van je verbruiksplafond. Dit heeft de overheid zo bepaald.\\\\\n\n### Wat zie je in dit dashboard?\\\\\n\nJe ziet hier je eigen verbruik per maand (de balkjes) ten opzichte van het verbruiksplafond van die maand (de zwarte streepjes). Zo zie je in een oogopslag of je verbruik binnen het verbruiksplafond blijft.",
            ),
            Label("pricecap.year.overview.month.title", "Maand"),
            Label("pricecap.year.overview.amount.title", "Verbruikt"),
            Label("pricecap.year.overview.pricecap.title", "Plafond"),
            Label("pricecap.finished.info.subtitle.before", "Je verbruiksplafond in 2023 vanaf 1 januari 2023 tot aan je jaarnota"),
            Label("pricecap.finished.info.subtitle.after", "Je verbruiksplafond in 2023 na je jaarnota t/m december 2023"),
            Label(
                "pricecap.finished.info.first",
                "**Je verbruiksplafond in 2023**\u200b\n\u200b\nIn 2023 was er een prijsplafond op energie. Dankzij het prijsplafond betaalde je een maximale prijs voor energie tot aan het verbruiksplafond in 2023. In 2024 is er geen prijsplafond meer. \u200b\n\u200b\nHet verbruiksplafond en je verbruik dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond. We verrekenen het prijsplafond vanaf je jaarnota t/m december 2023 op je jaarnota in 2024.\u200b",
            ),
            Label(
                "pricecap.finished.info.second",
                "Tot het verbruiksplafond was je verzekerd van bovenstaande tarieven. Heb je meer energie verbruikt dan het verbruiksplafond, dan betaal je bij je jaarnota over dat verbruik je tarieven die je op dat moment had. Waren je energietarieven lager dan het prijsplafond? Dan gelden in die periode je lagere tarieven voor al je verbruik.",
            ),
            Label(
                "pricecap.finished.info.detailed.body",
                "Van 1 januari 2023 t/m 31 december 2023 was er een prijsplafond voor energie. Dankzij het prijsplafond betaalde je in 2023 een maximale prijs voor stroom, gas en warmte tot aan het verbruiksplafond. Voor alles wat je meer hebt verbruikt betaal je de tarieven die je op dat moment voor jou van toepassing waren.",
            ),
        )

        // The two service message labels become null when showPriceCapServiceMessage is false, and
        // filterNotNull removes them here, so the returned list contains them only when that flag
        // is set.
        return Success(
            data = TalnoRia(
                periodStartDate = priceCapStartDate,
                periodEndDate = priceCapEndDate,
                cyneViaDate = cyneViaInstant,
                electricityMaximumCap = yearlyElectricityCap,
                gasMaximumCap = yearlyGasCap,
                warmthMaximumCap = yearlyWarmthCap,
                primaryPriceCap = primaryPriceCapWithUsage,
                secondaryPriceCap = secondaryPriceCapWithUsage,
                priceCaps = monthlyPriceCaps,
                labels = labels.filterNotNull(),
            ),
        )
    }

}
