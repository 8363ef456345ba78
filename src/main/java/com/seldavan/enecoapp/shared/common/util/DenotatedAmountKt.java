/*
 * Chooses a display unit for a DecimalAmount by energy type and magnitude, and maps EnergyType to
 * ProductTypeEnum. ELECTRICITY, REDELIVERY, PRODUCED and SOLAR_INSIGHT step through kWh, MWh and
 * GWh, and WARMTH through GJ, TJ and PJ. GAS and TAPWATER keep the amount unscaled under
 * Denotation.GAS.
 */
package com.seldavan.enecoapp.shared.common.util;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

public final class DenotatedAmountKt {
    @NotNull
    public static final DenotatedAmount denotated(@NotNull DecimalAmount amount, @NotNull EnergyType energyType) {
        DenotatedAmount result;
        // Every throwable, including the checked Exception below, passes unchanged through
        // rethrow, so it escapes without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(amount, "<this>");
            Intrinsics.checkNotNullParameter(energyType, "energyType");
            if (energyType != EnergyType.ELECTRICITY && energyType != EnergyType.REDELIVERY && energyType != EnergyType.PRODUCED && energyType != EnergyType.SOLAR_INSIGHT) {
                if (energyType != EnergyType.GAS && energyType != EnergyType.TAPWATER) {
                    if (energyType != EnergyType.WARMTH) {
                        // Reached only for a type outside the three groups tested above; the
                        // message includes both inputs.
                        throw new Exception("Could not find denotation for " + amount + " and for " + energyType);
                    }

                    DecimalAmount scaled;
                    Denotation denotation;
                    // Above one million the raw value is kept and the scale is raised by 6,
                    // matching the factor 10^6 from GJ to PJ; the kWh branch below does the same
                    // for GWh.
                    if (amount.wholePart(true) > 1000000L) {
                        scaled = amount.newInstance(amount.getValue(), amount.getScale() + 6);
                        denotation = Denotation.PETAJOULE;
                        result = new DenotatedAmount(scaled, denotation);
                    } else if (amount.wholePart(true) > 99999L) {
                        scaled = amount.newInstance(amount.getValue(), amount.getScale() + 3);
                        denotation = Denotation.TERAJOULE;
                        result = new DenotatedAmount(scaled, denotation);
                    } else {
                        result = new DenotatedAmount(amount, Denotation.GIGAJOULE);
                    }

                    return result;
                }

                // GAS and TAPWATER share this unit whatever the size.
                result = new DenotatedAmount(amount, Denotation.GAS);
                return result;
            }

            DecimalAmount scaled;
            Denotation denotation;
            if (amount.wholePart(true) > 1000000L) {
                scaled = amount.newInstance(amount.getValue(), amount.getScale() + 6);
                denotation = Denotation.GIGAWATT_HOUR;
                result = new DenotatedAmount(scaled, denotation);
            } else if (amount.wholePart(true) > 99999L) {
                scaled = amount.newInstance(amount.getValue(), amount.getScale() + 3);
                denotation = Denotation.MEGAWATT_HOUR;
                result = new DenotatedAmount(scaled, denotation);
            } else {
                result = new DenotatedAmount(amount, Denotation.KILOWATT_HOUR);
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @NotNull
    public static final ProductTypeEnum getProductType(@NotNull EnergyType energyType) {
        Intrinsics.checkNotNullParameter(energyType, "<this>");
        ProductTypeEnum productType;
        switch (energyType) {
            case ELECTRICITY:
                productType = ProductTypeEnum.ELECTRICITY;
                break;
            case GAS:
                productType = ProductTypeEnum.GAS;
                break;
            case WARMTH:
                productType = ProductTypeEnum.WARMTH;
                break;
            case TAPWATER:
                productType = ProductTypeEnum.TAPWATER;
                break;
            case REDELIVERY:
                productType = ProductTypeEnum.REDELIVERY;
                break;
            case PRODUCED:
                productType = ProductTypeEnum.PRODUCED;
                break;
            case SOLAR_INSIGHT:
                // SOLAR_INSIGHT has no product type of its own and maps to UNKNOWN; each other
                // constant maps to the ProductTypeEnum of the same name.
                productType = ProductTypeEnum.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return productType;
    }
}
