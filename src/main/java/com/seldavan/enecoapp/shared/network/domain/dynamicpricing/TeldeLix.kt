/*
 * Models a dynamic-pricing response: an optional time window, a list of products with their timed
 * price slices, and a list of text labels. Decoding fills only the constructor properties. The
 * label list is then exposed twice, through the nested labels object and through flat delegated
 * properties on the outer class, and both read the same content reference. Each slice turns its
 * start instant into local date values as it is built. Each slice's price carries a total, a
 * rating and a breakdown into typed cost components.
 */
package com.seldavan.enecoapp.shared.network.domain.dynamicpricing

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor property is nullable and defaults to null, so a response that leaves out a key
 * still decodes and callers must handle null for each one. The start and end instants use the
 * default kotlinx.datetime Instant serializer. Equality and hashCode of this data class cover only
 * these four constructor properties, not labels or the delegated ones.
 */
@Serializable
data class TeldeLix(
    val start: Instant? = null,
    val end: Instant? = null,
    val products: List<Product>? = null,
    val content: List<Label>? = null
) {

    /**
     * Built once at construction from the same content reference the flat delegates use, so both
     * views read one label list. A null content is passed through as is and is not replaced by an
     * empty list.
     */
    val labels: TeldeLixLabels = TeldeLixLabels(content)

    /**
     * Each flat property repeats one in TeldeLixLabels, read through LabelDelegate from the
     * same content. When a label is added or renamed, update both lists so they stay in step.
     */
    val dynamicPricingCarouselCardElectricityTitle by LabelDelegate(content)
    /**
     * Each delegate object is created when the instance is built, and its getValue runs on every
     * read. kotlinx.serialization skips delegated properties, so none of these names appear in
     * encoded output and none needs a serial name.
     */
    val dynamicPricingCarouselCardGasTitle by LabelDelegate(content)
    val dynamicPricingCarouselCardGasSubtitle by LabelDelegate(content)
    val dynamicPricingCarouselCardNextElectricity by LabelDelegate(content)
    val dynamicPricingCarouselCardNextElectricityNotavailable by LabelDelegate(content)
    val dynamicPricingCarouselCardNextGas by LabelDelegate(content)
    val dynamicPricingCarouselCardNextGasNotavailable by LabelDelegate(content)
    val dynamicPricingCarouselCardAverageprice by LabelDelegate(content)
    val dynamicPricingCarouselCardEmptyTitle by LabelDelegate(content)
    val dynamicPricingCarouselCardEmptyMessage by LabelDelegate(content)
    val dynamicPricingInfoElectricityTitle by LabelDelegate(content)
    val dynamicPricingInfoGasTitle by LabelDelegate(content)
    val dynamicPricingInfoRedeliveryTitle by LabelDelegate(content)
    val dynamicPricingInfoElectricitySubtitle by LabelDelegate(content)
    val dynamicPricingInfoGasSubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableTotal by LabelDelegate(content)
    val dynamicPricingInfoTableAverage by LabelDelegate(content)
    val dynamicPricingInfoTableElectricitySubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableGasSubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableUsageSubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableRedeliverySubtitle by LabelDelegate(content)
    val dynamicPricingInfoTableMarketprice by LabelDelegate(content)
    val dynamicPricingInfoTableCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoTableTax by LabelDelegate(content)
    val dynamicPricingInfoTableElectricityUnit by LabelDelegate(content)
    val dynamicPricingInfoTableGasUnit by LabelDelegate(content)
    val dynamicPricingInfoElectricityFooter by LabelDelegate(content)
    val dynamicPricingInfoGasFooter by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityMarketprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasMarketprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationRedeliveryMarketPrice by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasCommercialprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationRedeliveryCommercialPrice by LabelDelegate(content)
    val dynamicPricingInfoExplanationElectricityTaxprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationGasTaxprice by LabelDelegate(content)
    val dynamicPricingInfoExplanationRedeliveryTaxPrice by LabelDelegate(content)
    /**
     * The graph, overview and banner groups below follow the same pattern as the carousel and info
     * groups above: one delegate per label over the shared content.
     */
    val dynamicPricingGraphEmptyTitle by LabelDelegate(content)
    val dynamicPricingGraphEmptySubTitle by LabelDelegate(content)
    val dynamicPricingGraphTabLabelToday by LabelDelegate(content)
    val dynamicPricingGraphTabLabelTomorrow by LabelDelegate(content)
    val dynamicPricingGraphPricesNotAvailableGas by LabelDelegate(content)
    val dynamicPricingGraphPricesNotAvailableElectricity by LabelDelegate(content)
    val dynamicPricingGraphCardtitleElectricity by LabelDelegate(content)
    val dynamicPricingGraphCardtitleGas by LabelDelegate(content)
    val dynamicPricingOverviewInfoTitle by LabelDelegate(content)
    val dynamicPricingGasOverviewInfoTitle by LabelDelegate(content)
    val dynamicPricingElectricityOverviewInfoTitle by LabelDelegate(content)
    val dynamicPricingGasOverviewInfoBody by LabelDelegate(content)
    val dynamicPricingElectricityOverviewInfoBody by LabelDelegate(content)
    val dynamicPricingOverviewAllinTitle by LabelDelegate(content)
    val dynamicPricingOverviewAllinSubtitle by LabelDelegate(content)
    val dynamicPricingOverviewAverageSubtitle by LabelDelegate(content)
    val dynamicPricingOverviewEmptySubtitleElectricity by LabelDelegate(content)
    val dynamicPricingOverviewEmptySubtitleGas by LabelDelegate(content)
    val dynamicPricingOverviewBannerTitle by LabelDelegate(content)
    val dynamicPricingOverviewBannerText by LabelDelegate(content)
    val dynamicPricingOverviewBannerButton by LabelDelegate(content)
    val dynamicPricingOverviewBannerInfoTitle by LabelDelegate(content)
    val dynamicPricingOverviewBannerInfoBody by LabelDelegate(content)

    /**
     * Gives callers a separate holder for the texts, apart from the prices and products. As a data
     * class its equality and hashCode depend only on content, so two holders built from equal
     * label lists compare equal even though each creates its own delegates.
     */
    @Serializable
    data class TeldeLixLabels(
        val content: List<Label>? = null
    ) {
        // Same delegate construction as the outer flat properties. Each value is produced by
        // LabelDelegate over this holder's content when read.
        val dynamicPricingCarouselCardElectricityTitle by LabelDelegate(content)
        val dynamicPricingCarouselCardGasTitle by LabelDelegate(content)
        val dynamicPricingCarouselCardGasSubtitle by LabelDelegate(content)
        val dynamicPricingCarouselCardNextElectricity by LabelDelegate(content)
        val dynamicPricingCarouselCardNextElectricityNotavailable by LabelDelegate(content)
        val dynamicPricingCarouselCardNextGas by LabelDelegate(content)
        val dynamicPricingCarouselCardNextGasNotavailable by LabelDelegate(content)
        val dynamicPricingCarouselCardAverageprice by LabelDelegate(content)
        val dynamicPricingCarouselCardEmptyTitle by LabelDelegate(content)
        val dynamicPricingCarouselCardEmptyMessage by LabelDelegate(content)
        val dynamicPricingInfoElectricityTitle by LabelDelegate(content)
        val dynamicPricingInfoGasTitle by LabelDelegate(content)
        val dynamicPricingInfoRedeliveryTitle by LabelDelegate(content)
        val dynamicPricingInfoElectricitySubtitle by LabelDelegate(content)
        val dynamicPricingInfoGasSubtitle by LabelDelegate(content)
        val dynamicPricingInfoTableTotal by LabelDelegate(content)
        val dynamicPricingInfoTableAverage by LabelDelegate(content)
        val dynamicPricingInfoTableElectricitySubtitle by LabelDelegate(content)
        val dynamicPricingInfoTableGasSubtitle by LabelDelegate(content)
        val dynamicPricingInfoTableUsageSubtitle by LabelDelegate(content)
        val dynamicPricingInfoTableRedeliverySubtitle by LabelDelegate(content)
        val dynamicPricingInfoTableMarketprice by LabelDelegate(content)
        val dynamicPricingInfoTableCommercialprice by LabelDelegate(content)
        val dynamicPricingInfoTableTax by LabelDelegate(content)
        val dynamicPricingInfoTableElectricityUnit by LabelDelegate(content)
        val dynamicPricingInfoTableGasUnit by LabelDelegate(content)
        val dynamicPricingInfoElectricityFooter by LabelDelegate(content)
        val dynamicPricingInfoGasFooter by LabelDelegate(content)
        val dynamicPricingInfoExplanationElectricityMarketprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationGasMarketprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationRedeliveryMarketPrice by LabelDelegate(content)
        val dynamicPricingInfoExplanationElectricityCommercialprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationGasCommercialprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationRedeliveryCommercialPrice by LabelDelegate(content)
        val dynamicPricingInfoExplanationElectricityTaxprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationGasTaxprice by LabelDelegate(content)
        val dynamicPricingInfoExplanationRedeliveryTaxPrice by LabelDelegate(content)
        val dynamicPricingGraphEmptyTitle by LabelDelegate(content)
        val dynamicPricingGraphEmptySubTitle by LabelDelegate(content)
        val dynamicPricingGraphTabLabelToday by LabelDelegate(content)
        val dynamicPricingGraphTabLabelTomorrow by LabelDelegate(content)
        val dynamicPricingGraphPricesNotAvailableGas by LabelDelegate(content)
        val dynamicPricingGraphPricesNotAvailableElectricity by LabelDelegate(content)
        val dynamicPricingGraphCardtitleElectricity by LabelDelegate(content)
        val dynamicPricingGraphCardtitleGas by LabelDelegate(content)

        // The group from here to the end of the class covers the overview screen, banner and
        // price-structure texts.
        val dynamicPricingOverviewInfoTitle by LabelDelegate(content)
        val dynamicPricingGasOverviewInfoTitle by LabelDelegate(content)
        val dynamicPricingElectricityOverviewInfoTitle by LabelDelegate(content)
        val dynamicPricingGasOverviewInfoBody by LabelDelegate(content)
        val dynamicPricingElectricityOverviewInfoBody by LabelDelegate(content)
        val dynamicPricingOverviewAllinTitle by LabelDelegate(content)
        val dynamicPricingOverviewAllinSubtitle by LabelDelegate(content)
        val dynamicPricingOverviewAverageSubtitle by LabelDelegate(content)
        val dynamicPricingOverviewEmptySubtitleElectricity by LabelDelegate(content)
        val dynamicPricingOverviewEmptySubtitleGas by LabelDelegate(content)
        val dynamicPricingOverviewBannerTitle by LabelDelegate(content)
        val dynamicPricingOverviewBannerText by LabelDelegate(content)
        val dynamicPricingOverviewBannerButton by LabelDelegate(content)
        val dynamicPricingOverviewBannerInfoTitle by LabelDelegate(content)
        val dynamicPricingOverviewBannerInfoBody by LabelDelegate(content)
        val dynamicPricingBreakdownPriceStructure by LabelDelegate(content)
    }



    /**
     * One entry per product in the response. Any field may be null when the key is absent.
     * averagePrice is read as sent and is not computed here from the slices.
     */
    @Serializable
    data class Product(
        val productType: ProductNameEnum? = null,
        val denotationType: DenotationTypeIdentifier? = null,
        val slices: List<Slice>? = null,
        val averagePrice: CurrencyAmount? = null,
    ) {

        /**
         * Implements java.io.Serializable in addition to the kotlinx annotation, so the same value
         * can go through both mechanisms. The three derived values below are body properties
         * computed once in the constructor from startDate, so they never change after the slice is
         * built.
         */
        @Serializable
        data class Slice(
            val startDate: Instant? = null,
            val price: Price? = null,
        ) : java.io.Serializable {
            /**
             * Each derived value is chained with ?. on startDate, so a slice without a start
             * instant has a null localDate, localDateTime and week instead of failing.
             */
            val localDate: LocalDate? = startDate?.getLocalDate()
            /**
             * The zone comes from getLocalTimeZone() at construction, so the result is fixed for
             * the life of the object. A later change of zone does not update slices that already
             * exist. This value is taken by a different route than localDate, which comes from
             * getLocalDate.
             */
            val localDateTime: LocalDateTime? = startDate?.toLocalDateTime(getLocalTimeZone())
            /**
             * Derived from localDate rather than from the instant directly, so it is null exactly
             * when localDate is null.
             */
            val week: Int? = localDate?.isoWeekNumber

            /**
             * Nothing here ties total to the sum of the component costs, and nothing requires
             * rating to match the total. Each field is kept as the server sent it, and any of them
             * may be null.
             */
            @Serializable
            data class Price(
                val total: CurrencyAmount? = null,
                val rating: Rating? = null,
                val components: List<Component>? = null

            ) {
                /**
                 * A component can decode with a null type when the key is missing, which is
                 * distinct from the UNKNOWN constant. Callers that group costs by type therefore
                 * see up to five cases: null plus the four constants.
                 */
                @Serializable
                data class Component(
                    val type: Type? = null,
                    val cost: CurrencyAmount? = null
                ) {
                    /**
                     * kotlinx.serialization matches these constants by their serial names. A type
                     * string the server sends that is not listed here does not map to UNKNOWN on
                     * its own.
                     */
                    @Serializable
                    enum class Type {
                        /**
                         * Chosen only when the payload carries this serial name literally. An
                         * absent type field gives null, not this constant.
                         */
                        @SerialName("unknown") UNKNOWN,
                        @SerialName("wholesale") WHOLESALE,
                        @SerialName("commercial") COMMERCIAL,
                        @SerialName("energyTax") ENERGY_TAX,
                    }
                }

                /**
                 * Unlike Component.Type, this enum has no catch-all constant, so only the three
                 * listed serial names decode to a rating.
                 */
                @Serializable
                enum class Rating {
                    /**
                     * The serial names are lower-case while the constants are upper-case, so
                     * encoding writes the lower-case strings and decoding expects them in that
                     * exact form.
                     */
                    @SerialName("cheap") CHEAP, @SerialName("average") AVERAGE, @SerialName("expensive") EXPENSIVE
                }
            }

        }
    }
}
