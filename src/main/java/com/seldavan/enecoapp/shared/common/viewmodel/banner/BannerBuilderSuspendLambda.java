/*
 * Turns a product offer and three inputs into a built banner for the view model's render target. A
 * caller supplies a title flag, a title text and a fallback text through invoke. invoke stores
 * them in a new instance and runs invokeSuspend at once, which never suspends. The offer supplies
 * the banner title, button, image and body, each with a default when missing, and
 * BannerBuilder.build receives the chosen heading text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import com.seldavan.enecoapp.shared.common.configuration.ColorsKt;
import com.seldavan.enecoapp.shared.common.configuration.CommonColorPalette;
import com.seldavan.enecoapp.shared.common.domain.products.ProductOffersExtensionsKt;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class BannerBuilderSuspendLambda extends SuspendLambda implements Function4 {
    /**
     * invoke sets these three fields on each new instance before invokeSuspend reads them. The
     * instance holding only viewModel and offer acts as a template.
     */
    public boolean showTitle;
    public String titleText;
    public String fallbackText;
    public final BannerCommonViewModelImpl viewModel;
    public final ProductOffer offer;

    public BannerBuilderSuspendLambda(BannerCommonViewModelImpl bannerCommonViewModelImpl, ProductOffer productOffer, Continuation continuation) {
        super(4, continuation);
        this.viewModel = bannerCommonViewModelImpl;
        this.offer = productOffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.showTitle;
        String str = this.titleText;
        // fallbackText must be non-null because its length is read. Example: with an empty
        // fallback, showTitle true and titleText "Hi", the result is "Hi"; with showTitle false it
        // is null.
        String str2 = this.fallbackText;
        // A non-empty fallbackText wins; otherwise titleText is only used when showTitle is set
        String str3 = str2.length() > 0 ? str2 : z ? str : null;
        BannerCommonViewModelImpl bannerCommonViewModelImpl = this.viewModel;
        RenderTargetEnum renderTarget = bannerCommonViewModelImpl.getRenderTarget();
        BannerViewModelOutput.BannerType bannerType = BannerViewModelOutput.BannerType.AFCO;
        ProductOffer.TextKey textKey = ProductOffer.TextKey.BANNER_TITLE;
        // A missing title text becomes an empty string, so the builder always gets a non-null
        // title.
        String offerText = this.offer.offerText(textKey, bannerCommonViewModelImpl.getRenderTarget());
        if (offerText == null) {
            offerText = "";
        }
        String str4 = offerText;
        String offerText2 = this.offer.offerText(ProductOffer.TextKey.BANNER_BUTTON, bannerCommonViewModelImpl.getRenderTarget());
        Image offerImage = ProductOffersExtensionsKt.offerImage(this.offer, ProductOffer.ImageKey.BANNER_IMAGE, bannerCommonViewModelImpl.getRenderTarget());
        CommonColorPalette purplePalette = ColorsKt.getPurplePalette();
        String offerText3 = this.offer.offerText(ProductOffer.TextKey.BANNER_BODY, bannerCommonViewModelImpl.getRenderTarget());
        // Defaults are an empty button text, the YELLOW_DRESS_GIRL_BANNER image when the offer has
        // no image, and the offer's promotion when there is no body text. The palette is always
        // purple and the type is always AFCO.
        return new BannerCommonViewModelImpl.BannerBuilder(renderTarget, bannerType, str4, offerText2 == null ? "" : offerText2, offerImage == null ? Images.INSTANCE.getYELLOW_DRESS_GIRL_BANNER() : offerImage, purplePalette, offerText3 == null ? this.offer.getPromotion() : offerText3).build(str3);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // A new instance per call keeps separate invocations from sharing the three input fields.
        BannerBuilderSuspendLambda lambda = new BannerBuilderSuspendLambda(this.viewModel, this.offer, (Continuation) obj4);
        lambda.showTitle = booleanValue;
        lambda.titleText = str;
        lambda.fallbackText = str2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
