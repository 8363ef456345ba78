/*
 * Models a dynamic-pricing response: a time window, a list of products, each holding hourly price
 * slices, and a list of content labels. Every field is nullable and defaults to null, so missing
 * keys decode to null instead of failing. Each slice keeps its start as a raw string; `startTime`,
 * `endTime` and `timeSlot` recompute from it on every read. The display-text properties at the end
 * are all delegated to `LabelDelegate` over the same `content` list.
 */
package com.seldavan.enecoapp.shared.common.domain.dynamicpricing

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatTime
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeldeLix(
    val start: Instant? = null,
    val end: Instant? = null,
    val products: List<Product>? = null,
    val content: List<Label>? = null,
) {
    @Serializable
    data class Product(
        val productType: ProductNameEnum? = null,
        val denotationType: DenotationTypeIdentifier? = null,
        val slices: List<Slice>? = null,
    ) {
        /**
         * The wire key "start" fills `startTimeString`. The parsed `Time` is never stored, so a
         * bad string stays in the model and only shows up as null from the derived getters.
         */
        @Serializable
        data class Slice(
            @SerialName("start")
            val startTimeString: String? = null,
            val price: Price? = null,
        ) {
            /**
             * Parses again on every access. An `IllegalArgumentException` from `Time.parse`
             * becomes null, so a malformed start makes `startTime`, `endTime` and `timeSlot()` all
             * null instead of throwing. Any other exception type still propagates.
             */
            val startTime: Time? get() = startTimeString?.let {
                try {
                    Time.parse(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // Each slice spans one hour from its start time
            val endTime: Time? get() = startTime?.plus(Time(1))

            /**
             * Returns null when either bound is missing; otherwise it joins the two
             * `TimeFormatter.minimal` renderings with " - ". One call parses the start string
             * twice, once directly and once through `endTime`.
             */
            fun timeSlot(): String? {
                // The local copies shadow the getter properties, so the non-null values can be
                // used below; a custom getter could not be smart-cast.
                val startTime = startTime ?: return null
                val endTime = endTime ?: return null
                val minimal = TimeFormatter.minimal
                return "${minimal.formatTime(startTime)} - ${minimal.formatTime(endTime)}"
            }

            /**
             * `total` and `components` are decoded independently. Nothing here checks that the
             * component costs add up to the total.
             */
            @Serializable
            data class Price(
                val total: CurrencyAmount? = null,
                val rating: Rating? = null,
                val components: List<Component>? = null,
            ) {
                @Serializable
                data class Component(
                    val type: Type? = null,
                    val cost: CurrencyAmount? = null,
                ) {
                    @Serializable
                    enum class Type {
                        @SerialName("unknown")
                        UNKNOWN,

                        @SerialName("wholesale")
                        WHOLESALE,

                        @SerialName("commercial")
                        COMMERCIAL,

                        @SerialName("energyTax")
                        ENERGY_TAX,
                    }
                }

                /**
                 * Like `Component.Type`, only these three wire strings decode; any other rating
                 * string fails under default Json settings.
                 */
                @Serializable
                enum class Rating {
                    @SerialName("cheap")
                    CHEAP,

                    @SerialName("average")
                    AVERAGE,

                    @SerialName("expensive")
                    EXPENSIVE,
                }
            }
        }
    }

    /**
     * Each delegate is built from the `content` list held when the object is constructed. A `copy`
     * with new `content` builds fresh delegates over the new list.
     */
    val dynamicPricingCarouselCardElectricityTitle by LabelDelegate(content)
    val dynamicPricingCarouselCardGasTitle by LabelDelegate(content)
    val dynamicPricingCarouselCardGasSubtitle by LabelDelegate(content)
    val dynamicPricingCarouselCardNextElectricity by LabelDelegate(content)
    val dynamicPricingCarouselCardNextElectricityNotavailable by LabelDelegate(content)
    val dynamicPricingCarouselCardNextGas by LabelDelegate(content)
    val dynamicPricingCarouselCardNextGasNotavailable by LabelDelegate(content)
    val dynamicPricingCarouselCardFooterText by LabelDelegate(content)
    val dynamicPricingCarouselCardEmptyTitle by LabelDelegate(content)
    val dynamicPricingCarouselCardEmptyMessage by LabelDelegate(content)
    val dynamicPricingInfoElectricityTitle by LabelDelegate(content)
    val dynamicPricingInfoGasTitle by LabelDelegate(content)
    val dynamicPricingInfoElectricitySubtitle by LabelDelegate(content)
    val dynamicPricingInfoGasSubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableTotal by LabelDelegate(content)
    val dynamicPricingInfoTableElectricitySubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableGasSubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableMarketprice by LabelDelegate(content)
    val dynamicPricingInfoTableCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoTableTax by LabelDelegate(content)
    val dynamicPricingInfoTableElectricityUnit by LabelDelegate(content)
    val dynamicPricingInfoTableGasUnit by LabelDelegate(content)
    val dynamicPricingInfoElectricityFooter by LabelDelegate(content)
    val dynamicPricingInfoGasFooter by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricitySubtitle by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasSubtitle by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityMarketprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasMarketprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityTaxprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasTaxprice by LabelDelegate(content)
    val dynamicPricingGraphTitleTotal by LabelDelegate(content)
    val dynamicPricingGraphTitleElectricity by LabelDelegate(content)
    val dynamicPricingGraphTitleGas by LabelDelegate(content)
    val dynamicPricingDisclaimer by LabelDelegate(content)
    val dynamicPricingOverviewInfoTitle by LabelDelegate(content)
    val dynamicPricingOverviewInfoBody by LabelDelegate(content)
    val dynamicPricingOverviewAllinTitle by LabelDelegate(content)
    val dynamicPricingOverviewAllinSubtitle by LabelDelegate(content)
}
