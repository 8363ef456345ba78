/*
 * Builds fixed demo data for the shared domain: a localized title for each listed mandate type, a
 * hard-coded product rate for each listed product type, and a fixed-cost total over a rate's
 * details. productRate assembles each rate from detail entries. Per-unit tariffs with price
 * components come from ProductRateDetails.Companion.createVariable, and the rest are literal
 * constructor calls. fixedCosts consumes such a rate by converting each detail that carries a
 * period into the requested period and summing the results. None of the functions keeps state;
 * they read only their arguments and the demo localization, so call order does not matter.
 */
package com.seldavan.enecoapp.shared.common.domain.mock;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmountKt;
import com.seldavan.enecoapp.shared.common.domain.common.DenotationTypeEnum;
import com.seldavan.enecoapp.shared.common.domain.common.Vat;
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.common.domain.products.PeriodEnum;
import com.seldavan.enecoapp.shared.common.domain.products.PriceComponent;
import com.seldavan.enecoapp.shared.common.domain.products.ProductRate;
import com.seldavan.enecoapp.shared.common.domain.products.ProductRateDetails;
import com.seldavan.enecoapp.shared.common.domain.products.ProductRateTypeEnum;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.mock.CyriTiaUsageApiMockKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import collections.CollectionsKt__CollectionsKt;
import collections.CollectionsKt__IterablesKt;
import collections.CollectionsKt___CollectionsKt;

/**
 * Has no fields; every member is a static function that works only on its arguments.
 */
public final class MockConfigKt {
    /**
     * Reads the mandate options of the demo localization and applies a different
     * MultiLocalizationKt accessor for INSIGHTS, BREAKDOWN and ISMA. Callers must handle null,
     * because MONTHLY_ENERGY_REPORT returns no title.
     */
    @Nullable
    public static final String getTitle(@NotNull Mandate.MandateType mandateType) {
        Intrinsics.f(mandateType, "<this>");
        switch (mandateType) {
            case INSIGHTS:
                return MultiLocalizationKt.usage(Localization.Companion.getDemo().getOptions().getMandates());
            case BREAKDOWN:
                return MultiLocalizationKt.breakdown(Localization.Companion.getDemo().getOptions().getMandates());
            case ISMA:
                return MultiLocalizationKt.isma(Localization.Companion.getDemo().getOptions().getMandates());
            case MONTHLY_ENERGY_REPORT:
                return null;
            default:
                // Any constant not matched above fails here with NoWhenBranchMatchedException
                // rather than yielding a null title.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts every detail of the rate into an amount for the requested period, then sums those
     * amounts. The result depends on CurrencyAmountKt.sum, so callers must accept null.
     */
    @Nullable
    public static final CurrencyAmount fixedCosts(@NotNull ProductRate productRate, @NotNull PeriodEnum periodEnum) {
        Intrinsics.f(productRate, "<this>");
        Intrinsics.f(periodEnum, "period");
        List<ProductRateDetails> productRateDetails = productRate.getProductRateDetails();
        // productRateDetails is a List, so its size is used as the capacity and the fallback of 10
        // never applies; one slot is filled per detail.
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(productRateDetails, 10));
        Iterator it = productRateDetails.iterator();
        while (it.hasNext()) {
            ProductRateDetails details = (ProductRateDetails) it.next();
            PeriodEnum detailsPeriod = details.getPeriodEnum();
            // A detail without a period still adds a null entry, so the list stays one-to-one with
            // the details. Each other detail has its VAT-included amount converted from its own
            // period into the requested one.
            arrayList.add(detailsPeriod == null ? null : CyriTiaUsageApiMockKt.convert(detailsPeriod, details.getVat().getVatIncluded(), periodEnum));
        }
        return CurrencyAmountKt.sum(CollectionsKt___CollectionsKt.A(arrayList));
    }

    /**
     * Returns a hand-built rate per product type; z matters only for ELECTRICITY, where it appends
     * a redelivery tariff. The first ProductRate argument is true for ELECTRICITY, REDELIVERY and
     * PRODUCED and false for WARMTH, GAS and TAPWATER. In every three-amount Vat here the third
     * amount equals the second minus the first; for example, for the WARMTH tariff 2543420 −
     * 2102000 = 441420. Changing one of these figures breaks that relation unless the other two
     * change with it.
     */
    @NotNull
    public static final ProductRate productRate(@NotNull ProductTypeEnum productTypeEnum, boolean z) {
        // Holds the electricity detail list so the optional redelivery entry can be appended
        // before the rate is built, so this list must accept add.
        List h;
        Intrinsics.f(productTypeEnum, "<this>");
        switch (productTypeEnum) {
            case WARMTH:
                // Three details: a per-unit tariff in GJ, plus a standing charge and a metering
                // charge that both pass "Y". The standing charge keeps the same relation: 36265 −
                // 29971 = 6294.
                return new ProductRate(false, CollectionsKt__CollectionsKt.f(new ProductRateDetails("tariff", true, new Vat(new CurrencyAmount(2102000, 5, null, 4, null), new CurrencyAmount(2543420, 5, null, 4, null), new CurrencyAmount(441420, 5, null, 4, null)), "Verbruik warmte", "GJ", null, null, 96, null), new ProductRateDetails("standingcharge", false, new Vat(new CurrencyAmount(29971, 2, null, 4, null), new CurrencyAmount(36265, 2, null, 4, null), new CurrencyAmount(6294, 2, null, 4, null)), "Vastrecht warmte voor verwarming en warm water", null, "Y", null, 64, null), new ProductRateDetails("deliverycosts", false, new Vat(new CurrencyAmount(2201, 2, null, 4, null), new CurrencyAmount(2663, 2, null, 4, null), new CurrencyAmount(462, 2, null, 4, null)), "Meettarief", null, "Y", null, 64, null)));
            case ELECTRICITY:
                // str is the same "M" that the standing charge passes as a literal, so both fixed
                // charges carry the same marker.
                String str = "M";
                ProductRateDetails[] productRateDetailsArr = new ProductRateDetails[5];
                ProductRateDetails.Companion companion = ProductRateDetails.Companion;
                ProductRateTypeEnum productRateTypeEnum = ProductRateTypeEnum.TARIFF;
                DenotationTypeEnum denotationTypeEnum2 = DenotationTypeEnum.ELECTRICITY;
                // Each variable tariff is built from three price components. The normal and low
                // tariffs differ only in their DELIVERY_COSTS amounts (5566 against 4365); their
                // ENERGY_TAX and STORAGE_SUSTAINABLE_ENERGY figures are identical.
                PriceComponent[] priceComponentArr = new PriceComponent[3];
                priceComponentArr[0] = new PriceComponent(PriceComponent.PriceComponentType.DELIVERY_COSTS, "Netbeheerkosten", new Vat(new CurrencyAmount(5566, 5, null, 4, null), new CurrencyAmount(1169, 5, null, 4, null)));
                priceComponentArr[1] = new PriceComponent(PriceComponent.PriceComponentType.ENERGY_TAX, "tariff", new Vat(new CurrencyAmount(9770, 5, null, 4, null), new CurrencyAmount(2051, 5, null, 4, null)));
                priceComponentArr[2] = new PriceComponent(PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY, "tariff", new Vat(new CurrencyAmount(2729, 5, null, 4, null), new CurrencyAmount(573, 5, null, 4, null)));
                productRateDetailsArr[0] = companion.createVariable(productRateTypeEnum, "Normaaltarief", denotationTypeEnum2, CollectionsKt__CollectionsKt.f(priceComponentArr));
                ProductRateDetails.Companion companion2 = ProductRateDetails.Companion;
                ProductRateTypeEnum productRateTypeEnum2 = ProductRateTypeEnum.LOWTARIFF;
                PriceComponent[] priceComponentArr2 = new PriceComponent[3];
                priceComponentArr2[0] = new PriceComponent(PriceComponent.PriceComponentType.DELIVERY_COSTS, "Netbeheerkosten", new Vat(new CurrencyAmount(4365, 5, null, 4, null), new CurrencyAmount(916, 5, null, 4, null)));
                priceComponentArr2[1] = new PriceComponent(PriceComponent.PriceComponentType.ENERGY_TAX, "tariff", new Vat(new CurrencyAmount(9770, 5, null, 4, null), new CurrencyAmount(2051, 5, null, 4, null)));
                priceComponentArr2[2] = new PriceComponent(PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY, "tariff", new Vat(new CurrencyAmount(2729, 5, null, 4, null), new CurrencyAmount(573, 5, null, 4, null)));
                productRateDetailsArr[1] = companion2.createVariable(productRateTypeEnum2, "Daltarief", denotationTypeEnum2, CollectionsKt__CollectionsKt.f(priceComponentArr2));
                // Unlike the gas and tap-water standing charges, this one uses the two-amount Vat
                // form, so the three-amount relation does not apply to it.
                productRateDetailsArr[2] = new ProductRateDetails("standingcharge", false, new Vat(new CurrencyAmount(495, 2, null, 4, null), new CurrencyAmount(104, 2, null, 4, null)), "Vaste leveringskosten", null, "M", null, 64, null);
                productRateDetailsArr[3] = new ProductRateDetails("deliverycosts", false, new Vat(new CurrencyAmount(1763, 2, null, 4, null), new CurrencyAmount(2133, 2, null, 4, null), new CurrencyAmount(370, 2, null, 4, null)), "Netbeheerkosten", null, str, null, 64, null);
                // All three amounts are negative, so this entry reduces any total it is summed
                // into; the relation still holds: -52717 − (-43568) = -9149.
                productRateDetailsArr[4] = new ProductRateDetails("taxdiscount", false, new Vat(new CurrencyAmount(-43568, 2, null, 4, null), new CurrencyAmount(-52717, 2, null, 4, null), new CurrencyAmount(-9149, 2, null, 4, null)), "Vermindering energiebelasting", null, "Y", null, 64, null);
                h = CollectionsKt__CollectionsKt.h(productRateDetailsArr);
                // When z is true, the redelivery tariff becomes the sixth entry, and its zero
                // third amount matches -7043 − (-7043) = 0. Both branches return the same kind of
                // rate, so z changes only the length of the list.
                if (z) {
                    h.add(new ProductRateDetails("redeliverytariff", true, new Vat(new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(0, 5, null, 4, null)), "Terugleververgoeding", "kWh", null, null, 64, null));
                    return new ProductRate(true, h);
                }
                return new ProductRate(true, h);
            // Same shape as ELECTRICITY but with no low tariff, tax discount or redelivery option:
            // one variable tariff plus a standing charge and a delivery charge.
            case GAS:
                String str2 = "M";
                ProductRateDetails[] productRateDetailsArr2 = new ProductRateDetails[3];
                ProductRateDetails.Companion companion3 = ProductRateDetails.Companion;
                ProductRateTypeEnum productRateTypeEnum3 = ProductRateTypeEnum.TARIFF;
                DenotationTypeEnum denotationTypeEnum3 = DenotationTypeEnum.GAS;
                PriceComponent[] priceComponentArr3 = new PriceComponent[3];
                priceComponentArr3[0] = new PriceComponent(PriceComponent.PriceComponentType.DELIVERY_COSTS, "Netbeheerkosten", new Vat(new CurrencyAmount(20871, 5, null, 4, null), new CurrencyAmount(4383, 5, null, 4, null)));
                priceComponentArr3[1] = new PriceComponent(PriceComponent.PriceComponentType.ENERGY_TAX, "tariff", new Vat(new CurrencyAmount(33307, 5, null, 4, null), new CurrencyAmount(6994, 5, null, 4, null)));
                priceComponentArr3[2] = new PriceComponent(PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY, "tariff", new Vat(new CurrencyAmount(7750, 5, null, 4, null), new CurrencyAmount(1628, 5, null, 4, null)));
                productRateDetailsArr2[0] = companion3.createVariable(productRateTypeEnum3, "Normaaltarief", denotationTypeEnum3, CollectionsKt__CollectionsKt.f(priceComponentArr3));
                // Shares the standing-charge base of 495 with electricity, but here in
                // three-amount form: 599 − 495 = 104.
                productRateDetailsArr2[1] = new ProductRateDetails("standingcharge", false, new Vat(new CurrencyAmount(495, 2, null, 4, null), new CurrencyAmount(599, 2, null, 4, null), new CurrencyAmount(104, 2, null, 4, null)), "Vaste leveringskosten", null, "M", null, 64, null);
                productRateDetailsArr2[2] = new ProductRateDetails("deliverycosts", false, new Vat(new CurrencyAmount(1376, 2, null, 4, null), new CurrencyAmount(1665, 2, null, 4, null), new CurrencyAmount(289, 2, null, 4, null)), "Netbeheerkosten", null, str2, null, 64, null);
                return new ProductRate(false, CollectionsKt__CollectionsKt.f(productRateDetailsArr2));
            // The standing and delivery charges repeat the gas figures exactly (495/599/104 and
            // 1376/1665/289); only the per-unit m3 tariff differs: 8018 − 6627 = 1391.
            case TAPWATER:
                String str3 = "M";
                return new ProductRate(false, CollectionsKt__CollectionsKt.f(new ProductRateDetails("tariff", true, new Vat(new CurrencyAmount(6627, 5, null, 4, null), new CurrencyAmount(8018, 5, null, 4, null), new CurrencyAmount(1391, 5, null, 4, null)), "Normaaltarief", "m3", null, null, 96, null), new ProductRateDetails("standingcharge", false, new Vat(new CurrencyAmount(495, 2, null, 4, null), new CurrencyAmount(599, 2, null, 4, null), new CurrencyAmount(104, 2, null, 4, null)), "Vaste leveringskosten", null, str3, null, 64, null), new ProductRateDetails("deliverycosts", false, new Vat(new CurrencyAmount(1376, 2, null, 4, null), new CurrencyAmount(1665, 2, null, 4, null), new CurrencyAmount(289, 2, null, 4, null)), "Netbeheerkosten", null, str3, null, 64, null)));
            // REDELIVERY and PRODUCED return identical details: a normal and a low per-unit kWh
            // tariff with negative amounts and a zero third amount. Unlike the electricity
            // tariffs, they pass both a unit and "M".
            case REDELIVERY:
                return new ProductRate(true, CollectionsKt__CollectionsKt.f(new ProductRateDetails("Tariff", true, new Vat(new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(0, 5, null, 4, null)), "Normaaltarief", "kWh", "M", null, 64, null), new ProductRateDetails("LowTariff", true, new Vat(new CurrencyAmount(-6476, 5, null, 4, null), new CurrencyAmount(-6476, 5, null, 4, null), new CurrencyAmount(0, 5, null, 4, null)), "Daltarief", "kWh", "M", null, 64, null)));
            case PRODUCED:
                return new ProductRate(true, CollectionsKt__CollectionsKt.f(new ProductRateDetails("Tariff", true, new Vat(new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(-7043, 5, null, 4, null), new CurrencyAmount(0, 5, null, 4, null)), "Normaaltarief", "kWh", "M", null, 64, null), new ProductRateDetails("LowTariff", true, new Vat(new CurrencyAmount(-6476, 5, null, 4, null), new CurrencyAmount(-6476, 5, null, 4, null), new CurrencyAmount(0, 5, null, 4, null)), "Daltarief", "kWh", "M", null, 64, null)));
            // UNKNOWN has no demo rate and throws NotImplementedError, so callers must filter it
            // out before calling.
            case UNKNOWN:
                throw new NotImplementedError("An operation is not implemented.");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
