/*
 * Defines the energy types of the usage screens as enum entries, each binding fixed resources to
 * six selector functions that read figures from a Usage. Callers get an entry through the
 * companion, by code or by overview type, then call its selectors with a Usage and read its colour
 * properties, most of which derive from tabTextColor or barColor. The mapping to overview types
 * and back is not symmetric: SOLAR and GENERATED both open the solar overview, and that overview
 * maps back only to SOLAR.
 */
package com.seldavan.enecoapp.consumption.energyselection

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * The energy types the usage screens can show, each with its tab text, its colours and the
 * selectors that read its figures from a [Usage]. TOTAL sums all types and has no [energyType].
 *
 * Colours follow the palette of the energy report: electricity green, gas purple, warmth pink,
 * tap water blue, the solar types yellow and the total blue-grey.
 */
enum class UsageEnergyType(
    val code: String,
    @StringRes val tabText: Int,
    val icon: Image,
    val energyType: EnergyType?,
    @ColorRes val tabTextColor: Int,
    @ColorRes val barColor: Int,
    @ColorRes val barColorLow: Int?,
    @ColorRes val comparisonBarColorLight: Int,
    @ColorRes val breakdownBarBackground: Int?,
    val totalUsage: (Usage) -> DecimalAmount?,
    val totalAmount: (Usage) -> CurrencyAmount?,
    val totalAmountUsage: (Usage) -> CurrencyAmount?,
    val collectorType: (Usage) -> CollectorType?,
    val budgetAmount: (Usage) -> CurrencyAmount?,
    val hasUsage: (Usage) -> Boolean,
) {
    /**
     * totalUsage here is UsageTotalUsage, which always returns null, so TOTAL never reports a
     * usage figure of its own; barColorLow and breakdownBarBackground are null as well.
     */
    TOTAL(
        "total", R.string.l_consumption_type_total, Images.IC_PRODUCT_ELECTRICITY, null,
        R.color.seldavan_blauwgrijs_e, R.color.commodity_total_bar, null, R.color.commodity_total_indicator, null,
        UsageTotalUsage, UsageTotalCost, UsageTotalCostUsage, UsageCollectorType, BudgetTotal, AlwaysTrue
    ),
    ENERGY(
        "electricity", R.string.l_consumption_type_power, Images.IC_PRODUCT_ELECTRICITY, EnergyType.ELECTRICITY,
        R.color.seldavan_groen_e, R.color.seldavan_groen_de, R.color.seldavan_groen_b, R.color.seldavan_groen_b, R.color.breakdown_energy_bar_bg,
        ElectricityTotalUsage, ElectricityTotalCostInclVat, ElectricityTotalUsageCostInclVat, ElectricityCollectorType, BudgetElectricity, HasElectricity
    ),
    GAS(
        "gas", R.string.l_consumption_type_gas, Images.IC_PRODUCT_GAS, EnergyType.GAS,
        R.color.seldavan_paars_e, R.color.seldavan_paars_de, null, R.color.seldavan_paars_d, R.color.breakdown_gas_bar_bg,
        GasTotalUsage, GasTotalCostInclVat, GasTotalUsageCostInclVat, GasCollectorType, BudgetGas, HasGas
    ),
    /**
     * hasUsage is NeverHasRedelivery, so this entry always answers false, and BudgetRedelivery
     * makes its budget always null.
     */
    REDELIVERY(
        "redelivery", R.string.l_consumption_type_redelivery, Images.IC_PRODUCT_REDELIVERY, EnergyType.REDELIVERY,
        R.color.seldavan_geel_e, R.color.seldavan_geel_de, R.color.seldavan_geel_b, R.color.seldavan_geel_b, R.color.breakdown_redelivery_bar_bg,
        RedeliveryTotalUsage, RedeliveryTotalCostInclVat, RedeliveryTotalUsageCostInclVat, RedeliveryCollectorType, BudgetRedelivery, NeverHasRedelivery
    ),
    WARMTH(
        "warmth", R.string.l_consumption_type_warmth, Images.IC_PRODUCT_WARMTH, EnergyType.WARMTH,
        R.color.seldavan_roze_e, R.color.seldavan_roze_de, null, R.color.seldavan_roze_a, R.color.breakdown_warmth_bar_bg,
        WarmthTotalUsage, WarmthTotalCostInclVat, WarmthTotalUsageCostInclVat, WarmthCollectorType, BudgetWarmth, HasWarmth
    ),
    /**
     * tabTextColor and barColor are both seldavan_blauw_de, so every derived text colour and bar
     * colour of tap water is the same resource; BudgetTapWater makes its budget always null.
     */
    TAPWATER(
        "tapwater", R.string.l_consumption_type_tapwater, Images.IC_PRODUCT_TAPWATER, EnergyType.TAPWATER,
        R.color.seldavan_blauw_de, R.color.seldavan_blauw_de, null, R.color.seldavan_blauw_b, null,
        TapWaterTotalUsage, TapWaterTotalCostInclVat, TapWaterTotalUsageCostInclVat, TapWaterCollectorType, BudgetTapWater, HasTapWater
    ),
    /**
     * BudgetProduced and NeverHasProduced make the budget always null and hasUsage always false.
     */
    PRODUCED(
        "produced", R.string.l_consumption_type_produced, Images.IC_PRODUCT_PRODUCED, EnergyType.PRODUCED,
        R.color.seldavan_geel_e, R.color.seldavan_geel_de, null, R.color.seldavan_geel_b, null,
        ProducedTotalUsage, ProducedTotalCostInclVat, ProducedTotalUsageCostInclVat, ProducedCollectorType, BudgetProduced, NeverHasProduced
    ),
    /**
     * energyType is REDELIVERY, the same as the REDELIVERY entry, so a search of entries by
     * energyType alone cannot tell the two apart. Its usage, cost and collector selectors read
     * usage.redelivery.
     */
    SOLAR(
        "solar", R.string.l_consumption_type_solar, Images.IC_PRODUCT_REDELIVERY, EnergyType.REDELIVERY,
        R.color.seldavan_geel_e, R.color.seldavan_geel_de, R.color.seldavan_geel_b, R.color.seldavan_geel_b, R.color.breakdown_redelivery_bar_bg,
        SolarTotalUsage, SolarTotalCostInclVat, SolarTotalUsageCostInclVat, SolarCollectorType, BudgetSolar, NeverHasSolar
    ),
    /**
     * Reads usage.redelivery like SOLAR, but with no redelivery the two cost selectors return an
     * empty CurrencyAmount rather than null, while totalUsage and collectorType still return null.
     */
    GENERATED(
        "generated", R.string.l_consumption_type_solarpanels, Images.IC_PRODUCT_REDELIVERY, EnergyType.SOLAR_INSIGHT,
        R.color.seldavan_geel_e, R.color.seldavan_geel_de, null, R.color.seldavan_geel_b, null,
        GeneratedTotalUsage, GeneratedTotalCostInclVat, GeneratedTotalUsageCostInclVat, GeneratedCollectorType, BudgetGenerated, NeverHasGenerated
    );

    // The other colours of a type are its text colour (title, icon, tooltip text, selected bar)
    // or its bar colour (tab layout, period selector, loader placeholder); tooltips are light cards.
    @get:ColorRes val selectedBarColor: Int get() = tabTextColor
    @get:ColorRes val titleTextColor: Int get() = tabTextColor
    @get:ColorRes val titleIconColor: Int get() = tabTextColor
    @get:ColorRes val titleArrowColor: Int get() = tabTextColor
    @get:ColorRes val periodLabelColor: Int get() = tabTextColor
    /**
     * The tooltip background is the card background for every type, whatever its palette.
     */
    @get:ColorRes val tooltipBackgroundColor: Int get() = R.color.card_background
    @get:ColorRes val tooltipTextPrimaryColor: Int get() = tabTextColor
    @get:ColorRes val tooltipTextSecondaryColor: Int get() = tabTextColor
    /**
     * Tab layout, loader placeholder and period selector background all follow barColor, so
     * changing one entry's barColor changes all three.
     */
    @get:ColorRes val tabLayoutColor: Int get() = barColor
    @get:ColorRes val placeHolderLoaderColor: Int get() = barColor
    @get:ColorRes val periodSelectorBackgroundColor: Int get() = barColor
    // White does not read on the solar types' yellow bar colour; black does.
    @get:ColorRes val periodSelectorItemTextColor: Int
        get() = if (barColor == R.color.seldavan_geel_de) R.color.black else R.color.white
    @get:ColorRes val periodSelectorItemTextSelectedColor: Int get() = tabTextColor

    /**
     * The usage overview this type opens; the solar panel figures open the solar overview.
     */
    val usageOverviewType: UsageOverviewType
        get() = when (this) {
            // The when has no else branch, so adding an entry fails to compile until it gets a
            // branch here.
            TOTAL -> UsageOverviewType.TOTAL
            ENERGY -> UsageOverviewType.ELECTRICITY
            GAS -> UsageOverviewType.GAS
            TAPWATER -> UsageOverviewType.TAPWATER
            WARMTH -> UsageOverviewType.WARMTH
            REDELIVERY -> UsageOverviewType.REDELIVERY
            PRODUCED -> UsageOverviewType.PRODUCED
            // Both solar entries open the same overview; fromUsageOverviewType sends that overview
            // back to SOLAR, so GENERATED does not survive a round trip.
            SOLAR, GENERATED -> UsageOverviewType.SOLAR
        }

    /**
     * Lookups use the fixed entries and keep no state.
     */
    companion object {
        /**
         * An unknown code gives TOTAL.
         */
        fun fromCode(code: String?): UsageEnergyType = entries.find { it.code == code } ?: TOTAL

        /**
         * Exhaustive over UsageOverviewType with no else, so a new overview type must be mapped
         * here before this compiles.
         */
        fun fromUsageOverviewType(usageOverviewType: UsageOverviewType): UsageEnergyType =
            when (usageOverviewType) {
                // No overview type maps to GENERATED, so this function never returns it.
                UsageOverviewType.TOTAL -> TOTAL
                UsageOverviewType.ELECTRICITY -> ENERGY
                UsageOverviewType.GAS -> GAS
                UsageOverviewType.TAPWATER -> TAPWATER
                UsageOverviewType.WARMTH -> WARMTH
                UsageOverviewType.REDELIVERY -> REDELIVERY
                UsageOverviewType.PRODUCED -> PRODUCED
                UsageOverviewType.SOLAR -> SOLAR
            }

        /**
         * TOTAL collects the collector types of every other type present in the usage.
         */
        fun getAllCollectorTypes(usage: Usage, energyType: UsageEnergyType): List<CollectorType> =
            if (energyType == TOTAL) {
                // Entries are visited in declaration order, ENERGY first and GENERATED last, and
                // TOTAL is skipped so its own collector selector is never asked. Duplicates are
                // kept: with a redelivery present, REDELIVERY, SOLAR and GENERATED can each add
                // the same redelivery collector type, since the latter two read
                // usage.redelivery.collectorTypeEnum.
                entries.filter { it != TOTAL }.mapNotNull { it.collectorType(usage) }
            } else {
                // A single type gives a list of zero or one collector type; null becomes an empty
                // list.
                listOfNotNull(energyType.collectorType(usage))
            }
    }
}
