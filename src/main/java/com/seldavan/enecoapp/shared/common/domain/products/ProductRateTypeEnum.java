package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import jvm.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringsKt;

/**
 * Rate type keyed by a code whose case varies between constants. create matches
 * case-insensitively, so the mixed casing does not matter for lookup.
 */
public enum ProductRateTypeEnum {
    STANDINGCHARGE("StandingCharge"),
    DELIVERYCOSTS("DeliveryCosts"),
    REDELIVERY_TARIFF("redeliverytariff"),
    TARIFF("Tariff"),
    RENTWARMTHSET("RentWarmthSet"),
    TARIFFWARMWATER("TariffWarmWater"),
    TARIFFCOLDWATER("TariffColdWater"),
    TAXCOLDWATER("TaxColdWater"),
    TARIFFDISCOUNT("TariffDiscount"),
    STANDINGCHARGEDISCOUNT("StandingChargeDiscount"),
    PROJECTDISCOUNT("ProjectDiscount"),
    LOWTARIFF("LowTariff"),
    TAXDISCOUNT("TaxDiscount"),
    OTHER("other"),
    KETELCOMFORT("ketelcomfort"),
    STUKJEZON("stukjezon"),
    RENTDEVICES("rentdevices");

    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String code;

    @NotNull
    public final String getCode() {
        return this.code;
    }

    /**
     * REDELIVERY_TARIFF, OTHER and RENTDEVICES have no case of their own, so they fall through to
     * the generic "other" title, as will any constant added later without a case.
     */
    @NotNull
    public final String getTitle() {
        String title;
        switch(this) {
            case STANDINGCHARGE:
                title = MultiLocalizationKt.fixed(Localization.Companion.getProducts().getCosts());
                break;
            case DELIVERYCOSTS:
                title = MultiLocalizationKt.networkmanagement(Localization.Companion.getProducts().getCosts());
                break;
            case TARIFF:
                title = MultiLocalizationKt.highTariff(Localization.Companion.getProducts().getCosts());
                break;
            case RENTWARMTHSET:
                title = MultiLocalizationKt.rent(Localization.Companion.getProducts().getCosts());
                break;
            case TARIFFWARMWATER:
                title = MultiLocalizationKt.tariffWarmwater(Localization.Companion.getProducts().getCosts());
                break;
            case TARIFFCOLDWATER:
                title = MultiLocalizationKt.tariffColdwater(Localization.Companion.getProducts().getCosts());
                break;
            case TAXCOLDWATER:
                title = MultiLocalizationKt.taxColdWater(Localization.Companion.getProducts().getCosts());
                break;
            case TARIFFDISCOUNT:
                title = MultiLocalizationKt.tariffDiscount(Localization.Companion.getProducts().getCosts());
                break;
            case STANDINGCHARGEDISCOUNT:
                title = MultiLocalizationKt.standingChargeDiscount(Localization.Companion.getProducts().getCosts());
                break;
            case PROJECTDISCOUNT:
                title = MultiLocalizationKt.projectDiscount(Localization.Companion.getProducts().getCosts());
                break;
            case LOWTARIFF:
                title = MultiLocalizationKt.lowtariff(Localization.Companion.getProducts().getCosts());
                break;
            case TAXDISCOUNT:
                title = MultiLocalizationKt.taxDiscount(Localization.Companion.getProducts().getCosts());
                break;
            case KETELCOMFORT:
                title = MultiLocalizationKt.ketelcomfort(Localization.Companion.getProducts().getCosts());
                break;
            case STUKJEZON:
                title = MultiLocalizationKt.stukjezon(Localization.Companion.getProducts().getCosts());
                break;
            default:
                title = MultiLocalizationKt.other(Localization.Companion.getProducts().getCosts());
        }

        return title;
    }

    private ProductRateTypeEnum(String code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Never returns null. A null or unrecognised code maps to OTHER. The comparison ignores
         * case, so "RedeliveryTariff" gives REDELIVERY_TARIFF.
         */
        @NotNull
        public final ProductRateTypeEnum create(@Nullable String code) {
            ProductRateTypeEnum[] enums = ProductRateTypeEnum.values();
            int length = enums.length;

            ProductRateTypeEnum productRate;
            for (int i = 0; i < length; ++i) {
                productRate = enums[i];
                if (StringsKt.equals(productRate.getCode(), code, true)) {
                    return productRate;
                }
            }
            productRate = null;

            productRate = productRate == null ? ProductRateTypeEnum.OTHER : productRate;
            return productRate;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        // Created in the static initializer after the constants, so Companion is available once
        // the enum class has loaded.
        Companion = new Companion((DefaultConstructorMarker)null);
    }
}
