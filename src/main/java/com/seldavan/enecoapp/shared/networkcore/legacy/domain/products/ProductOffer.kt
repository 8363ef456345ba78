/*
 * Models a product offer read through kotlinx.serialization. Product type, offer type, category
 * and size are kept as raw strings and turned into enums only when their getters are read. A
 * string that matches no enum therefore stays intact and only makes its getter return null. The
 * secondary constructor builds the same object from enums by storing their codes. Offer text is
 * looked up in the content labels, and a label for the given render target wins over the generic
 * one.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class ProductOffer(
    @SerialName("productType")
    val productTypeString: String,

    @SerialName("offerType")
    val offerTypeString: String? = null,

    val promotion: String? = null,

    val targets: List<String> = emptyList(),

    val content: List<Label>? = emptyList(),

    @SerialName("category")
    val categoryString: String? = null,

    @SerialName("size")
    val sizeString: String? = null,

    val url: String? = null
) : RecyclerItem, JavaSerializable {

    /**
     * Stores each enum's code, so enums passed in here read back the same through the getters; a
     * null category or size is stored as a null string.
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
    ) : this(
        productTypeString = productType.code,
        offerTypeString = offerType.code,
        promotion = promotion,
        targets = targets,
        content = content,
        categoryString = category?.code,
        sizeString = size?.code,
        url = url
    )

    /**
     * For example, "Energy", "Afco" and a null url give "Energy_Afco_". A null offerTypeString is
     * written as the text "null".
     */
    val id: String
        get() = "${productTypeString}_${offerTypeString}_${url ?: ""}"

    /**
     * Worked out again on each read; null when the string is null or matches no code.
     */
    val offerType: OfferType?
        get() = OfferType.fromCode(offerTypeString)

    val productType: ProductNameEnum?
        get() = ProductNameEnum.create(productTypeString)

    val category: Category?
        get() = Category.fromCode(categoryString)

    val size: Size?
        get() = Size.fromCode(sizeString)

    /**
     * Converts each target string in list order.
     */
    fun getTargetEnums(): List<RenderTargetEnum> {
        return targets.map { RenderTargetEnum.create(it) }
    }

    @Suppress("EnumEntryName", "unused")
    enum class ImageKey(val code: String) {
        BANNER_IMAGE("banner.image")
    }

    @Suppress("unused")
    enum class OfferType(val code: String) {
        AFCO("Afco"),
        KETEL_COMFORT("Ketelcomfort"),
        HAPPY_POWER("Mitanex"),
        STUKJEZON("StukjeZon"),
        CVKETEL("CVKetel"),
        HEAT_PUMP("Heatpump");

        companion object {
            /**
             * Matching ignores case, so "afco" gives AFCO; a null code matches nothing and gives
             * null.
             */
            fun fromCode(code: String?): OfferType? = OfferType.values().find { it.code.equals(code, true) }
        }
    }

    @Suppress("EnumEntryName", "unused")
    enum class TextKey(val code: String) {
        BANNER_TITLE("banner.title"),
        BANNER_BUTTON_TEXT("banner.button.text"),
        BANNER_PROMOTION("banner.promotion"),
        BANNER_DESCRIPTION("banner.description"),
        BANNER_BUTTON("banner.button"),
        BANNER_BODY("banner.body")
    }

    // Looks up the target-specific label first, then falls back to the generic one
    fun offerText(key: TextKey, target: RenderTargetEnum): String? {
        // For BANNER_TITLE it first reads "offer.banner.title.<target code>". Only when that value
        // is null does it read "offer.banner.title". Null content is treated as an empty list.
        return LabelDelegate(
            content ?: emptyList(),
            "offer.${key.code}.${target.code}"
        ).value ?: LabelDelegate(
            content ?: emptyList(),
            "offer.${key.code}"
        ).value
    }

    @Suppress("EnumEntryName", "unused")
    enum class Category(val code: String) {
        SMART_HEATING("TeldaDor"),
        PRODUCING_ENERGY("ProducingEnergy"),
        INSIGHTS_AND_SAVING("InsightsAndSaving"),
        ELECTRIC_CHARGING("ElectricCharging");

        companion object {
            fun fromCode(code: String?): Category? {
                return values().find { it.code.equals(code, true) }
            }
        }

    }

    @Suppress("EnumEntryName", "unused")
    enum class Size(val code: String) {
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        XLARGE("XLarge");

        companion object {
            /**
             * Matches like OfferType.fromCode, so "xlarge" gives XLARGE.
             */
            fun fromCode(code: String?): Size? {
                return values().find { it.code.equals(code, true) }
            }
        }
    }
}
