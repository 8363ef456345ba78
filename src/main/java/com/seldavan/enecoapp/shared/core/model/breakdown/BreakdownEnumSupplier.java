/*
 * Hands out one of thirty serializer objects on demand, chosen by an integer fixed at
 * construction, through Kotlin's no-argument Function0 interface so the choice can be stored and
 * run later. The constructor only stores the id, and each call to invoke switches on it and calls
 * the matching static factory, returning the result as a plain Object. The id is never
 * range-checked, so 0 to 28 select a specific type and every other value, negatives included,
 * lands on the last one.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown;

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatusNetworkModel;
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.teldelix.RatingNetworkModel;
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyFlowTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowIntervalNetworkModel;
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowUnitNetworkModel;
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceStatusEnumNetworkModel;
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceTypeEnumNetworkModel;
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType;
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.mandate.MandateTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.nba.StatusTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanBreakdownCategoryTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.products.OfferCategory;
import com.seldavan.enecoapp.shared.core.model.products.OfferCategoryNetworkModel;
import com.seldavan.enecoapp.shared.core.model.products.ProductsOfferType;
import com.seldavan.enecoapp.shared.core.model.products.ProductsOfferTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.products.TileSize;
import com.seldavan.enecoapp.shared.core.model.products.TileSizeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.profile.CustomerTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.profile.GenderNetworkModel;
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountProductTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.profile.StateNetworkModel;
import com.seldavan.enecoapp.shared.core.model.shared.AddressV2TypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeekNetworkModel;
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType;
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel;

import kotlin.jvm.functions.Function0;

/**
 * The only state is the final id, so one instance resolves to the same factory however often
 * invoke is called.
 */
public final class BreakdownEnumSupplier implements Function0<Object> {

    /**
     * Selector read by invoke: 0 to 28 are explicit cases, and anything else takes the default
     * branch.
     */
    public final int id;

    /**
     * Accepts any int without validation; for example, ids 29 and -5 both end up returning the
     * DenotationTypeNetworkModel serializer.
     */
    public BreakdownEnumSupplier(int i) {
        this.id = i;
    }

    /**
     * Calls the factory afresh on every invocation and keeps nothing, so any caching belongs to
     * the factory or the caller. The result comes back as Object, and the caller must cast it to
     * the type that matches the id it used.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            // The case numbers are what constructors of this supplier rely on, so renumbering a
            // case changes what existing callers receive.
            case 0:
                return PeriodEnumNetworkModel.createSerializer();
            case 1:
                return DisabledBannerTypeNetworkModel.createSerializer();
            case 2:
                return DongleAgreementStatusNetworkModel.createSerializer();
            case 3:
                return PriceComponentTypeNetworkModel.createSerializer();
            case 4:
                return RatingNetworkModel.createSerializer();
            case 5:
                return EnergyFlowTypeNetworkModel.createSerializer();
            case 6:
                return UsageFlowIntervalNetworkModel.createSerializer();
            case 7:
                return UsageFlowUnitNetworkModel.createSerializer();
            case 8:
                return InvoiceStatusEnumNetworkModel.createSerializer();
            case 9:
                return InvoiceTypeEnumNetworkModel.createSerializer();
            // Id 10 is the only case here that calls createEnumSerializer instead of
            // createSerializer; id 11 then gives the matching network model type.
            case 10:
                return MitaNexType.createEnumSerializer();
            case 11:
                return MitaNexTypeNetworkModel.createSerializer();
            case 12:
                return MandateTypeNetworkModel.createSerializer();
            case 13:
                return StatusTypeNetworkModel.createSerializer();
            case 14:
                return PaymentPlanBreakdownCategoryTypeNetworkModel.createSerializer();
            // Ids 15 to 20 come in pairs, each plain type followed by its network model; for
            // example, 19 gives TileSize and 20 gives TileSizeNetworkModel.
            case 15:
                return OfferCategory.createSerializer();
            case 16:
                return OfferCategoryNetworkModel.createSerializer();
            case 17:
                return ProductsOfferType.createSerializer();
            case 18:
                return ProductsOfferTypeNetworkModel.createSerializer();
            case 19:
                return TileSize.createSerializer();
            case 20:
                return TileSizeNetworkModel.createSerializer();
            case 21:
                return CustomerProfileTypeNetworkModel.createSerializer();
            case 22:
                return CustomerTypeNetworkModel.createSerializer();
            case 23:
                return GenderNetworkModel.createSerializer();
            case 24:
                return ProfileAccountProductTypeNetworkModel.createSerializer();
            case 25:
                return StateNetworkModel.createSerializer();
            case 26:
                return AddressV2TypeNetworkModel.createSerializer();
            case 27:
                return DayOfWeekNetworkModel.createSerializer();
            // DenotationType and DenotationTypeNetworkModel also form a pair, but the network
            // model is reached only through the default branch.
            case 28:
                return DenotationType.createSerializer();
            // Catch-all for 29 and any id outside 0 to 28, so an unexpected id yields this
            // serializer instead of an exception.
            default:
                return DenotationTypeNetworkModel.createSerializer();
        }
    }
}
