/*
 * Provides a fixed sample MonthSummary for electricity, exposed as an extension on
 * MonthSummary.Companion so callers can use it like a factory on the type. The result has one
 * month section with a single electricity product and its amounts, two null arguments, one
 * latest-usage product record, and one footer Label under the key summary.month.footer holding
 * Dutch explanatory text. Each call builds a new object graph from constants, so nothing is shared
 * between calls.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.common.domain.common.Label;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.CollectionsKt__CollectionsKt;

public final class MonthSummary_MockKt {
    @NotNull
    public static final MonthSummary getLittleElectricityUsage(@NotNull MonthSummary.Companion companion) {
        // The companion receiver is only checked for null and otherwise unused; passing null
        // throws before anything is built.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // One product type value tags both the month product and the latest-usage product, so the
        // two sections describe the same product.
        ProductTypeEnum productTypeEnum = ProductTypeEnum.ELECTRICITY;
        // Amounts are given as raw constructor arguments, including the amount types' own trailing
        // parameters. The footer Label passes null for its LabelType and its String argument.
        MonthSummary monthSummary = new MonthSummary(new MonthSummary.Month(2019, 9, CollectionsKt__CollectionsKt.e(new MonthSummary.Month.Product(productTypeEnum.getType(), new MonthSummary.Month.Product.MonthUsage(new DecimalAmount(100L, 0, 2, null), new DecimalAmount(50L, 0, 2, null), "kWh", new CurrencyAmount(1000L, 0, null, 6, null), new CurrencyAmount(5000L, 0, null, 6, null), new CurrencyAmount(2000L, 0, null, 6, null), new CurrencyAmount(8000L, 0, null, 6, null), new DecimalAmount(17000L, 0, 2, null), new CurrencyAmount(80000L, 0, null, 6, null)))), new CurrencyAmount(80200L, 0, null, 6, null), new DecimalAmount(17000L, 0, 2, null), new CurrencyAmount(8000L, 0, null, 6, null), new CurrencyAmount(10000L, 0, null, 6, null)), null, null, new MonthSummary.LatestUsage(CollectionsKt__CollectionsKt.e(new MonthSummary.LatestUsage.Product(productTypeEnum.getType(), true, true, new MonthSummary.LatestUsage.Product.LatestProductUsage("2019-09-01T00:00:00Z", "kWh", new DecimalAmount(4L, 0, 2, null), new DecimalAmount(3L, 0, 2, null), new CurrencyAmount(100L, 0, null, 6, null), new CurrencyAmount(300L, 0, null, 6, null), new CurrencyAmount(200L, 0, null, 6, null), null, null, null, null, false, 3968, null)))), CollectionsKt__CollectionsKt.e(new Label("summary.month.footer", "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. Oftewel leveringskosten (tarief per kWh stroom, m³ gas) incl. regiotoeslag gas en vaste leveringskosten, incl overheidsheffingen en 9% btw. Daarnaast zijn je netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. Meer weten? Check de ‘veelgestelde vragen’ in het menu.", (Label.LabelType)(null), (String)(null), 12, (DefaultConstructorMarker)(null))));
        return monthSummary;
    }
}
