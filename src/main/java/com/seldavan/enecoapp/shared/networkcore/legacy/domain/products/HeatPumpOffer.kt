/*
 * Models a heat pump offer decoded with kotlinx.serialization: a suitability flag, facts, an
 * energy label improvement, optional labels and conditions. Nested enums map the JSON strings of
 * each fact to constants, and a companion list orders energy label grades. Each text property in
 * the class body gets a LabelDelegate built at construction over the same labels list, or an empty
 * list when labels is null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only constructor properties take part in serialization, equals, hashCode and copy; the delegated
 * properties below have no backing field, so kotlinx.serialization skips them.
 */
@Serializable
data class HeatPumpOffer(
    val isSuitable: Boolean,
    val facts: List<Fact>,
    val energyLabelImprovement: EnergyLabelImprovement,
    val labels: List<Label>? = null,
    val conditions: List<Condition>
) {
    /**
     * identifier defaults to null, so a fact whose JSON lacks it still decodes, while every other
     * field is required.
     */
    @Serializable
    data class Fact(
        val conditionId: Int,
        val identifier: Identifier? = null,
        val factValueFormat: FactValueFormat,
        val unit: String,
        val value: String,
        val valuePresentation: String
    ) {
        @Serializable
        enum class FactValueFormat {
            /**
             * JSON holds the lower-case serial names "range" and "count", not the constant names.
             */
            @SerialName("range")
            RANGE,

            @SerialName("count")
            COUNT
        }

        /**
         * Unlike FactValueFormat, these constants have no SerialName, so JSON must carry the
         * constant name, such as "INVESTMENT", not the key. key is null for seven of the fourteen
         * constants, so any reader of it must handle null.
         */
        @Serializable
        enum class Identifier(val key: String?) {
            INVESTMENT("investment"),
            PAYBACK_TIME("payback"),
            YEARLY_SAVINGS("yearlysaving"),
            YEARLY_SAVINGS_GAS_EUR(null),
            YEARLY_SAVINGS_GAS_M3("yearlysaving.gas"),
            YEARLY_SAVINGS_ELEC_EUR(null),
            YEARLY_INCREASE_ELEC_EUR(null),
            YEARLY_SAVINGS_ELEC_KWH(null),
            YEARLY_INCREASE_ELEC_KWH("increase.energy"),
            YEARLY_SAVINGS_WARMTH_EUR(null),
            YEARLY_SAVINGS_WARMTH_GJ(null),
            YEARLY_SAVINGS_CO2_KG("co2"),
            YEARLY_SAVINGS_CO2_METAPHORE(null),
            LIFESPAN("lifespan")
        }

        @Serializable
        enum class Status {
            /**
             * The JSON value "maintained" decodes to SUPPORTED; the constant name itself is not
             * the serial name.
             */
            @SerialName("maintained")
            SUPPORTED
        }
    }

    @Serializable
    data class EnergyLabelImprovement(
        val increase: Int,
        val newLabel: String?
    ) {
        /**
         * This nested Label shadows the imported common Label inside EnergyLabelImprovement. value
         * defaults to key, so Label("C") has key and value "C", while Label("APlus", "A+") keeps
         * separate key and display text.
         */
        data class Label(val key: String, val value: String = key)

        companion object {
            /**
             * Grades run from worst to best, so the index grows with the grade: G is at 0, A at 6
             * and A++++ at 10.
             */
            val labels = listOf(
                Label("G"),
                Label("F"),
                Label("E"),
                Label("D"),
                Label("C"),
                Label("B"),
                Label("A"),
                Label("APlus", "A+"),
                Label("APlusPlus", "A++"),
                Label("APlusPlusPlus", "A+++"),
                Label("APlusPlusPlusPlus", "A++++")
            )
        }
    }

    /**
     * Each delegate is built once when the offer is constructed, so the labels argument is read
     * then and is never null.
     */
    public val heatpumpProductTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductBody: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductAdvantageTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductAdvantageBody: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductAdviceTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsBody: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsNote: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsInvestmentTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsPaybackTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductAdviceBody: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsYearlysavingGasTitle: String? by LabelDelegate(
        labels = labels ?: listOf()
    )
    public val offerBannerBodySelfservice: String? by LabelDelegate(labels = labels ?: listOf())
    public val offerBannerTitleSelfservice: String? by LabelDelegate(labels = labels ?: listOf())
    public val offerBannerBodyStore: String? by LabelDelegate(labels = labels ?: listOf())
    public val offerBannerTitleStore: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsYearlysavingTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsEnergylabelTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsLifespanTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsCo2Title: String? by LabelDelegate(labels = labels ?: listOf())
    public val heatpumpProductDetailsIncreaseEnergyTitle: String? by LabelDelegate(labels = labels ?: listOf())
    /**
     * These four properties take the same argument as the rest and differ only in the property
     * they back.
     */
    public val recommendedHeatpumpTitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val recommendedHeatpumpSubtitle: String? by LabelDelegate(labels = labels ?: listOf())
    public val recommendedHeatpumpBody: String? by LabelDelegate(labels = labels ?: listOf())
    public val recommendedHeatpumpButton: String? by LabelDelegate(labels = labels ?: listOf())

}
