/*
 * Names each product a meter reading can belong to and maps it to what the app shows for it: a
 * wire string, a denotation type, an energy type, an icon, localized meter and consumption names,
 * and a usage overview category. Companion.create turns an incoming string back into a constant by
 * exact, case-sensitive match on that wire string, and falls back to UNKNOWN so callers always get
 * a non-null value. Each getter switches over the constant. UNKNOWN gets null, an empty title, the
 * error icon or the TOTAL overview instead of product data.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.util.EnergyType;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public enum ProductTypeEnum {
    ELECTRICITY("Electricity", DenotationTypeEnum.ELECTRICITY),
    WARMTH("Warmth", DenotationTypeEnum.WARMTH),
    TAPWATER("TapWater", DenotationTypeEnum.TAPWATER),
    GAS("Gas", DenotationTypeEnum.GAS),
    /**
     * REDELIVERY reuses ELECTRICITY's denotation type, while its wire string, energy type and
     * labels stay its own.
     */
    REDELIVERY("Redelivery", DenotationTypeEnum.ELECTRICITY),
    PRODUCED("Produced", DenotationTypeEnum.PRODUCED),
    UNKNOWN("unknown", DenotationTypeEnum.UNKNOWN);

    /**
     * Single shared instance through which callers reach create.
     */
    public static final Companion Companion = new Companion(null);
    private final DenotationTypeEnum denotationType;
    /**
     * String matched by create. For UNKNOWN it is lowercase "unknown", so create("unknown") finds
     * UNKNOWN in the loop rather than through the fallback.
     */
    private final String type;

    @NotNull
    public final DenotationTypeEnum getDenotationType() {
        return this.denotationType;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    ProductTypeEnum(String type, DenotationTypeEnum denotationTypeEnum) {
        this.type = type;
        this.denotationType = denotationTypeEnum;
    }

    /**
     * Returns null only for UNKNOWN, so callers must handle a missing energy type; every other
     * constant maps to the EnergyType of the same name.
     */
    @Nullable
    public final EnergyType getEnergyType() {
        switch (this) {
            case ELECTRICITY:
                return EnergyType.ELECTRICITY;
            case WARMTH:
                return EnergyType.WARMTH;
            case TAPWATER:
                return EnergyType.TAPWATER;
            case GAS:
                return EnergyType.GAS;
            case REDELIVERY:
                return EnergyType.REDELIVERY;
            case PRODUCED:
                return EnergyType.PRODUCED;
            case UNKNOWN:
                return null;
            // Reached only by a constant with no case above. Every current constant has one, so a
            // new constant needs a case in each switch of this enum.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * REDELIVERY and PRODUCED share one icon here, and UNKNOWN shows the error icon instead of a
     * product icon.
     */
    @NotNull
    public final Image getImage() {
        switch (this) {
            case ELECTRICITY:
                return Images.INSTANCE.getIC_PRODUCT_ELECTRICITY();
            case WARMTH:
                return Images.INSTANCE.getIC_PRODUCT_WARMTH();
            case TAPWATER:
                return Images.INSTANCE.getIC_PRODUCT_TAPWATER();
            case GAS:
                return Images.INSTANCE.getIC_PRODUCT_GAS();
            case REDELIVERY:
            case PRODUCED:
                return Images.INSTANCE.getIC_PRODUCT_REDELIVERY();
            case UNKNOWN:
                return Images.INSTANCE.getERROR_24();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the name from the meter localization's name entry through the MultiLocalizationKt
     * function matching the constant; UNKNOWN yields null.
     */
    @Nullable
    public final String getMeterName() {
        switch (this) {
            case ELECTRICITY:
                return MultiLocalizationKt.electricity(Localization.Companion.getMeter().getName());
            case WARMTH:
                return MultiLocalizationKt.warmth(Localization.Companion.getMeter().getName());
            case TAPWATER:
                return MultiLocalizationKt.tapwater(Localization.Companion.getMeter().getName());
            case GAS:
                return MultiLocalizationKt.gas(Localization.Companion.getMeter().getName());
            case REDELIVERY:
                return MultiLocalizationKt.redelivery(Localization.Companion.getMeter().getName());
            case PRODUCED:
                return MultiLocalizationKt.produced(Localization.Companion.getMeter().getName());
            case UNKNOWN:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the consumption type entry. ELECTRICITY goes through power rather than electricity,
     * unlike getMeterName, and UNKNOWN yields an empty string so the result stays non-null.
     */
    @NotNull
    public final String getTitle() {
        switch (this) {
            case ELECTRICITY:
                return MultiLocalizationKt.power(Localization.Companion.getConsumption().getType());
            case WARMTH:
                return MultiLocalizationKt.warmth(Localization.Companion.getConsumption().getType());
            case TAPWATER:
                return MultiLocalizationKt.tapwater(Localization.Companion.getConsumption().getType());
            case GAS:
                return MultiLocalizationKt.gas(Localization.Companion.getConsumption().getType());
            case REDELIVERY:
                return MultiLocalizationKt.redelivery(Localization.Companion.getConsumption().getType());
            case PRODUCED:
                return MultiLocalizationKt.produced(Localization.Companion.getConsumption().getType());
            case UNKNOWN:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * REDELIVERY and PRODUCED fall into the same REDELIVERY overview, and UNKNOWN maps to TOTAL.
     */
    @NotNull
    public final UsageOverviewType getUsageOverviewType() {
        switch (this) {
            case ELECTRICITY:
                return UsageOverviewType.ELECTRICITY;
            case WARMTH:
                return UsageOverviewType.WARMTH;
            case TAPWATER:
                return UsageOverviewType.TAPWATER;
            case GAS:
                return UsageOverviewType.GAS;
            case REDELIVERY:
            case PRODUCED:
                return UsageOverviewType.REDELIVERY;
            case UNKNOWN:
                return UsageOverviewType.TOTAL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Public constructor taking a marker argument, which the static field initializer passes
         * as null; it only delegates to the private one.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ProductTypeEnum create(@Nullable String type) {
            ProductTypeEnum[] values = values();
            ProductTypeEnum productTypeEnum = null;
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                ProductTypeEnum candidate = values[i];
                // A null input is compared as an empty string. No constant has an empty type, so
                // null ends in the UNKNOWN fallback.
                if (StringsKt.compareTo(candidate.getType(), type == null ? "" : type, false) == 0) {
                    productTypeEnum = candidate;
                    break;
                }
                i++;
            }
            return productTypeEnum == null ? ProductTypeEnum.UNKNOWN : productTypeEnum;
        }
    }
}
