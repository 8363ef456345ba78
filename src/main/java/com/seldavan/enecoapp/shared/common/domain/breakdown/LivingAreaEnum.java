/*
 * Sorts a living area into nine buckets, each with a string code and an IntRange, and turns each
 * bucket into display text from the localization tables. The companion maps a code to a bucket and
 * returns null for an unknown code. It maps an area to the first bucket whose range contains it
 * and falls back to AREA_MORE_THAN_500. allCases is built once in the static initializer. The
 * ranges cover 0 to 10000 with no gaps or overlaps.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ml.IntProgression;
import ml.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import uk.l_2;

public enum LivingAreaEnum {
    AREA_0_50("0-50", new IntRange(0, 50)),
    AREA_51_75("51-75", new IntRange(51, 75)),
    AREA_76_100("76-100", new IntRange(76, 100)),
    AREA_101_125("101-125", new IntRange(101, 125)),
    AREA_126_150("126-150", new IntRange(126, 150)),
    AREA_151_200("151-200", new IntRange(151, 200)),
    AREA_201_300("201-300", new IntRange(201, 300)),
    AREA_301_500("301-500", new IntRange(301, 500)),
    /**
     * The bound 10000 only ends this range. An area of 20000, or a negative area, matches no range
     * and still comes back from fromLivingArea as AREA_MORE_THAN_500.
     */
    AREA_MORE_THAN_500("moreThan500", new IntRange(501, 10000));

    @NotNull
    public static final Companion Companion;
    @NotNull
    private static final List<LivingAreaEnum> allCases;
    @NotNull
    private final String code;
    @NotNull
    private final IntRange range;

    /**
     * AREA_MORE_THAN_500 uses its own text from the breakdown section of the localization. Every
     * other bucket builds its text from its range and the general area denotation. Both are read
     * from Localization.Companion on each call, and neither is cached.
     */
    @NotNull
    public final String getLocalizedName() {
        String result;
        switch(this) {
            case AREA_MORE_THAN_500:
                result = MultiLocalizationKt.areaMoreThan500(Localization.Companion.getBreakdown().getElmevel());
                break;
            default:
                // e.g. "0 - 50" followed by the localized area unit
                result = this.range.getStart() + " - " + this.range.b() + " " + MultiLocalizationKt.denotation(Localization.Companion.getGeneral().getArea());
                break;
        }

        return result;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final IntRange getRange() {
        return this.range;
    }

   LivingAreaEnum(String code, IntRange range) {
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
         * Returns the first bucket whose code p_2.j accepts with true as third argument. An
         * unmatched code gives null, unlike fromLivingArea, which always returns a bucket.
         */
        @Nullable
        public final LivingAreaEnum fromCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            LivingAreaEnum[] areas;
            int length = (areas = LivingAreaEnum.values()).length;

            for(int index = 0; index < length; ++index) {
                LivingAreaEnum element = areas[index];
                if (p_2.j(element.getCode(), code, true)) {
                    return element;
                }
            }

            return null;
        }

        @NotNull
        public final LivingAreaEnum fromLivingArea(int livingArea) {
            LivingAreaEnum[] areas = LivingAreaEnum.values();
            int index = 0;
            int length = areas.length;

            LivingAreaEnum found;
            while(true) {
                if (index < length) {
                    Object element = areas[index];
                    LivingAreaEnum it = (LivingAreaEnum)element;
                    IntProgression range = it.getRange();
                    int first = range.a;
                    // Both ends are inclusive, so 50 falls in AREA_0_50 and 51 in AREA_51_75.
                    // Because adjacent ranges leave no gap, every area from 0 to 10000 finds
                    // exactly one bucket.
                    if (!((livingArea <= range.b) && (first <= livingArea))) {
                        ++index;
                        continue;
                    }

                    found = (LivingAreaEnum)element;
                    break;
                }

                found = null;
                break;
            }

            LivingAreaEnum result = found;
            if (result == null) {
                result = LivingAreaEnum.AREA_MORE_THAN_500;
            }

            return result;
        }

        @NotNull
        public final List<LivingAreaEnum> getAllCases() {
            return LivingAreaEnum.allCases;
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        // allCases holds what l_2.d builds from values(), and getAllCases returns that same
        // instance on every call.
        allCases = l_2.d(values());
    }
}
