/*
 * Captures CMS content, a display, a product type, a translation key and a tomorrow-tab flag. When
 * called with a click callback and a TeldeLix value, it passes all seven to
 * UsageCardHelper.buildDayGraphTabs$common_release and returns the result. It runs synchronously
 * and keeps no coroutine state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix;
import com.seldavan.enecoapp.shared.core.model.shared.ProductType;
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DynamicPricingCardLambda implements Function2 {

    public final TeldeLixCmsContent $cmsContent;

    public final DynamicPricingDayGraphCard.Display $display;

    public final ProductType $productType;

    public final String $translationKey;

    public final boolean $isTomorrowTabEnabled;

    /**
     * The captured values are fixed here and reused by every invoke.
     */
    public DynamicPricingCardLambda(TeldeLixCmsContent teldeLixCmsContent, DynamicPricingDayGraphCard.Display display, ProductType productType, String translationKey, boolean isTomorrowTabEnabled) {
        this.$cmsContent = teldeLixCmsContent;
        this.$display = display;
        this.$productType = productType;
        this.$translationKey = translationKey;
        this.$isTomorrowTabEnabled = isTomorrowTabEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Function1 and the second a TeldeLix, otherwise the
        // casts throw ClassCastException.
        Function1 onClickEvent = (Function1) obj;
        TeldeLix teldeLix = (TeldeLix) obj2;
        DynamicPricingDayGraphCard.Display display = this.$display;
        String translationKey = this.$translationKey;
        boolean isTomorrowTabEnabled = this.$isTomorrowTabEnabled;
        // The captured values come first and the two call-time arguments last, with the callback
        // before TeldeLix.
        return UsageCardHelper.buildDayGraphTabs$common_release(this.$cmsContent, display, this.$productType, translationKey, isTomorrowTabEnabled, onClickEvent, teldeLix);
    }
}
