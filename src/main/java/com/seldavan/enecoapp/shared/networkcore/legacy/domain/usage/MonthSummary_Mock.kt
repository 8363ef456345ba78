package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * Fixture summary with one electricity product and constant amounts, for previews and tests.
 */
val MonthSummary.Companion.littleElectricityUsage: MonthSummary
    get() = MonthSummary(
        latestMonth = MonthSummary.Month(
            year = 2019,
            month = 9,
            products = listOf(
                MonthSummary.Month.Product(
                    productType = ProductTypeEnum.ELECTRICITY.type,
                    usage = MonthSummary.Month.Product.MonthUsage(
                        DecimalAmount(100),
                        DecimalAmount(50),
                        "kWh",
                        CurrencyAmount(1_000),
                        CurrencyAmount(5_000),
                        CurrencyAmount(2_000),
                        CurrencyAmount(8_000),
                        DecimalAmount(17_000),
                        CurrencyAmount(80_000)
                    )
                )
            ),
            total = CurrencyAmount(80_200),
            usageTotal = DecimalAmount(17_000),
            variableCostsTotal = CurrencyAmount(8_000),
            fixedCostsTotal = CurrencyAmount(10_000),
        ),
        disclaimer = null,
        errorMessage = null,
        served = MonthSummary.LatestUsage(
            products = listOf(
                MonthSummary.LatestUsage.Product(
                    productType = ProductTypeEnum.ELECTRICITY.type,
                    hasTariffs = true,
                    hasUsages = true,
                    latestUsage = MonthSummary.LatestUsage.Product.LatestUsage(
                        validityDate = "2019-09-01T00:00:00Z",
                        unit = "kWh",
                        low = DecimalAmount(4),
                        high = DecimalAmount(3),
                        lowTariff = CurrencyAmount(100),
                        highTariff = CurrencyAmount(300),
                        singleTariff = CurrencyAmount(200)
                    )
                )
            )
        ),
        labels = listOf(
            Label(
                key = "summary.month.footer",
                value = "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. " +
                        "Oftewel leveringskosten (tarief per kWh stroom, m³ gas) incl. regiotoeslag gas en vaste leveringskosten, " +
                        "incl overheidsheffingen en 9% btw." +
                        " Daarnaast zijn je netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. " +
                        "Meer weten? Check de ‘veelgestelde vragen’ in het menu."
            )
        )
    )
