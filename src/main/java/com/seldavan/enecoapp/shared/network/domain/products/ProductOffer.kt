/*
 * Holds a product offer as the raw strings from the serialized payload, and turns them into typed
 * values only when read. Each typed property looks its string up through a case-insensitive code
 * match and gives null when nothing matches. Offer texts come from the content labels through a
 * composed key, trying the render-target-specific key before the general one.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.network.recyclerview.RecyclerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductOffer(
    @SerialName("productType") val productTypeString: String,
    @SerialName("offerType") val offerTypeString: String? = null,
    val promotion: String? = null,
    val targets: List<String> = listOf(),
    val content: List<Label>? = listOf(),
    @SerialName("category") val categoryString: String? = null,
    @SerialName("size") val sizeString: String? = null,
    val url: String? = null
) : RecyclerItem, java.io.Serializable {
    /**
     * Stores each enum as its code, so the typed getters below map it back to the same constant.
     */
    constructor(
        productType: ProductNameEnum,
        offerType: OfferType,
        promotion: String? = null,
        targets: List<String>,
        content: List<Label>? = null,
        category: Category? = null,
        size: Size? = null,
        url: String? = null,
    ) : this(productType.code, offerType.code, promotion, targets, content, category?.code, size?.code, url)

    /**
     * A null offerTypeString appears in the id as the text null, and a null url leaves the id
     * ending in an underscore: productTypeString "X" with neither gives "X_null_".
     */
    val id: String
        get() = "${productTypeString}_${offerTypeString}_${url ?: ""}"

    val productType: ProductNameEnum?
        get() = ProductNameEnum.create(productTypeString)

    val offerType: OfferType?
        get() = OfferType.fromCode(offerTypeString)

    val category: Category?
        get() = Category.fromCode(categoryString)

    val size: Size?
        get() = Size.fromCode(sizeString)

    /**
     * Keeps the order and count of targets, with one entry for each string.
     */
    val targetEnums: List<RenderTargetEnum>
        get() = targets.map { targetString -> RenderTargetEnum.create(targetString) }

    fun offerText(key: TextKey, target: RenderTargetEnum): String? {
        // A null content list is searched as an empty one. BANNER_TITLE first tries the key
        // "offer.banner.title." followed by the target's code.
        val value = LabelDelegate(content ?: listOf(), "offer.${key.code}.${target.code}").value
        if (value != null) return value
        // Falls back to the label that is not specific to a render target
        return LabelDelegate(content ?: listOf(), "offer.${key.code}").value
    }

    enum class OfferType(val code: String) {
        AFCO("Afco"),
        KETEL_COMFORT("Ketelcomfort"),
        HAPPY_POWER("Mitanex"),
        STUKJEZON("StukjeZon"),
        CVKETEL("CVKetel"),
        HEAT_PUMP("Heatpump");

        companion object {
            fun fromCode(code: String?): OfferType? {
                // Case is ignored, so "afco" resolves to AFCO. A null or unknown code gives null.
                return values().find { item ->  item.code.equals(code, ignoreCase = true) }
            }
        }
    }

    enum class Category constructor(val code: String) {
        SMART_HEATING("TeldaDor"),
        PRODUCING_ENERGY("ProducingEnergy"),
        INSIGHTS_AND_SAVING("InsightsAndSaving"),
        ELECTRIC_CHARGING("ElectricCharging");

        companion object {
            fun fromCode(code:String?): Category? {
                return values().find { item -> item.code.equals(code, ignoreCase = true) }
            }
        }
    }

    enum class Size constructor(val code: String) {
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        XLARGE("XLarge");

        companion object {
            fun fromCode(code: String?) : Size? {
                return values().find { item -> item.code.equals(code, ignoreCase = true) }
            }
        }
    }

    /**
     * Each code fills the middle of an offer label key, after the "offer." prefix and before any
     * target code.
     */
    enum class TextKey constructor(val code:String) {
        BANNER_TITLE("banner.title"),
        BANNER_BUTTON_TEXT("banner.button.text"),
        BANNER_PROMOTION("banner.promotion"),
        BANNER_DESCRIPTION("banner.description"),
        BANNER_BUTTON("banner.button"),
        BANNER_BODY("banner.body")
    }

    enum class ImageKey constructor(val code:String) {
        BANNER_IMAGE("banner.image")
    }
}
