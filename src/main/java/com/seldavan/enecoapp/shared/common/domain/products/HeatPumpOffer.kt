/*
 * Models a heat pump offer as decoded by kotlinx.serialization: a suitability flag, a list of
 * numeric facts, an energy label improvement, conditions and an optional list of labels. Dozens of
 * text and image properties are filled from that label list through LabelDelegate and
 * LabelImageDelegate, and a null list is passed to them as an empty one. EnergyLabelImprovement
 * finds the new label on a fixed ladder and steps down by the increase to build a localized "from
 * X to Y" text.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.energyLabelImprovement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only labels has a default, so a payload without isSuitable, facts, energyLabelImprovement or
 * conditions fails to decode.
 */
@Serializable
data class HeatPumpOffer(
    val isSuitable: Boolean,
    val facts: List<Fact>,
    val energyLabelImprovement: EnergyLabelImprovement,
    val labels: List<Label>? = null,
    val conditions: List<Condition>,
) {
    @Serializable
    data class Fact(val conditionId: Int, val identifier: Identifier? = null, val factValueFormat: FactValueFormat, val unit: String, val value: String, val valuePresentation: String) {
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
            LIFESPAN("lifespan");
        }

        @Serializable
        enum class FactValueFormat {
            /**
             * Maps the lowercase wire value onto the constant.
             */
            @SerialName("range")
            RANGE,

            @SerialName("count")
            COUNT
        }

        @Serializable
        enum class Status {
            /**
             * The wire value differs from the constant name: "maintained" decodes to SUPPORTED.
             */
            @SerialName("maintained")
            SUPPORTED
        }
    }

    @Serializable
    data class EnergyLabelImprovement(
        val increase: Int, val newLabel: String
    ) {
        /**
         * key is the form matched against newLabel, value the text shown; toString prints the pair
         * under the name Label.
         */
        private data class LabelPair(val key: String, val value: String) {
            override fun toString(): String = "Label(key=$key, value=$value)"
        }

        /**
         * List position is the rank used by getLabelImprovement, so reordering or inserting
         * entries changes every computed improvement.
         */
        companion object {
            // Ordered from the lowest to the highest energy label
            private val labels = listOf(
                LabelPair("G", "G"),
                LabelPair("F", "F"),
                LabelPair("E", "E"),
                LabelPair("D", "D"),
                LabelPair("C", "C"),
                LabelPair("B", "B"),
                LabelPair("A", "A"),
                LabelPair("APlus", "A+"),
                LabelPair("APlusPlus", "A++"),
                LabelPair("APlusPlusPlus", "A+++"),
                LabelPair("APlusPlusPlusPlus", "A++++")
            )
        }

        /**
         * Example: newLabel "APlus" is index 7; with increase 3, 7 - 3 = 4 gives "C", so the text
         * runs from "C" to "A+". A newLabel given as display text such as "A+" matches no key and
         * returns null, as does increase 8 on "APlus" (index -1).
         */
        fun getLabelImprovement(): String? {
            val newLabelIndex = labels.indexOfFirst { it.key == newLabel }
            val increaseIndex = newLabelIndex - increase
            // The index check is needed on its own, because a negative increase could lift -1 -
            // increase above -1.
            return if (newLabelIndex != -1 && increaseIndex > -1) {
                energyLabelImprovement(
                    L.heatPump.product, labels[increaseIndex].value, labels[newLabelIndex].value
                )
            } else null
        }
    }

    /**
     * Each delegate is built once at construction from the same label list, with null replaced by
     * an empty list.
     */
    val heatpumpProductTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductBody: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductAdvantageTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductAdvantageBody: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductAdviceTitle: String? by LabelDelegate(labels ?: emptyList())

    /**
     * Image properties use LabelImageDelegate with the same label list as the text properties.
     */
    val heatpumpProductDetailsYearlysavingImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsBody: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsNote: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsInvestmentImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsInvestmentTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsPaybackImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsPaybackTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductAdviceBody: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsYearlysavingGasImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsYearlysavingGasTitle: String? by LabelDelegate(labels ?: emptyList())

    /**
     * Banner text comes in a selfservice and a store variant, each a separate title and body.
     */
    val offerBannerBodySelfservice: String? by LabelDelegate(labels ?: emptyList())

    val offerBannerTitleSelfservice: String? by LabelDelegate(labels ?: emptyList())

    val offerBannerImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val offerBannerBodyStore: String? by LabelDelegate(labels ?: emptyList())

    val offerBannerTitleStore: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsYearlysavingTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsEnergylabelTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsLifespanTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsLifespanImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsCo2Title: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsCo2Image: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsIncreaseEnergyTitle: String? by LabelDelegate(labels ?: emptyList())

    val heatpumpProductDetailsIncreaseEnergyImage: Image? by LabelImageDelegate(labels ?: emptyList())

    val heatpumpProductDetailsEnergylabelImage: Image? by LabelImageDelegate(labels ?: emptyList())

    /**
     * heatpumpProductImage is resolved the same way from labels.
     */
    val heatpumpProductImage: Image? by LabelImageDelegate(labels ?: emptyList())

}
