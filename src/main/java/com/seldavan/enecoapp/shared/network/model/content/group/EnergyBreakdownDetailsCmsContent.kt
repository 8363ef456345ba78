/*
 * Gives the text labels for an energy breakdown details view: appliance category names, short
 * comparison phrases, empty-state title and message, the view title and the electricity and gas
 * totals. A per-instance map holds Dutch and English default text for every label key. One
 * CmsLabelDelegate is built per key from the group's textLabels, that key's defaults entry and the
 * language provider. The public properties read through those delegates. Instances come only from
 * the companion Builder, which passes either a given TextLabelGroups or null.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The private constructor leaves the companion's builder and default as the only ways to create an
 * instance; group may be null, and then every delegate receives null labels.
 */
class EnergyBreakdownDetailsCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Each key here must match the string a delegate below looks up, because those lookups use !!.
     * A missing or misspelled key throws a NullPointerException while the object is being
     * constructed. Both comparison entries hold "%1\$s", where the backslash stops Kotlin string
     * templating, so the stored text is a positional format placeholder. This map is built anew
     * for every instance.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "categoryColdAppliances" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koelen",
                Language.ENGLISH to "Cooling",
            )
        ),
        "categoryCooking" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koken",
                Language.ENGLISH to "Cooking",
            )
        ),
        "categoryDishwasher" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Vaatwasser",
                Language.ENGLISH to "Dishwasher",
            )
        ),
        "categoryDryer" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Droger",
                Language.ENGLISH to "Dryer",
            )
        ),
        "categoryElectricalVehicle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Laadpaal",
                Language.ENGLISH to "Charging station",
            )
        ),
        "categoryHeating" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verwarmen",
                Language.ENGLISH to "Heating",
            )
        ),
        "categoryHotWater" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Heet water",
                Language.ENGLISH to "Hot water",
            )
        ),
        "categoryKitchenAppliance" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Keukenapparatuur",
                Language.ENGLISH to "Kitchen equipment",
            )
        ),
        "categoryLightHomeEntertainment" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verlichting en entertainment",
                Language.ENGLISH to "Lighting and entertainment",
            )
        ),
        "categoryOthers" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Anders",
                Language.ENGLISH to "Other",
            )
        ),
        "categoryStandby" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Sluipverbruik",
                Language.ENGLISH to "Standby",
            )
        ),
        "categoryWashingMachine" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Wasmachine",
                Language.ENGLISH to "Washing machine",
            )
        ),
        "categoryWhitegoods" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Wassen en drogen",
                Language.ENGLISH to "White goods",
            )
        ),
        "comparisonLessShort" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "%1\$s minder",
                Language.ENGLISH to "%1\$s less",
            )
        ),
        "comparisonMoreShort" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "%1\$s meer",
                Language.ENGLISH to "%1\$s more",
            )
        ),
        "noDataMessage" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het ziet er naar uit dat we nog geen gegevens om te tonen hebben. Kom later nog een keer kijken of probeer een andere maand te bekijken",
                Language.ENGLISH to "It seem we don't have any data for this month (yet). Please come back later or check a different period of time",
            )
        ),
        "noDataTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen data",
                Language.ENGLISH to "No data",
            )
        ),
        "title" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbruik apparaten",
                Language.ENGLISH to "Consumption per device",
            )
        ),
        "totalElectricity" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Stroomverbruik totaal",
                Language.ENGLISH to "Total electricity consumption",
            )
        ),
        "totalGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Gasverbruik totaal",
                Language.ENGLISH to "Total gas consumption",
            )
        ),
    )

    /**
     * Kotlin runs property initializers top to bottom, so defaults must stay declared above every
     * delegate. If it moved below, the map would still be null here and the !! would throw. When
     * group is null, group?.textLabels is null and the delegate gets no CMS labels.
     */
    private val categoryColdAppliancesDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryColdAppliances"]!!,
        languageProvider = language,
    )

    /**
     * Every delegate below follows the same pattern: the same group labels and language provider,
     * plus only its own defaults entry. Adding a label means adding a map key, a delegate and a
     * property with matching names.
     */
    private val categoryCookingDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryCooking"]!!,
        languageProvider = language,
    )

    private val categoryDishwasherDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryDishwasher"]!!,
        languageProvider = language,
    )

    private val categoryDryerDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryDryer"]!!,
        languageProvider = language,
    )

    /**
     * The key name mentions a vehicle, but the default text describes a charging station. The key
     * is kept as it stands because the map lookup depends on that exact string.
     */
    private val categoryElectricalVehicleDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryElectricalVehicle"]!!,
        languageProvider = language,
    )

    private val categoryHeatingDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryHeating"]!!,
        languageProvider = language,
    )

    private val categoryHotWaterDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryHotWater"]!!,
        languageProvider = language,
    )

    private val categoryKitchenApplianceDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryKitchenAppliance"]!!,
        languageProvider = language,
    )

    private val categoryLightHomeEntertainmentDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryLightHomeEntertainment"]!!,
        languageProvider = language,
    )

    private val categoryOthersDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryOthers"]!!,
        languageProvider = language,
    )

    private val categoryStandbyDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryStandby"]!!,
        languageProvider = language,
    )

    private val categoryWashingMachineDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryWashingMachine"]!!,
        languageProvider = language,
    )

    private val categoryWhitegoodsDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["categoryWhitegoods"]!!,
        languageProvider = language,
    )

    /**
     * The default text carries one positional argument. For example, "%1\$s less".format("12 kWh")
     * gives "12 kWh less", and the Dutch default gives "12 kWh minder".
     */
    private val comparisonLessShortDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["comparisonLessShort"]!!,
        languageProvider = language,
    )

    /**
     * This is the counterpart of comparisonLessShort and uses the same single-argument placeholder
     * form.
     */
    private val comparisonMoreShortDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["comparisonMoreShort"]!!,
        languageProvider = language,
    )

    /**
     * The no-data message and title delegates are built like the others. Their defaults describe a
     * period that has no data to show.
     */
    private val noDataMessageDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["noDataMessage"]!!,
        languageProvider = language,
    )

    private val noDataTitleDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["noDataTitle"]!!,
        languageProvider = language,
    )

    /**
     * The title delegate is the only one whose key is not prefixed by a topic such as category,
     * comparison, noData or total.
     */
    private val titleDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["title"]!!,
        languageProvider = language,
    )

    private val totalElectricityDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalElectricity"]!!,
        languageProvider = language,
    )

    private val totalGasDelegate = CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalGas"]!!,
        languageProvider = language,
    )

    /**
     * Each property uses Kotlin's by delegation, so every read calls the delegate's getValue. The
     * property type, and any caching or language choice, comes from CmsLabelDelegate rather than
     * from this class. The property name sits next to each delegate, so renaming one without the
     * others breaks the naming pattern that ties key, delegate and property together.
     */
    val categoryColdAppliances by categoryColdAppliancesDelegate
    val categoryCooking by categoryCookingDelegate
    val categoryDishwasher by categoryDishwasherDelegate
    val categoryDryer by categoryDryerDelegate
    val categoryElectricalVehicle by categoryElectricalVehicleDelegate
    val categoryHeating by categoryHeatingDelegate
    val categoryHotWater by categoryHotWaterDelegate
    val categoryKitchenAppliance by categoryKitchenApplianceDelegate
    val categoryLightHomeEntertainment by categoryLightHomeEntertainmentDelegate
    val categoryOthers by categoryOthersDelegate
    val categoryStandby by categoryStandbyDelegate
    val categoryWashingMachine by categoryWashingMachineDelegate
    val categoryWhitegoods by categoryWhitegoodsDelegate
    /**
     * The comparison properties return the text with its placeholder still in it. Filling in the
     * amount is left to whoever reads them.
     */
    val comparisonLessShort by comparisonLessShortDelegate
    val comparisonMoreShort by comparisonMoreShortDelegate
    val noDataMessage by noDataMessageDelegate
    val noDataTitle by noDataTitleDelegate
    val title by titleDelegate
    /**
     * The totals come as a pair: totalElectricity and totalGas each have their own delegate and
     * default text.
     */
    val totalElectricity by totalElectricityDelegate
    val totalGas by totalGasDelegate

    /**
     * The companion object is named Builder and implements ContentGroupBuilder. Code that takes
     * such a builder can therefore be handed EnergyBreakdownDetailsCmsContent itself and create
     * instances without reaching the private constructor.
     */
    companion object Builder : ContentGroupBuilder<EnergyBreakdownDetailsCmsContent> {
        /**
         * The name is ContentGroup.EnergyBreakdownDetails, a getter that returns the same constant
         * on each read. It links this builder to one content group.
         */
        override val name: ContentGroup
            get() = ContentGroup.EnergyBreakdownDetails

        /**
         * This passes the given group and language provider straight through to the constructor. A
         * null group here has the same effect as calling default.
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ): EnergyBreakdownDetailsCmsContent = EnergyBreakdownDetailsCmsContent(
            group, languageProvider
        )

        /**
         * This builds an instance with a null group, so group?.textLabels is null for every
         * delegate. They have only their defaults entries and the language provider to work from.
         */
        override fun default(languageProvider: LanguageProvider): EnergyBreakdownDetailsCmsContent = EnergyBreakdownDetailsCmsContent(
            null, languageProvider
        )
    }
}
