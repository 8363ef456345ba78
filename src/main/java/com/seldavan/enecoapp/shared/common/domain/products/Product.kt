/*
 * Describes one serializable product of an agreement, keeping dates as raw strings and exposing
 * parsed and localized views through computed properties. Display texts come from the optional
 * `content` label list through LabelDelegate. The public end-date title and body choose between
 * the fixed and infinite variants according to `indefinite`. A top-level extension builds a copy
 * whose identifying ids are replaced.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import kotlinx.datetime.LocalDate
import java.io.Serializable
import kotlinx.serialization.SerialName

/**
 * Also implements java.io.Serializable, so nested values such as ProductRate implement it as well.
 */
@kotlinx.serialization.Serializable
data class Product(
    val id: Int? = null,
    val agreementId: Int,
    val accountId: Int,
    val type: ProductType,
    @SerialName("description") val productDescription: String,
    @SerialName("startDate") val startDateStr: String? = null,
    @SerialName("endDate") val endDateStr: String? = null,
    val indefinite: Boolean,
    @SerialName("duration") val durationInMonths: Int,
    val priceDeterminationDate: String? = null,
    val isActive: Boolean,
    val deliveryId: Int? = null,
    val locationId: Int? = null,
    val productRate: ProductRate? = null,
    val content: List<Label>? = null,
) : Serializable {

    /**
     * Follows the product type to its denotation and localizes it; a null at any step of the chain
     * yields null.
     */
    val denotation: String?
        get() = type
            .productNameEnum.productType?.denotationType?.let { denotationType ->
                denotationType.denotation?.localizedName
            }

    /**
     * Parsed again on every access as an ISO local date; a null string gives null, while a
     * malformed one makes LocalDate.parse throw.
     */
    val startDate: LocalDate?
        get() = startDateStr?.let { LocalDate.parse(it) }

    val endDate: LocalDate?
        get() = endDateStr?.let { LocalDate.parse(it) }

    /**
     * Kept private because callers read the end-date texts through productInfoEnddateTitle and
     * productInfoEnddateBody.
     */
    private val productInfoEnddateFixedTitle: String? by LabelDelegate(content)

    private val productInfoEnddateFixedBody: String? by LabelDelegate(content)

    private val productInfoEnddateInfiniteTitle: String? by LabelDelegate(content)

    private val productInfoEnddateInfiniteBody: String? by LabelDelegate(content)

    val productInfoVariablecostsTitle: String? by LabelDelegate(content)

    val productInfoVariablecostsBody: String? by LabelDelegate(content)

    val productInfoFixedcostsTitle: String? by LabelDelegate(content)

    val productInfoFixedcostsBody: String? by LabelDelegate(content)

    val productInfoSmartmeterTitle: String? by LabelDelegate(content)

    val productInfoSmartmeterBody: String? by LabelDelegate(content)

    val productInfoConventionalmeterTitle: String? by LabelDelegate(content)

    val productInfoConventionalmeterBody: String? by LabelDelegate(content)

    val productInfoNetbeheerderTitle: String? by LabelDelegate(content)

    val productInfoNetbeheerderBody: String? by LabelDelegate(content)

    val productInfoPricecapTitle: String? by LabelDelegate(content)

    val productInfoPricecapDescription: String? by LabelDelegate(content)

    val productInfoPricecapSubtext: String? by LabelDelegate(content)

    /**
     * Picks the infinite-term label when `indefinite` is true and the fixed-term label otherwise;
     * either delegate may return null.
     */
    val productInfoEnddateTitle: String?
        get() = if (indefinite) productInfoEnddateInfiniteTitle else productInfoEnddateFixedTitle

    /**
     * Follows the same `indefinite` rule as the title, so the title and body always come from the
     * same variant.
     */
    val productInfoEnddateBody: String?
        get() = if (indefinite) productInfoEnddateInfiniteBody else productInfoEnddateFixedBody

    /**
     * Requires both flags, so an inactive maintenance product reports false.
     */
    val isActiveMaintenanceProduct: Boolean
        get() = isActive && this.type.isMaintenanceProduct
}

// Copy with identifying ids replaced by a fixed placeholder value
val Product.anonymous: Product get() = copy(
    id = if (id != null) 99999 else null,
    agreementId = 99999,
    accountId = 99999,
    deliveryId = if (deliveryId != null) 99999 else null,
    locationId = if (locationId != null) 99999 else null,
)
