/*
 * Turns a Usage into bar segments for gas, electricity, warmth, tap water and redelivery, plus one
 * combined fixed-cost segment. A product list can restrict the types: only those with a matching
 * smart meter product count, and an empty list allows every type. Both segment building and the
 * total share a single filter. That filter matches redelivery against electricity. Each ratio is
 * an absolute amount divided by the absolute total of all included costs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Adds one segment for a type and collects its fixed cost. A zero or null usage amount gives no
 * segment, but its fixed cost is still collected.
 */
private fun addSegment(
    products: List<MonthSummary.LatestUsage.Product>,
    maximum: Double,
    space: MutableList<Segment>,
    amounts: MutableList<CurrencyAmount>,
    amount: CurrencyAmount?,
    fixedCostInclVat: CurrencyAmount?,
    energyType: EnergyType,
    disruptionLabel: String?
) {
    // Redelivery is matched against the electricity product
    val productEnergyType = if (energyType == EnergyType.REDELIVERY) EnergyType.ELECTRICITY else energyType

    val product = products.firstOrNull { product ->
        product.isSmartMeter && product.productTypeEnum.energyType == productEnergyType
    }
    // With a non-empty list and no matching smart meter product, the type is skipped completely,
    // so its fixed cost is left out as well.
    if (products.isNotEmpty() && product == null) return

    if (amount != null && !amount.isZero()) {
        // With a maximum of 120, an amount of -20 gives a ratio of 20/120 ≈ 0.167. The ratio is
        // clamped to 0..1, and NaN becomes 0.
        val segment = Segment(
            amount,
            (amount.abs().toDouble() / maximum).coerceIn(0.0, 1.0).default(0.0),
            energyType,
            disruptionLabel
        )
        // Negative amounts such as redelivery go to the front of the list. Several negatives
        // therefore end up in reverse order of insertion.
        if (amount.isLessThanZero()) space.add(0, segment) else space.add(segment)
    }

    fixedCostInclVat?.let { fixed -> amounts.add(fixed) }
}

/**
 * Turns NaN into the fallback and returns every other value as it is.
 */
private fun Double.default(fallback: Double): Double =
    when (this.isNaN()) {
        true -> fallback
        else -> this
    }

/**
 * An empty product list means no type is filtered out.
 */
fun Usage.getSegments(): List<Segment> = getSmartMeterSegments(emptyList())

fun Usage.getSmartMeterSegments(products: List<MonthSummary.LatestUsage.Product>): List<Segment> {
    val segments = mutableListOf<Segment>()

    val fixedCostSum = mutableListOf<CurrencyAmount>()

    // Gas 30, electricity 50, redelivery -20 and fixed costs 10+10 give 30+50+20+20 = 120. The
    // floor of 1.0 keeps the divisor above zero.
    val maximum = Math.max(getTotalCostInclVatForSmartMeters(products) { it.abs() }.toDouble(), 1.0)

    addSegment(
        products,
        maximum,
        segments,
        fixedCostSum,
        gas?.totalUsageCostInclVat,
        gas?.fixedCostInclVat,
        EnergyType.GAS,
        disruptionLabel = gas?.errorLabel
    )

    addSegment(
        products,
        maximum,
        segments,
        fixedCostSum,
        electricity?.totalUsageCostInclVat,
        electricity?.fixedCostInclVat,
        EnergyType.ELECTRICITY,
        disruptionLabel = electricity?.errorLabel
    )

    addSegment(
        products,
        maximum,
        segments,
        fixedCostSum,
        warmth?.totalUsageCostInclVat,
        warmth?.fixedCostInclVat,
        EnergyType.WARMTH,
        disruptionLabel = warmth?.errorLabel
    )

    addSegment(
        products,
        maximum,
        segments,
        fixedCostSum,
        tapWater?.totalUsageCostInclVat,
        tapWater?.fixedCostInclVat,
        EnergyType.TAPWATER,
        disruptionLabel = tapWater?.errorLabel
    )

    addSegment(
        products,
        maximum,
        segments,
        fixedCostSum,
        redelivery?.totalUsageCostInclVat,
        redelivery?.fixedCostInclVat,
        EnergyType.REDELIVERY,
        disruptionLabel = redelivery?.errorLabel
    )

    // The fixed costs of all included types become one last segment with no energy type. It is
    // added only when their sum is non-zero.
    if (fixedCostSum.isNotEmpty()) {
        val totalCurrencyAmount = fixedCostSum.sum()
        if (totalCurrencyAmount != null && !totalCurrencyAmount.isZero()) {
            segments.add(
                Segment(
                    amount = totalCurrencyAmount,
                    ratio =
                    totalCurrencyAmount.abs().toDouble()
                        .div(maximum)
                        .coerceIn(0.0, 1.0)
                        .default(0.0),
                    energyType = null,
                    disruptionLabel = null
                )
            )
        }
    }

    return segments
}

private fun Usage.getTotalCostInclVatForSmartMeters(
    products: List<MonthSummary.LatestUsage.Product>,
    operator: (CurrencyAmount) -> CurrencyAmount
): CurrencyAmount {
    val amount = mutableListOf<CurrencyAmount?>()
    val fixedCostInclVat = mutableListOf<CurrencyAmount?>()

    addAmounts(products, amount, fixedCostInclVat, gas?.totalUsageCostInclVat, gas?.fixedCostInclVat, EnergyType.GAS)
    addAmounts(products, amount, fixedCostInclVat, electricity?.totalUsageCostInclVat, electricity?.fixedCostInclVat, EnergyType.ELECTRICITY)
    addAmounts(products, amount, fixedCostInclVat, warmth?.totalUsageCostInclVat, warmth?.fixedCostInclVat, EnergyType.WARMTH)
    addAmounts(products, amount, fixedCostInclVat, tapWater?.totalUsageCostInclVat, tapWater?.fixedCostInclVat, EnergyType.TAPWATER)
    // Redelivery is filtered by the electricity product, the same way addSegment does it.
    addAmounts(products, amount, fixedCostInclVat, redelivery?.totalUsageCostInclVat, redelivery?.fixedCostInclVat, EnergyType.ELECTRICITY)

    val sumAmounts = amount.filterNotNull().map { operator(it) }.sum()
    // The operator is applied to each usage amount on its own, but to the fixed costs only after
    // they are summed.
    val sumFixedCostInclVat = fixedCostInclVat.filterNotNull().sum()?.let { operator(it) }

    return when {
        // If adding the fixed costs gives null, the usage sum is returned alone.
        sumAmounts != null && sumFixedCostInclVat != null -> sumFixedCostInclVat.plus(sumAmounts) ?: sumAmounts
        sumAmounts != null -> sumAmounts
        sumFixedCostInclVat != null -> sumFixedCostInclVat
        else -> DecimalAmount.zero.toCurrency()
    }
}

private fun addAmounts(
    products: List<MonthSummary.LatestUsage.Product>,
    amounts: MutableList<CurrencyAmount?>,
    fixedCostInclVat: MutableList<CurrencyAmount?>,
    amount: CurrencyAmount?,
    fixedCostInclVatAmount: CurrencyAmount?,
    energyType: EnergyType
) {
    val foundProduct = products.any { product ->
        product.isSmartMeter && product.productTypeEnum.energyType == energyType
    }

    // Null amounts are still added here and are dropped by filterNotNull later.
    if (products.isEmpty() || foundProduct) {
        amounts.add(amount)
        fixedCostInclVat.add(fixedCostInclVatAmount)
    }
}

/**
 * With the identity operator the total is signed, so a negative redelivery amount lowers it.
 */
fun Usage.getTotalCostInclVatForSmartMeters(products: List<MonthSummary.LatestUsage.Product>): CurrencyAmount {
    return this.getTotalCostInclVatForSmartMeters(products) { it }
}
