package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType

/**
 * Fixed set of five advices with non-contiguous ids (1, 2, 10, 19, 25), so callers must look
 * advices up by id rather than by list position. The getter builds a new list on every access, so
 * each read returns fresh instances. Entries without learnMoreUrl also omit learnMoreText, keeping
 * the link and its label paired. Both thermostat advices are gas heating advices, and the only
 * cold-appliance advice is electricity, so filtering by category or energy type gives a small,
 * predictable subset. Some summaryText and detailedText values are identical and some end in a
 * trailing space, so text comparisons should not assume trimmed or distinct strings.
 */
internal val BreakdownAdvice.Companion.advices
    get() = listOf(
        BreakdownAdvice(
            id = 1,
            title = "Uit is niet altijd uit",
            summaryText = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
            detailedText = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
            category = BreakdownCategoryType.STANDBY,
            energyType = EnergyType.ELECTRICITY,
            isThermostatAdvice = false,
            description = "evd0000937",
            learnMoreUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/sluipverbruik-stroom/",
            learnMoreText = "Meer over sluipverbruik"
        ),
        BreakdownAdvice(
            id = 2,
            title = "Alle apparatuur in één keer uit",
            summaryText = "Met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
            detailedText = "Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
            category = BreakdownCategoryType.STANDBY,
            energyType = EnergyType.ELECTRICITY,
            isThermostatAdvice = false,
            description = "evd0002984"
        ),
        BreakdownAdvice(
            id = 10,
            title = "Ontdooi je vrieskast regelmatig",
            summaryText = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen.",
            detailedText = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen. IJsgroei is nadelig voor het energiegebruik en de constantheid van de temperatuur.",
            category = BreakdownCategoryType.COLD_APPLIANCES,
            energyType = EnergyType.ELECTRICITY,
            isThermostatAdvice = false,
            description = "evd0006063",
            learnMoreUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/keuken/",
            learnMoreText = "Een energiezuinige keuken in 4 stappen"
        ),
        BreakdownAdvice(
            id = 19,
            title = "Temperatuur in huis eerder lager zetten",
            summaryText = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
            detailedText = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
            category = BreakdownCategoryType.HEATING,
            energyType = EnergyType.GAS,
            isThermostatAdvice = true,
            description = "evd0005623"
        ),
        BreakdownAdvice(
            id = 25,
            title = "Tocht strips plaatsen",
            summaryText = "Plaats tocht stripts om ervoor te zorgen dat er minder warme lucht verloren gaat.",
            detailedText = "Om ervoor te zorgen dat de warmte binnen de woning blijft is het handig om tochtstripts te plaatsen. Deze zorgen voor een aanzienlijke besparing wanneer deze op alle ramen en deuren worden geplaatst. ",
            category = BreakdownCategoryType.HEATING,
            energyType = EnergyType.GAS,
            isThermostatAdvice = true,
            description = "evd0004795",
            learnMoreUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/bespaar-met-tochtstrip/",
            learnMoreText = "Besparen met deze kleine stap"
        )
    )
