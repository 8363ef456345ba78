/*
 * Describes one product rate line, storing type, denotation and period as raw string codes and
 * turning them back into enums through the create helpers on demand. The secondary constructor and
 * createVariable build instances from enums, and createVariable derives VAT by summing component
 * VATs. convert depends on getPeriodEnum, so a rate whose period cannot be resolved yields no
 * converted copy.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.network.domain.common.Vat
import com.seldavan.enecoapp.shared.network.domain.common.sum
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class ProductRateDetails(
    val type: String,
    val isVariable: Boolean,
    val vat: Vat,
    @SerialName("description")
    val productRateDetailDescription: String? = null,
    val denotationType: String? = null,
    val byPeriod: String? = null,
    val components: List<PriceComponent> = emptyList()
) : Serializable {

    /**
     * Maps each enum to its code; a null period leaves byPeriod null.
     */
    constructor(
        type: ProductRateTypeEnum,
        isVariable: Boolean,
        vat: Vat,
        productRateDetailDescription: String,
        denotation: DenotationTypeEnum,
        period: PeriodEnum? = null,
        components: List<PriceComponent> = emptyList()
    ) : this(type.code, isVariable, vat, productRateDetailDescription, denotation.code, period?.code, components)

    /**
     * Returns a copy whose VAT is scaled to the given period, or null when
     * this rate has no known period or no conversion exists.
     */
    fun convert(period: PeriodEnum): ProductRateDetails? {
        // When getPeriodEnum or conversionMultiplier yields null, the safe calls carry null into
        // the check below.
        val factor = getPeriodEnum()?.conversionMultiplier(period)?.toDouble()
        if (factor === null)
            return null

        // Only vat is multiplied; components and all other fields are copied unchanged.
        return copy(vat = (this.vat * DecimalAmount(factor)))
    }

    fun createDenotationTypeEnum() = DenotationTypeEnum.create(denotationType)

    fun getPeriodEnum() = PeriodEnum.create(byPeriod)

    fun getProductRateTypeEnum() = ProductRateTypeEnum.create(type)

    companion object {
        // Builds a variable rate whose VAT is the sum of its components' VATs, or Vat.zero when
        // that sum yields null; the period is left null.
        fun createVariable(
            type: ProductRateTypeEnum,
            productRateDetailDescription: String,
            denotation: DenotationTypeEnum,
            components: List<PriceComponent>
        ): ProductRateDetails = ProductRateDetails(
            type = type,
            isVariable = true,
            vat = components.map { it.vat }.sum() ?: Vat.zero,
            productRateDetailDescription = productRateDetailDescription,
            denotation = denotation,
            period = null,
            components = components
        )
    }
}
