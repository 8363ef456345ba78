/*
 * Builds fixed sample Breakdown objects for electricity and gas as extensions on
 * Breakdown.Companion, so they are reached through the Breakdown type itself. Both use
 * PeriodEnum.MONTH and empty strings for the two text arguments, and pass their entry array
 * through r.f before handing it to the Breakdown constructor. Consumers see the entries in array
 * order.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.r;

public final class Breakdowns_MockKt {
    @NotNull
    public static final Breakdown getElectricity(@NotNull Breakdown.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        PeriodEnum period = PeriodEnum.MONTH;
        // Each electricity entry has a category, a DecimalAmount, a CurrencyAmount, two
        // DecimalAmount values built with 0 as second argument, and the unit "kWh". There are six
        // categories, ending with OTHERS.
        BreakdownEntry[] entries = new BreakdownEntry[]{new BreakdownEntry(BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT, new DecimalAmount(3640L, 2), new CurrencyAmount(804L, 2, null, 4, null), new DecimalAmount(36L, 0), new DecimalAmount(64L, 0), "kWh"), new BreakdownEntry(BreakdownCategoryType.STANDBY, new DecimalAmount(2737L, 2), new CurrencyAmount(606L, 2, null, 4, null), new DecimalAmount(28L, 0), new DecimalAmount(85L, 0), "kWh"), new BreakdownEntry(BreakdownCategoryType.KITCHEN_APPLIANCE, new DecimalAmount(798L, 2), new CurrencyAmount(177L, 2, null, 4, null), new DecimalAmount(8L, 0), new DecimalAmount(31L, 0), "kWh"), new BreakdownEntry(BreakdownCategoryType.WHITEGOODS, new DecimalAmount(616L, 2), new CurrencyAmount(136L, 2, null, 4, null), new DecimalAmount(6L, 0), new DecimalAmount(34L, 0), "kWh"), new BreakdownEntry(BreakdownCategoryType.COLD_APPLIANCES, new DecimalAmount(1139L, 2), new CurrencyAmount(252L, 2, null, 4, null), new DecimalAmount(12L, 0), new DecimalAmount(28L, 0), "kWh"), new BreakdownEntry(BreakdownCategoryType.OTHERS, new DecimalAmount(1070L, 2), new CurrencyAmount(237L, 2, null, 4, null), new DecimalAmount(11L, 0), new DecimalAmount(71L, 0), "kWh")};
        return new Breakdown(period, "", "", r.f((BreakdownEntry[])entries));
    }

    @NotNull
    public static final Breakdown getGas(@NotNull Breakdown.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        PeriodEnum period = PeriodEnum.MONTH;
        // Gas entries use "m3" as unit. COOKING is kept with every amount at 0 rather than left
        // out, so the gas sample always has three categories, one of them empty.
        BreakdownEntry[] entries = new BreakdownEntry[]{new BreakdownEntry(BreakdownCategoryType.HEATING, new DecimalAmount(8249L, 2), new CurrencyAmount(6678L, 2, null, 4, null), new DecimalAmount(83L, 0), new DecimalAmount(163L, 0), "m3"), new BreakdownEntry(BreakdownCategoryType.HOT_WATER, new DecimalAmount(1751L, 2), new CurrencyAmount(1418L, 2, null, 4, null), new DecimalAmount(18L, 0), new DecimalAmount(21L, 0), "m3"), new BreakdownEntry(BreakdownCategoryType.COOKING, new DecimalAmount(0L, 2), new CurrencyAmount(0L, 2, null, 4, null), new DecimalAmount(0L, 0), new DecimalAmount(0L, 0), "m3")};
        return new Breakdown(period, "", "", r.f((BreakdownEntry[])entries));
    }
}
