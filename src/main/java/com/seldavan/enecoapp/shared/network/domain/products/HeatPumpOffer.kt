/*
 * Models a heat pump offer decoded with kotlinx.serialization: a suitability flag, a list of
 * facts, an energy label improvement, optional labels and conditions. Each fact carries a format
 * enum and an optional identifier enum, both decoded from JSON strings. The text properties at the
 * end are delegates built from the decoded labels list when the object is constructed. When labels
 * is absent they get an empty list instead.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.common.Condition
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * labels defaults to null and may be omitted from the input; every other constructor field has no
 * default and must be present when decoding.
 */
@Serializable
data class HeatPumpOffer(
    val isSuitable: Boolean,
    val facts: List<Fact>,
    val energyLabelImprovement: EnergyLabelImprovement,
    val labels: List<Label>? = null,
    val conditions: List<Condition>,
) {
    /**
     * identifier is the only optional field here; conditionId, factValueFormat, unit, value and
     * valuePresentation must all be present.
     */
    @Serializable
    data class Fact(
        val conditionId: Int,
        val identifier: Identifier? = null,
        val factValueFormat: FactValueFormat,
        val unit: String,
        val value: String,
        val valuePresentation: String,
    ) {
        @Serializable
        enum class Status {
            /**
             * The input string "maintained" decodes to SUPPORTED; the entry name itself is not
             * what appears in the data.
             */
            @SerialName("maintained")
            SUPPORTED,
        }

        @Serializable
        enum class FactValueFormat {
            /**
             * Values decode from the lowercase strings "range" and "count", not from the entry
             * names.
             */
            @SerialName("range")
            RANGE,

            @SerialName("count")
            COUNT,
        }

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
            LIFESPAN("lifespan"),
        }
    }

    @Serializable
    data class EnergyLabelImprovement(val increase: Int, val newLabel: String?) {
        companion object {
            /**
             * Ordered from the lowest grade, G at index 0, up to A++++ at index 10, eleven entries
             * in all. Inside this class the name Label resolves to the nested class below, not to
             * the imported common Label.
             */
            val labels = listOf(
                Label("G"),
                Label("F"),
                Label("E"),
                Label("D"),
                Label("C"),
                Label("B"),
                Label("A"),
                Label(key = "APlus", value = "A+"),
                Label(key = "APlusPlus", value = "A++"),
                Label(key = "APlusPlusPlus", value = "A+++"),
                Label(key = "APlusPlusPlusPlus", value = "A++++"),
            )
        }
        /**
         * value defaults to key, so Label("G") has both set to "G"; only the plus grades give a
         * distinct display value, such as key "APlus" with value "A+".
         */
        data class Label(
            val key: String,
            val value: String = key,
        )
    }

    /**
     * Each delegate is created once, during construction; a null labels list is replaced by an
     * empty one before it is passed in, so the delegate never receives null.
     */
    val heatpumpProductTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductBody by LabelDelegate(labels ?: listOf())
    val heatpumpProductAdvantageTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductAdvantageBody by LabelDelegate(labels ?: listOf())
    val heatpumpProductAdviceTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsBody by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsNote by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsInvestmentTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsPaybackTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductAdviceBody by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsYearlysavingGasTitle by LabelDelegate(labels ?: listOf())
    val offerBannerBodySelfservice by LabelDelegate(labels ?: listOf())
    val offerBannerTitleSelfservice by LabelDelegate(labels ?: listOf())
    val offerBannerBodyStore by LabelDelegate(labels ?: listOf())
    val offerBannerTitleStore by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsYearlysavingTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsEnergylabelTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsLifespanTitle by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsCo2Title by LabelDelegate(labels ?: listOf())
    val heatpumpProductDetailsIncreaseEnergyTitle by LabelDelegate(labels ?: listOf())
    val recommendedHeatpumpTitle by LabelDelegate(labels ?: listOf())
    val recommendedHeatpumpSubtitle by LabelDelegate(labels ?: listOf())
    val recommendedHeatpumpBody by LabelDelegate(labels ?: listOf())
    val recommendedHeatpumpButton by LabelDelegate(labels ?: listOf())
}
