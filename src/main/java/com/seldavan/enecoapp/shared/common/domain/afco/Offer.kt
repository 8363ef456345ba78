/*
 * Models a serializable offer decoded with kotlinx.serialization, holding labels, products and a
 * raw offer-type code. Label-backed text and link properties are exposed through delegates built
 * over the labels list, with an absent list treated as empty. The raw code is mapped to
 * OfferTypeEnum on each read of offerType, giving null for codes outside the four extension
 * periods.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Offer(
    val labels: List<Label>?=null,
    val mostPopularChoice: Boolean,
    @SerialName("offerType")
    val offerTypeString: String,
    val products: List<Product>,
    val productCombinations: List<ProductCombination>?=null
) {
    /**
     * Marked transient so the delegate is left out of the serialized form; kotlinx.serialization
     * requires transient properties to have an initializer, which this one builds from labels at
     * construction.
     */
    @Transient
    private val offertypeProductnameDelegate = LabelDelegate(labels ?: emptyList())
    val offertypeProductname by offertypeProductnameDelegate

    @Transient
    private val offertypeDescriptionDelegate = LabelDelegate(labels ?: emptyList())
    val offertypeDescription by offertypeDescriptionDelegate

    @Transient
    private val afcoConfirmationTermsDelegate = LabelDelegate(labels ?: emptyList())
    val afcoConfirmationTerms by afcoConfirmationTermsDelegate

    /**
     * Link-style labels use LabelLinkDelegate instead of LabelDelegate, over the same labels list.
     */
    @Transient
    private val generaltermsandconditionsQualityDelegate = LabelLinkDelegate(labels ?: emptyList())
    val generaltermsandconditionsQuality by generaltermsandconditionsQualityDelegate

    @Transient
    private val generaltermsandconditionsTermsDelegate = LabelLinkDelegate(labels ?: emptyList())
    val generaltermsandconditionsTerms by generaltermsandconditionsTermsDelegate

    @Transient
    private val generaltermsandconditionsGeneralconditionsDelegate = LabelLinkDelegate(labels ?: emptyList())
    val generaltermsandconditionsGeneralconditions by generaltermsandconditionsGeneralconditionsDelegate

    @Transient
    private val generaltermsandconditionsEarlyterminationDelegate = LabelLinkDelegate(labels ?: emptyList())
    val generaltermsandconditionsEarlytermination by generaltermsandconditionsEarlyterminationDelegate

    /**
     * Stores the enum's code as offerTypeString, and productCombinations keeps its null default.
     */
    constructor(labels: List<Label>, mostPopularChoice: Boolean, offerType: OfferTypeEnum, products: List<Product>) :
        this(labels, mostPopularChoice, offerType.code, products)

    /**
     * Recomputed on every read; an unrecognised code gives null instead of throwing.
     */
    val offerType: OfferTypeEnum? get() = OfferTypeEnum.fromCode(offerTypeString)

    /**
     * numberOfYears gives the extension length, for example 3 for EXTEND_3_YEARS.
     */
    enum class OfferTypeEnum(val code: String, val numberOfYears: Int) {
        EXTEND_1_YEAR("extend1Year", 1),
        EXTEND_2_YEARS("extend2Years", 2),
        EXTEND_3_YEARS("extend3Years", 3),
        EXTEND_4_YEARS("extend4Years", 4);

        companion object {
            fun fromCode(code: String): OfferTypeEnum? {
                // The match ignores case, so "EXTEND2YEARS" resolves to EXTEND_2_YEARS, while
                // "extend5Years" returns null.
                return values().find { it.code.equals(code, ignoreCase = true) }
            }
        }
    }
}
