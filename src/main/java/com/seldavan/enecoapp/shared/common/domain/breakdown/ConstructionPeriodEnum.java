/*
 * Groups building construction years into seven periods, each with a string code and an IntRange
 * of years. The companion finds a period from a code or from a year by scanning values() in
 * declaration order and taking the first match, and falls back to AFTER_2010 when nothing matches.
 * allCases is built once in the static initializer. The ranges do not overlap, so at most one
 * period fits any year.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ml.IntProgression;
import ml.IntRange;

import org.jetbrains.annotations.NotNull;

import pl.p_2;

import uk.l_2;

public enum ConstructionPeriodEnum {
    /**
     * The outer bounds 1500 and 3000 set what fromYear can match. A year outside them, for example
     * 1400, matches no range and comes back as AFTER_2010, not BEFORE_1946.
     */
    BEFORE_1946("before1946", new IntRange(1500, 1945)),
    BETWEEN_1946_1965("1946-1965", new IntRange(1946, 1965)),
    BETWEEN_1966_1975("1966-1975", new IntRange(1966, 1975)),
    BETWEEN_1976_1988("1976-1988", new IntRange(1976, 1988)),
    BETWEEN_1989_2000("1989-2000", new IntRange(1989, 2000)),
    BETWEEN_2001_2010("2001-2010", new IntRange(2001, 2010)),
    AFTER_2010("after2010", new IntRange(2011, 3000));

    @NotNull
    public static final Companion Companion;
    @NotNull
    private static final List<ConstructionPeriodEnum> allCases;
    @NotNull
    private final String code;
    @NotNull
    private final IntRange range;

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final IntRange getRange() {
        return this.range;
    }

   ConstructionPeriodEnum(String code, IntRange range) {
        this.code = code;
        this.range = range;
    }

   public  static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first period whose code p_2.j accepts against the given code, with true as
         * third argument. An unmatched code gives AFTER_2010 instead of null, so a caller cannot
         * tell a miss from a real AFTER_2010 code.
         */
        @NotNull
        public final ConstructionPeriodEnum fromCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            ConstructionPeriodEnum[] periods = ConstructionPeriodEnum.values();
            int index = 0;
            int length = periods.length;

            Object found;
            while(true) {
                if (index < length) {
                    found = periods[index];
                    if (!p_2.j(((ConstructionPeriodEnum)found).getCode(), code, true)) {
                        ++index;
                        continue;
                    }
                    break;
                }

                found = null;
                break;
            }

            ConstructionPeriodEnum period = (ConstructionPeriodEnum)found;
            return period != null ? period : ConstructionPeriodEnum.AFTER_2010;
        }

        @NotNull
        public final ConstructionPeriodEnum fromYear(int year) {
            ConstructionPeriodEnum[] periods = ConstructionPeriodEnum.values();
            int index = 0;
            int length = periods.length;

            while(true) {
                boolean inRange;
                Object found;
                if (index < length) {
                    Object element = periods[index];
                    ConstructionPeriodEnum it = (ConstructionPeriodEnum)element;
                    IntProgression range = it.getRange();
                    int first = range.a;
                    // A period matches when range.a <= year <= range.b, both ends inclusive. For
                    // example, 1965 matches BETWEEN_1946_1965 because that range ends at 1965, and
                    // 1966 matches the next period.
                    if (!((year <= range.b) && (first <= year))) {
                        inRange = false;
                    } else {
                        inRange = true;
                    }

                    if (!inRange) {
                        ++index;
                        continue;
                    }

                    found = element;
                } else {
                    found = null;
                }

                ConstructionPeriodEnum period = (ConstructionPeriodEnum)found;
                return period != null ? period : ConstructionPeriodEnum.AFTER_2010;
            }
        }

        @NotNull
        public final List<ConstructionPeriodEnum> getAllCases() {
            return ConstructionPeriodEnum.allCases;
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        // Companion is assigned before allCases. allCases holds what l_2.d builds from values(),
        // and getAllCases returns that same instance on every call.
        allCases = l_2.d(values());
    }
}
