package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.productRate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum

/**
 * Builds the mock contract-extension product of [name] for a term of [years], priced from the
 * mock product rates: the fixed rates converted to a month, and the tariffs applied to the yearly
 * usages spread evenly over twelve months. The years value goes into both the code and the name,
 * so years = 3 gives "POAF3" with a name ending in "3 jaar". Only ELECTRICITY and GAS have an
 * extension product; any other name throws.
 */
fun MockConfig.afcoProduct(
    name: ProductNameEnum,
    years: Int,
    normalYearUsage: Int,
    lowYearUsage: Int,
): AfcoProduct {
    val (code, description) = when (name) {
        ProductNameEnum.ELECTRICITY -> "POAF$years" to "Voltaro HollandseWind & Zon Verlenging $years jaar"
        ProductNameEnum.GAS -> "PAAF$years" to "Voltaro Gas Verlenging $years jaar"
        else -> throw RuntimeException("Can't create afco product mock for this type: $name")
    }
    // A single REDELIVERY entry anywhere in energyProducts switches the rates to include
    // redelivery.
    val isRedelivery = energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY }
    val productRateDetails = name.productType!!.productRate(isRedelivery).productRateDetails

    // Fixed charges only: each non-variable rate is converted to a monthly amount before summing.
    val monthlyNoCost = productRateDetails
        .filterNot { it.isVariable }
        .map { it.convert(PeriodEnum.MONTH)!! }
        .map { it.vat }
        .sum()!!

    val normalTariff = productRateDetails
        .filter { it.productRateTypeEnum == ProductRateTypeEnum.TARIFF }
        .map { it.vat }
        .sum()!!
        .times(DecimalAmount(normalYearUsage / 12.0))

    // Gas has no low tariff, so its low part is zero.
    val lowTariff = (productRateDetails
        .filter { it.productRateTypeEnum == ProductRateTypeEnum.LOWTARIFF }
        .map { it.vat }
        .sum() ?: Vat.zero)
        .times(DecimalAmount(lowYearUsage / 12.0))

    return AfcoProduct(
        discountProductDetails = listOf(
            ProductDetails(
                code,
                description,
                listOf(Label("productname", description)),
                monthlyNoCost,
                normalTariff + lowTariff,
                Vat(CurrencyAmount(0, 2), CurrencyAmount(0, 2)),
                productRateDetails,
            )
        ),
        marketingProductCode = AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED,
        productType = name,
        labels = emptyList(),
    )
}
