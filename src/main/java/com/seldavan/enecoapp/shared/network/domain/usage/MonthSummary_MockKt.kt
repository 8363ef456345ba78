/*
 * Supplies a fixed sample MonthSummary with a single electricity product, reachable as
 * MonthSummary.littleElectricityUsage through a companion extension. The sample holds a month
 * block, two null sections, a latest-usage block for the same product and one footer Label keyed
 * "summary.month.footer". The Label carries a Dutch text.
 */
@file:JvmName("MonthSummary_MockKt")

package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum

/**
 * This is a getter and not a stored value, so each access builds a new MonthSummary.
 */
val MonthSummary.Companion.littleElectricityUsage: MonthSummary
    get() {
        // The type of _littleElectricity feeds both the month product and the latest-usage
        // product, so the two always carry the same product type.
        val _littleElectricity = ProductTypeEnum.ELECTRICITY
        // Every argument here is positional and must follow the MonthSummary constructors'
        // parameter order. If a constructor's parameters are reordered, values of the same type,
        // such as the many CurrencyAmount or DecimalAmount arguments, would swap without a compile
        // error. Some values repeat across levels, such as DecimalAmount(17000) in both the
        // product usage and the month.
        return MonthSummary(
            MonthSummary.Month(
                2019,
                9,
                listOf(
                    MonthSummary.Month.Product(
                        _littleElectricity.type,
                        MonthSummary.Month.Product.MonthUsage(
                            DecimalAmount(100),
                            DecimalAmount(50),
                            "kWh",
                            CurrencyAmount(1000),
                            CurrencyAmount(5000),
                            CurrencyAmount(2000),
                            CurrencyAmount(8000),
                            DecimalAmount(17000),
                            CurrencyAmount(80000)
                        )
                    )
                ),
                CurrencyAmount(80200),
                DecimalAmount(17000),
                CurrencyAmount(8000),
                CurrencyAmount(10000)
            ),
            null,
            null,
            MonthSummary.LatestUsage(
                listOf(
                    MonthSummary.LatestUsage.Product(
                        _littleElectricity.type,
                        true,
                        true,
                        MonthSummary.LatestUsage.Product.LatestUsage(
                            "2019-09-01T00:00:00Z",
                            "kWh",
                            DecimalAmount(4),
                            DecimalAmount(3),
                            CurrencyAmount(100),
                            CurrencyAmount(300),
                            CurrencyAmount(200)
                        )
                    )
                )
            ),
            listOf(
                Label(
                    "summary.month.footer",
                    "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. Oftewel leveringskosten (tarief per kWh stroom, m³ gas) incl. regiotoeslag gas en vaste leveringskosten, incl overheidsheffingen en 9% btw. Daarnaast zijn je netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. Meer weten? Check de ‘veelgestelde vragen’ in het menu."
                )
            )
        )
    }
