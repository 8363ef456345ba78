/*
 * Maps products to the meter type they can be read with and to the image shown for them, and picks
 * a matching meter from a list. getEnergyMeterType is the core: getCanHaveMeter, getHasDetails and
 * matchingMeter all go through it. A product name outside its four cases therefore counts as
 * having no meter in all three. The ProductType overload of getImageType adds a marketing-code
 * check for electricity, then falls back to the name-based overload.
 */
package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeterTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class Product_ExtensionKt {
    @Nullable
    public static final EnergyMeterTypeEnum getEnergyMeterType(@NotNull ProductNameEnum productNameEnum) {
        // Throws if the receiver is null; "<this>" is the name given to the extension receiver in
        // the message.
        Intrinsics.checkNotNullParameter(productNameEnum, "<this>");
        switch (productNameEnum) {
            case ELECTRICITY:
                return EnergyMeterTypeEnum.ELECTRICITY;
            case GAS:
                return EnergyMeterTypeEnum.GAS;
            case WARMTH:
                return EnergyMeterTypeEnum.WARMTH;
            case TAPWATER:
                return EnergyMeterTypeEnum.TAPWATER;
            default:
                return null;
        }
    }


    public static final boolean getCanHaveMeter(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        return getEnergyMeterType(product.getType().getProductNameEnum()) != null;
    }

    /**
     * True as soon as the product can have a meter. Otherwise it is true only when a rate exists
     * and its detail collection is non-empty, so a null rate, null details or an empty collection
     * all give false.
     */
    public static final boolean getHasDetails(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        if (getCanHaveMeter(product)) {
            return true;
        }
        ProductRate productRate = product.getProductRate();
        Collection<?> productRateDetails = productRate != null ? productRate.getProductRateDetails() : null;
        return productRateDetails != null && !productRateDetails.isEmpty();
    }

    @NotNull
    public static final Image getImageType(@NotNull ProductType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        ProductNameEnum product = type.getProductNameEnum();
        if (product != ProductNameEnum.ELECTRICITY) {
            return getImageType(product);
        }
        String marketingCode = type.getMarketingCode();
        if (marketingCode != null) {
            // The prefix test ignores case, so a code such as "pevp1" picks the alternative wind
            // image. A null code or any other prefix falls through to the default electricity
            // image.
            if (StringsKt.startsWith(marketingCode, "PEVP", true)) {
                return Images.INSTANCE.getPRODUCT_EUROPESEWIND();
            }
        }
        return getImageType(product);
    }


    @NotNull
    public static final Image getImageType(@NotNull ProductNameEnum productNameEnum) {
        Intrinsics.checkNotNullParameter(productNameEnum, "<this>");
        switch (productNameEnum) {
            case ELECTRICITY:
                return Images.INSTANCE.getPRODUCT_HOLLANDSEWIND();
            case GAS:
                return Images.INSTANCE.getPRODUCT_GAS();
            case WARMTH:
            case WARMTEWINNER:
            case WARMTEWINNERSERVICE:
                return Images.INSTANCE.getPRODUCT_WARMTE();
            case TOON:
            case TOONSERVICE:
                return Images.INSTANCE.getPRODUCT_TOON();
            case STUKJEZON:
                return Images.INSTANCE.getPRODUCT_STUKJEZON();
            case WARMTHPRODUCTS:
                return Images.INSTANCE.getPRODUCT_KOUDE();
            case HAPPY_POWER:
                return Images.INSTANCE.getPRODUCT_MITANEX();
            case KETELCOMFORT:
                return Images.INSTANCE.getMAN_WITH_BOILER();
            case HEAT_PUMP:
                return Images.INSTANCE.getWOMAN_HEATPUMP();
            default:
                return Images.INSTANCE.getPRODUCT_PLACEHOLDER();
        }
    }

    /**
     * Returns the first meter in list order whose type equals the product's meter type, or null
     * when none does.
     */
    public static final @Nullable EnergyMeter matchingMeter(@NotNull Product product, @NotNull List<EnergyMeter> meters) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(meters, "meters");
        final EnergyMeterTypeEnum energyMeterType = getEnergyMeterType(product.getType().getProductNameEnum());

        for (EnergyMeter meter : meters) {
            // The null check means a product without a meter type never matches, not even a meter
            // whose own type is null. For example, any name outside the four metered cases gives
            // null here for every list.
            if (meter.getEnergyMeterTypeEnum() != null && meter.getEnergyMeterTypeEnum() == energyMeterType) {
                return meter;
            }
        }
        return null;
    }
}
