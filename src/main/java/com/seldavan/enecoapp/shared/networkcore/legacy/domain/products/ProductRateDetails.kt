/*
 * Holds one product rate as a serializable record that stores its type, denotation and period as
 * raw string codes. The secondary constructor turns enums into those codes, and the getters turn
 * the codes back into enums on each access. convert rescales the vat to another period. The
 * companion builds variable rates whose vat comes from their components.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import java.io.Serializable
import kotlinx.serialization.SerialName

/**
 * domainentity product rate details: the description + types + components of a product rate
 */
@kotlinx.serialization.Serializable
data class ProductRateDetails(
    val type: String,
    val isVariable: Boolean,
    val vat: Vat,
    @SerialName(value = "description")
    val productRateDetailDescription: String? = null,
    val denotationType: String? = null,
    val byPeriod: String? = null,
    val components: List<PriceComponent> = emptyList()
) : Serializable {

    /** Creates the details from the typed enums, storing their codes. **/
    constructor(
        type: ProductRateTypeEnum,
        isVariable: Boolean,
        vat: Vat,
        productRateDetailDescription: String,
        denotation: DenotationTypeEnum,
        period: PeriodEnum? = null,
        components: List<PriceComponent> = emptyList()
    ) : this(
        type.code,
        isVariable,
        vat,
        productRateDetailDescription,
        denotation.code,
        period?.code,
        components
    )

    fun convert(period: PeriodEnum) = this.periodEnum?.conversionMultiplier(period)?.let { ratio ->
        copy(vat = vat.times(DecimalAmount(ratio.toDouble())))
    }

    fun createDenotationTypeEnum() = DenotationTypeEnum.create(denotationType)
    /**
     * Computed from byPeriod on every read rather than stored, so it never gets out of step with
     * the code. What an unknown code gives depends on PeriodEnum.create.
     */
    val periodEnum: PeriodEnum? get() = PeriodEnum.create(byPeriod)
    /**
     * Never null, because ProductRateTypeEnum.create falls back to OTHER for null or unknown
     * codes.
     */
    val productRateTypeEnum: ProductRateTypeEnum get() = ProductRateTypeEnum.create(type)

    companion object {

        /**
         * Creates variable rate details whose vat is the sum of the components' vat, or zero when there is none.
         */
        fun createVariable(
            type: ProductRateTypeEnum,
            productRateDetailDescription: String,
            denotation: DenotationTypeEnum,
            components: List<PriceComponent>
        ): ProductRateDetails = ProductRateDetails(
            type = type,
            isVariable = true,
            vat = components.map { it.vat }.sum() ?: Vat.zero,
            denotation = denotation,
            productRateDetailDescription = productRateDetailDescription,
            components = components
        )
    }
}
