/*
 * Supplies a fixed MonthSummary sample with one electricity product. It is a companion extension
 * property, so callers write MonthSummary.littleElectricityUsage. Because it has a getter and no
 * backing field, every read builds a new instance. The sample fills the current month and the
 * latest usage and leaves the previous month and previous year null. Its one content label carries
 * a Dutch footer. The footer says that all figures use the customer's all-in supply tariffs,
 * including government levies and 9% VAT, plus network operator costs passed on to the operator.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * MonthUsage takes its values by position. The month's totalCost of 8_000 and totalBudgetUsage of
 * 17_000 repeat the product's CurrencyAmount(8_000) and DecimalAmount(17_000). The latest usage
 * pairs low 4 and high 3 kWh with costs of 100 and 300, plus a fixedCost of 200.
 */
val MonthSummary.Companion.littleElectricityUsage: MonthSummary
    get() = MonthSummary(
        currentMonth = MonthSummary.Month(
            year = 2019,
            month = 9,
            products = listOf(
                MonthSummary.Month.Product(
                    productType = ProductTypeEnum.ELECTRICITY.type,
                    monthUsage = MonthSummary.Month.Product.MonthUsage(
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
            totalBudgetMonth = CurrencyAmount(80_200),
            totalBudgetUsage = DecimalAmount(17_000),
            totalCost = CurrencyAmount(8_000),
            estimatedCost = CurrencyAmount(10_000),
        ),
        previousMonth = null,
        previousYear = null,
        latestUsage = MonthSummary.LatestUsage(
            products = listOf(
                MonthSummary.LatestUsage.Product(
                    productType = ProductTypeEnum.ELECTRICITY.type,
                    isSmartMeter = true,
                    isSmartMeterReadingAllowed = true,
                    latestUsage = MonthSummary.LatestUsage.Product.LatestUsage(
                        dateOfUsage = "2019-09-01T00:00:00Z",
                        denotationType = "kWh",
                        low = DecimalAmount(4),
                        high = DecimalAmount(3),
                        lowCost = CurrencyAmount(100),
                        highCost = CurrencyAmount(300),
                        fixedCost = CurrencyAmount(200)
                    )
                )
            )
        ),
        content = listOf(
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
