package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Rate details of the general product rate.
 */
@Serializable
data class ProductRateDetails(
    /**
     * Type of this product rate. See [ProductRateTypeEnum].
     */
    val type: String,

    /**
     * Whether this is a variable product rate.
     */
    val isVariable: Boolean,

    /**
     * The VAT of this product rate. For a variable rate this is the sum of the VATs of all
     * [components][PriceComponent], or zero if there is none.
     */
    val vat: Vat,

    /**
     * Description of this product rate detail.
     */
    @SerialName("description")
    val productRateDetailDescription: String? = null,

    /**
     * Denotation type of this product rate. See [DenotationTypeEnum].
     */
    val denotationType: String? = null,

    /**
     * The period of this product rate. See [PeriodEnum].
     */
    val byPeriod: String? = null,

    /**
     * A list of price components that are applied to get a certain price.
     */
    val components: List<PriceComponent> = emptyList(),
) : java.io.Serializable {

    /**
     * Typed constructor that stores only the enum codes, so the serialized form keeps plain
     * strings. A null byPeriod is stored as null, while description and denotation are always set.
     */
    constructor(
        type: ProductRateTypeEnum,
        isVariable: Boolean,
        vat: Vat,
        productRateDetailDescription: String,
        denotation: DenotationTypeEnum,
        byPeriod: PeriodEnum? = null,
        components: List<PriceComponent> = emptyList(),
    ) : this(
        type = type.code,
        isVariable = isVariable,
        vat = vat,
        productRateDetailDescription = productRateDetailDescription,
        denotationType = denotation.code,
        byPeriod = byPeriod?.code,
        components = components,
    )

    /**
     * Resolved on every access from the stored code instead of being kept as a field, so only the
     * string form is serialized.
     */
    val productRateTypeEnum: ProductRateTypeEnum
        get() = ProductRateTypeEnum.create(type)

    /**
     * Passes the nullable code straight to DenotationTypeEnum.create, which decides what a missing
     * denotation maps to.
     */
    fun createDenotationTypeEnum(): DenotationTypeEnum {
        return DenotationTypeEnum.create(denotationType)
    }

    val periodEnum: PeriodEnum?
        get() = PeriodEnum.create(byPeriod)

    /**
     * Returns null when byPeriod is missing or has no conversion to the target period. Only the
     * VAT is rescaled; components, byPeriod and the other fields are copied unchanged.
     */
    fun convert(period: PeriodEnum): ProductRateDetails? {
        // Multiply the rate details vat by the conversion multiplier
        val vatMultiplier = periodEnum?.conversionMultiplier(period) ?: return null
        return copy(
            vat = vat * DecimalAmount(vatMultiplier.toDouble()),
        )
    }

    companion object {
        /**
         * Constructor for a variable product rate, as deduced from a list of [price components][components].
         */
        fun createVariable(
            type: ProductRateTypeEnum,
            productRateDetailDescription: String,
            denotation: DenotationTypeEnum,
            components: List<PriceComponent>,
        ): ProductRateDetails {
            // byPeriod is always null here, so convert on a rate built by this factory returns
            // null unless periodEnum resolves a null period to a value.
            return ProductRateDetails(
                type = type,
                isVariable = true,
                vat = components.map { it.vat }.sum() ?: Vat.zero,
                productRateDetailDescription = productRateDetailDescription,
                denotation = denotation,
                byPeriod = null,
                components = components,
            )
        }
    }
}
