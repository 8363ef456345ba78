/*
 * Supplies a fixed set of five sample BreakdownAdvice records as a read-only extension property on
 * BreakdownAdvice's companion, visible only inside this module. The entries cover standby,
 * cold-appliance and heating categories across electricity and gas. Only the two gas heating
 * entries set requiresOwnedHouse to true. Three entries carry linkUrl and linkText and two omit
 * both, so BreakdownAdvice must declare defaults for those parameters or these calls would not
 * compile.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType

/**
 * The custom getter runs listOf on every read, so each access builds new BreakdownAdvice
 * instances; compare entries by value or id, not by reference, and cache the result if it is read
 * in a loop. Ids are sparse (1, 2, 10, 19, 25), so an id is not a list position: advices[2] yields
 * id 10, not id 2. Looking an entry up by id needs a search such as first or find on the id field,
 * never indexing.
 */
internal val BreakdownAdvice.Companion.advices
    get() = listOf(
        BreakdownAdvice(
            id = 1,
            title = "Uit is niet altijd uit",
            shortText = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
            longText = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
            category = BreakdownCategoryType.STANDBY,
            energyType = EnergyType.ELECTRICITY,
            requiresOwnedHouse = false,
            imageName = "evd0000937",
            linkUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/sluipverbruik-stroom/",
            linkText = "Meer over sluipverbruik"
        ),
        BreakdownAdvice(
            id = 2,
            title = "Alle apparatuur in één keer uit",
            shortText = "Met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
            longText = "Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
            category = BreakdownCategoryType.STANDBY,
            energyType = EnergyType.ELECTRICITY,
            requiresOwnedHouse = false,
            imageName = "evd0002984"
        ),
        BreakdownAdvice(
            id = 10,
            title = "Ontdooi je vrieskast regelmatig",
            shortText = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen.",
            longText = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen. IJsgroei is nadelig voor het energiegebruik en de constantheid van de temperatuur.",
            category = BreakdownCategoryType.COLD_APPLIANCES,
            energyType = EnergyType.ELECTRICITY,
            requiresOwnedHouse = false,
            imageName = "evd0006063",
            linkUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/keuken/",
            linkText = "Een energiezuinige keuken in 4 stappen"
        ),
        BreakdownAdvice(
            id = 19,
            title = "Temperatuur in huis eerder lager zetten",
            shortText = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
            longText = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
            category = BreakdownCategoryType.HEATING,
            energyType = EnergyType.GAS,
            requiresOwnedHouse = true,
            imageName = "evd0005623"
        ),
        BreakdownAdvice(
            id = 25,
            title = "Tocht strips plaatsen",
            shortText = "Plaats tocht stripts om ervoor te zorgen dat er minder warme lucht verloren gaat.",
            longText = "Om ervoor te zorgen dat de warmte binnen de woning blijft is het handig om tochtstripts te plaatsen. Deze zorgen voor een aanzienlijke besparing wanneer deze op alle ramen en deuren worden geplaatst. ",
            category = BreakdownCategoryType.HEATING,
            energyType = EnergyType.GAS,
            requiresOwnedHouse = true,
            imageName = "evd0004795",
            linkUrl = "https://www.energy-supplier.example/inspiratie/energie-besparen/bespaar-met-tochtstrip/",
            linkText = "Besparen met deze kleine stap"
        )
    )
