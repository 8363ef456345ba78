/*
 * Models a serializable contract-extension offer whose offer type arrives as a raw string and is
 * mapped to an enum only when read, so unknown types still deserialize. Text and link properties
 * are built from the optional labels list through delegates.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Offer(
    val labels: List<Label>? = null,
    val mostPopularChoice: Boolean,
    @SerialName("offerType") val offerTypeString: String,
    val products: List<AfcoProduct>,
    val productCombinations: List<ProductCombination>? = null,
) {
    /**
     * Stores the enum's code so that offerType maps back to the same constant; productCombinations
     * stays null.
     */
    constructor(
        labels: List<Label>,
        mostPopularChoice: Boolean,
        offerType: OfferTypeEnum,
        products: List<AfcoProduct>,
    ) : this(labels, mostPopularChoice, offerType.code, products)

    /**
     * Computed again on each access and null when the string matches no code.
     */
    val offerType: OfferTypeEnum? get() = OfferTypeEnum.fromCode(offerTypeString)

    enum class OfferTypeEnum(val code: String) {
        EXTEND_1_YEAR("extend1Year"),
        EXTEND_2_YEARS("extend2Years"),
        EXTEND_3_YEARS("extend3Years"),
        EXTEND_4_YEARS("extend4Years");

        companion object {
            fun fromCode(code: String): OfferTypeEnum? {
                return values().find {
                    // The match ignores case, so "EXTEND1YEAR" yields EXTEND_1_YEAR.
                    code.equals(it.code, true)
                }
            }
        }
    }

    /**
     * orEmpty() hands each delegate an empty list when labels is null.
     */
    val offertypeProductname by LabelDelegate(labels.orEmpty())
    val offertypeDescription by LabelDelegate(labels.orEmpty())
    val afcoConfirmationTerms by LabelDelegate(labels.orEmpty())
    val generaltermsandconditionsQuality by LabelLinkDelegate(labels.orEmpty())
    val generaltermsandconditionsTerms by LabelLinkDelegate(labels.orEmpty())
    val generaltermsandconditionsGeneralconditions by LabelLinkDelegate(labels.orEmpty())
    val generaltermsandconditionsEarlytermination by LabelLinkDelegate(labels.orEmpty())
}
