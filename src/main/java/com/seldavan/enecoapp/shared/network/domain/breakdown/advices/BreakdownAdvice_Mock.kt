/*
 * Supplies a hard-coded list of five BreakdownAdvice entries through an extension on the
 * BreakdownAdvice companion, so it is called as BreakdownAdvice.getAdvices(). Each entry carries
 * Dutch title and description text, a breakdown category, an energy type, a benefit flag and a
 * media id, and three of them also carry a secondary link with its label. Nothing is read or
 * stored between calls, because all the data lives in the function body.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown.advices

import com.seldavan.enecoapp.shared.network.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.network.util.EnergyType

/**
 * Builds a new list and new advice objects on every call, so callers do not share instances with
 * each other. The ids are 1, 2, 10, 19 and 25. They ascend but have gaps, so an id is not a list
 * index: id 10, for example, sits at position 2.
 */
fun BreakdownAdvice.Companion.getAdvices(): List<BreakdownAdvice>  {
    // Electricity entries come first and gas entries after them. Entries 1 and 2 fall under
    // STANDBY, entry 10 under COLD_APPLIANCES, and entries 19 and 25 under HEATING. showBenefit is
    // true only for the two gas heating entries. Entries 2 and 19 omit linkUrl2 and linkText2,
    // which leaves both to the constructor's defaults.
    return listOf(
    BreakdownAdvice(
        id = 1,
        title = "Uit is niet altijd uit",
        mainDescription = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
        descriptionSolution = "Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het ‘uit’ lijkt te staan.",
        breakdownCategoryName = BreakdownCategoryType.STANDBY,
        energyType = EnergyType.ELECTRICITY,
        showBenefit = false,
        mediaId = "evd0000937",
        linkUrl2 = "https://www.energy-supplier.example/inspiratie/energie-besparen/sluipverbruik-stroom/",
        linkText2 = "Meer over sluipverbruik"
    ),
    BreakdownAdvice(
        id = 2,
        title = "Alle apparatuur in één keer uit",
        mainDescription = "Met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
        descriptionSolution = "Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in één keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
        breakdownCategoryName = BreakdownCategoryType.STANDBY,
        energyType = EnergyType.ELECTRICITY,
        showBenefit = false,
        mediaId = "evd0002984",
    ),
    BreakdownAdvice(
        id = 10,
        title = "Ontdooi je vrieskast regelmatig",
        mainDescription = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen.",
        descriptionSolution = "Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen. IJsgroei is nadelig voor het energiegebruik en de constantheid van de temperatuur.",
        breakdownCategoryName = BreakdownCategoryType.COLD_APPLIANCES,
        energyType = EnergyType.ELECTRICITY,
        showBenefit = false,
        mediaId = "evd0006063",
        linkUrl2 = "https://www.energy-supplier.example/inspiratie/energie-besparen/keuken/",
        linkText2 = "Een energiezuinige keuken in 4 stappen"
    ),
    BreakdownAdvice(
        id = 19,
        title = "Temperatuur in huis eerder lager zetten",
        mainDescription = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
        descriptionSolution = "Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
        breakdownCategoryName = BreakdownCategoryType.HEATING,
        energyType = EnergyType.GAS,
        showBenefit = true,
        mediaId = "evd0005623",
    ),
    BreakdownAdvice(
        id = 25,
        title = "Tocht strips plaatsen",
        mainDescription = "Plaats tocht stripts om ervoor te zorgen dat er minder warme lucht verloren gaat.",
        descriptionSolution = "Om ervoor te zorgen dat de warmte binnen de woning blijft is het handig om tochtstripts te plaatsen. Deze zorgen voor een aanzienlijke besparing wanneer deze op alle ramen en deuren worden geplaatst. ",
        breakdownCategoryName = BreakdownCategoryType.HEATING,
        energyType = EnergyType.GAS,
        showBenefit = true,
        mediaId = "evd0004795",
        linkUrl2 = "https://www.energy-supplier.example/inspiratie/energie-besparen/bespaar-met-tochtstrip/",
        linkText2 = "Besparen met deze kleine stap",
    ),
)}
