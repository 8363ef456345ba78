/*
 * Enum of energy kinds, each tied to a code string used for lookup. Each constant maps to a
 * DenotationTypeEnum, a nullable localized name and, as an Icon, a nullable tinted image. The
 * companion exposes all cases in declaration order and finds a constant by its code, ignoring
 * case.
 */
package com.seldavan.enecoapp.shared.common.util;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum;
import com.seldavan.enecoapp.shared.common.images.Icon;
import com.seldavan.enecoapp.shared.common.images.IconSize;
import com.seldavan.enecoapp.shared.common.images.IconStyle;
import com.seldavan.enecoapp.shared.common.images.TintedImage;
import com.seldavan.enecoapp.shared.common.images.TintedImageKtKt;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public enum EnergyType implements Icon {
    /**
     * Codes are lowercase and SOLAR_INSIGHT uses a hyphen, so create matches solar-insight in any
     * letter case but never SOLAR_INSIGHT with an underscore.
     */
    ELECTRICITY("electricity"),
    REDELIVERY("redelivery"),
    PRODUCED("produced"),
    GAS("gas"),
    WARMTH("warmth"),
    TAPWATER("tapwater"),
    SOLAR_INSIGHT("solar-insight");

    @NotNull
    public static final EnergyType.Companion Companion = new EnergyType.Companion(null);
    @NotNull
    private static final List<EnergyType> allCases = ArraysKt.asList(values());
    @NotNull
    private final String code;

    @NotNull
    public final DenotationTypeEnum getDenotationType() {
        DenotationTypeEnum denotationType;
        // The four electricity-like kinds share one denotation type, the same grouping denotated
        // uses for its kWh units.
        switch (this) {
            case ELECTRICITY:
            case REDELIVERY:
            case SOLAR_INSIGHT:
            case PRODUCED:
                denotationType = DenotationTypeEnum.ELECTRICITY;
                break;
            case GAS:
                denotationType = DenotationTypeEnum.GAS;
                break;
            case WARMTH:
                denotationType = DenotationTypeEnum.WARMTH;
                break;
            case TAPWATER:
                denotationType = DenotationTypeEnum.TAPWATER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return denotationType;
    }

    @Nullable
    public final String getLocalizedName() {
        String name;
        switch (this) {
            case ELECTRICITY:
                name = MultiLocalizationKt.power(Localization.Companion.getConsumption().getType());
                break;
            case REDELIVERY:
                name = MultiLocalizationKt.redelivery(Localization.Companion.getConsumption().getType());
                break;
            case PRODUCED:
                name = MultiLocalizationKt.produced(Localization.Companion.getConsumption().getType());
                break;
            case GAS:
                name = MultiLocalizationKt.gas(Localization.Companion.getConsumption().getType());
                break;
            case WARMTH:
                name = MultiLocalizationKt.warmth(Localization.Companion.getConsumption().getType());
                break;
            case TAPWATER:
                name = MultiLocalizationKt.tapwater(Localization.Companion.getConsumption().getType());
                break;
            case SOLAR_INSIGHT:
                // SOLAR_INSIGHT has no name, so callers must handle null; the other six read from
                // the consumption type table.
                name = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return name;
    }

    @Override
    @Nullable
    public TintedImage icon(@NotNull IconStyle style, @NotNull IconSize size) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(size, "size");
        TintedImage icon;
        // The label lets each innermost case leave all three switches at once with icon set; the
        // inner defaults throw, so no case falls through.
        resolved:
        switch (this) {
            case ELECTRICITY:
                switch (style) {
                    case FILLED:
                        switch (size) {
                            case SMALL:
                                icon = TintedImageKtKt.tinted(Images.INSTANCE.getIC_PRODUCT_ELECTRICITY(), ColorToken.ICON_ELECTRICITY);
                                break resolved;
                            default:
                                // Any IconSize other than SMALL ends here for ELECTRICITY, and the
                                // four branches below behave the same way.
                                throw new NoWhenBranchMatchedException();
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case GAS:
                switch (style) {
                    case FILLED:
                        switch (size) {
                            case SMALL:
                                icon = TintedImageKtKt.tinted(Images.INSTANCE.getIC_PRODUCT_GAS(), ColorToken.ICON_GAS);
                                break resolved;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case WARMTH:
                switch (style) {
                    case FILLED:
                        switch (size) {
                            case SMALL:
                                icon = TintedImageKtKt.tinted(Images.INSTANCE.getIC_PRODUCT_WARMTH(), ColorToken.ICON_HEAT);
                                break resolved;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case TAPWATER:
                switch (style) {
                    case FILLED:
                        switch (size) {
                            case SMALL:
                                icon = TintedImageKtKt.tinted(Images.INSTANCE.getIC_PRODUCT_TAPWATER(), ColorToken.ICON_WATER);
                                break resolved;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case REDELIVERY:
                switch (style) {
                    case FILLED:
                        switch (size) {
                            case SMALL:
                                // REDELIVERY is tinted with the solar colour token, not one named
                                // after itself.
                                icon = TintedImageKtKt.tinted(Images.INSTANCE.getIC_PRODUCT_REDELIVERY(), ColorToken.ICON_SOLAR);
                                break resolved;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case SOLAR_INSIGHT:
            case PRODUCED:
                // These two are matched before style or size is checked, so they never throw.
                icon = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return icon;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    private EnergyType(String code) {
        this.code = code;
    }

    public static final class Companion {
        @NotNull
        public final List<EnergyType> getAllCases() {
            return EnergyType.allCases;
        }

        @Nullable
        public final EnergyType create(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            // values() returns a fresh array on each call.
            EnergyType[] types = EnergyType.values();
            int length = types.length;

            for (int i = 0; i < length; ++i) {
                EnergyType type = types[i];
                // StringsKt.compareTo with ignoreCase true returns 0 for equal text, so "GAS",
                // "Gas" and "gas" all give GAS.
                if (StringsKt.compareTo(type.getCode(), code, true) == 0) {
                    return type;
                }
            }

            return null;
        }

        private Companion() {
        }

        /**
         * Called by the static initializer with a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
