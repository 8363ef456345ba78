/*
 * Adapts the view model's two event-name methods into one two-argument function, choosing between
 * them by the id fixed at construction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer;

import kotlin.jvm.functions.Function2;

public final class BannerCommonDispatchFunction implements Function2 {
    public final int functionId;
    public final BannerCommonViewModelImpl viewModel;

    public BannerCommonDispatchFunction(BannerCommonViewModelImpl bannerCommonViewModelImpl, int functionId) {
        this.functionId = functionId;
        this.viewModel = bannerCommonViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProductOffer.OfferType offerType = (ProductOffer.OfferType) obj;
        boolean isSolar = ((Boolean) obj2).booleanValue();
        // Id 0 gives the action event name, and every other id gives the show event name. The
        // second argument must be a non-null Boolean, since it is unboxed.
        switch (this.functionId) {
            case 0:
                return this.viewModel.actionEventName$common_release(offerType, isSolar);
            default:
                return this.viewModel.showEventName$common_release(offerType, isSolar);
        }
    }
}
