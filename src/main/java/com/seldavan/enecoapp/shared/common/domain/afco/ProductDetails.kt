/*
 * Holds one product offer as read from serialized data, with VAT-split monthly and yearly costs,
 * and exposes it through the boiler comfort offer interface. Text, image and link fields come from
 * delegates over the label list, which they receive as an empty list when labels is null. The
 * secondary constructor builds an instance from fixed and variable monthly costs alone and derives
 * every total from them. The promotion type is kept as a plain string and parsed back on each
 * read.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkItemsDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.network.domain.afco.MonthlyCostsWithPriceCap
import com.seldavan.enecoapp.shared.common.images.Image
import java.io.Serializable
import kotlinx.serialization.SerialName

/**
 * Keep the field order in step with the secondary constructor, which passes its arguments to this
 * constructor by position.
 */
@kotlinx.serialization.Serializable
data class ProductDetails(
    val code: String,
    @SerialName("description")
    private val shortDescription: String,
    val labels: List<Label>? = null,
    val monthlyCosts: Vat,
    val monthlyCostsFixed: Vat,
    val monthlyCostsVariable: Vat,
    val productRateDetails: List<ProductRateDetails>?,
    val monthlyCostsWithPriceCap: MonthlyCostsWithPriceCap?,
    val yearlyCosts: Vat,
    val yearlyCostsFixed: Vat,
    val yearlyCostsVariable: Vat,
    val yearlyCostsPromotion: Vat?,
    @SerialName("promotionType") val promotionTypeString: String? = null
) : Serializable, BoilerComfortOfferInterface {

    // All these columns are derived from the Labels

    val items by LabelItemsDelegate(labels ?: emptyList())

    val productname by LabelDelegate(labels ?: emptyList())
    val productdescription by LabelDelegate(labels ?: emptyList())
    val confirmationDescription by LabelDelegate(labels ?: emptyList())

    val productImage by LabelImageDelegate(labels ?: emptyList())

    val productDiscount by LabelDelegate(labels ?: emptyList())
    val termsandconditionsItem by LabelLinkItemsDelegate(labels ?: emptyList())

    /**
     * With fixed 10 and variable 5, monthly is 15, yearly 180, yearly fixed 120, yearly variable
     * 60, and the promotion figure 135, which is nine months of the monthly total. The type is
     * stored as its code, or null when none is given.
     */
    constructor(
        code: String,
        productDescription: String,
        labels: List<Label>,
        monthlyCostsFixed: Vat,
        monthlyCostsVariable: Vat,
        productRateDetails: List<ProductRateDetails>?,
        type: PromotionType? = null,
        cap: MonthlyCostsWithPriceCap? = null
    ) : this(
        code,
        productDescription,
        labels,
        monthlyCostsFixed + monthlyCostsVariable,
        monthlyCostsFixed,
        monthlyCostsVariable,
        productRateDetails,
        cap,
        (monthlyCostsFixed + monthlyCostsVariable) * 12,
        monthlyCostsFixed * 12,
        monthlyCostsVariable * 12,
        (monthlyCostsFixed + monthlyCostsVariable) * 9,
        type?.code
    )

    override val yearlyCostsIncVat get() = yearlyCosts.vatIncluded
    override val monthlyCostsIncVat get() = monthlyCosts.vatIncluded
    /**
     * The product code also serves as the discount code of the offer.
     */
    override val offerDiscountCode: String? get() = code
    override val promotionText get() = productDiscount
    /**
     * Parsed from the stored string on every read, so a value built by the secondary constructor
     * passes through type?.code and then PromotionType.fromCode.
     */
    override val promotionType: PromotionType?
        get() = PromotionType.fromCode(promotionTypeString)

    /**
     * Null when no promotion cost is present, otherwise its VAT-inclusive amount.
     */
    override val yearlyCostsIncVatPromotion: CurrencyAmount?
        get() = yearlyCostsPromotion?.vatIncluded
}
