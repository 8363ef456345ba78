/*
 * Derives a HolidayState from an optional configuration by comparing its holiday dates with the
 * current UTC time. The temperature and end date go to NullCheckKtKt.ifNotNull together with a
 * callback that returns Planned, Active or null. A null configuration or a null result ends in
 * InActive. The clock is read separately for the end and start checks, so the two comparisons may
 * see slightly different instants.
 */
package com.seldavan.enecoapp.shared.common.domain.teldador;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.common.util.NullCheckKtKt;

import kotlin.jvm.functions.Function2;

import java.time.Clock;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeldaDorConfigurationKt {
    @NotNull
    public static final HolidayState getHolidayState(@Nullable TeldaDorConfiguration teldaDorConfiguration) {
        if (teldaDorConfiguration != null) {
            HolidayState state = NullCheckKtKt.ifNotNull(teldaDorConfiguration.getHolidayTemperature(), teldaDorConfiguration.getHolidayEndDate(), new Function2<DecimalAmount, Instant, HolidayState>() {
                @Nullable
                public final HolidayState invoke(@NotNull DecimalAmount temperature, @NotNull Instant endDate) {
                    Instant startDate;
                    Intrinsics.checkNotNullParameter(temperature, "holidayTemperature");
                    Intrinsics.checkNotNullParameter(endDate, "endDate");
                    // Strict comparison: an end date equal to now counts as over and yields null,
                    // hence InActive. Example: at 10:00, an end of 18:00 passes and an end of
                    // 09:00 falls through to null.
                    if (endDate.compareTo(ConvertersKt.toKotlinInstant(Clock.systemUTC().instant())) > 0) {
                        startDate = teldaDorConfiguration.getHolidayStartDate();
                        if (startDate != null) {
                            // A start after now gives Planned, e.g. a start of 12:00 at 10:00; a
                            // start equal to or before now means the holiday has begun, so Active.
                            return startDate.compareTo(ConvertersKt.toKotlinInstant(Clock.systemUTC().instant())) > 0
                                    ? new HolidayState.Planned(temperature, startDate, endDate)
                                    : new HolidayState.Active(temperature, endDate);
                        }

                        // Without a start date, a holiday whose end is still ahead is treated as
                        // already running.
                        return new HolidayState.Active(temperature, endDate);
                    }

                    return null;
                }
            });
            if (state != null) {
                return state;
            }
        }

        return HolidayState.InActive.INSTANCE;
    }
}
