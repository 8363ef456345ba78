/*
 * Builds the analytics event that describes the solar banner, from the current banner output, an
 * offer and a flag. invoke copies the three inputs into a new instance and runs invokeSuspend at
 * once. textMapper supplies the event name from the offer type and the flag. The attributes come
 * from the output's visible content, and a null result means no event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.util.EventContainer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SolarBannerEventSuspendLambda extends SuspendLambda implements Function4 {
    public BannerViewModelOutput output;
    public ProductOffer offer;
    public boolean enabled;
    /**
     * Called with the offer type (or null) and a Boolean; returning null suppresses the event.
     */
    public final Function2 textMapper;

    public SolarBannerEventSuspendLambda(Function2 function2, Continuation continuation) {
        super(4, continuation);
        this.textMapper = function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BannerViewModelOutput bannerViewModelOutput = this.output;
        ProductOffer productOffer = this.offer;
        boolean z = this.enabled;
        // A missing offer still reaches textMapper, with a null offer type.
        ProductOffer.OfferType offerType = productOffer != null ? productOffer.getOfferType() : null;
        String event;
        if (bannerViewModelOutput != null && (event = (String) this.textMapper.invoke(offerType, Boolean.valueOf(z))) != null) {
            // Title and button are always added, even when null. Subtitle and image name are added
            // only when present, so a subtitle with no image gives three keys.
            Map mapOf = MapsKt.mutableMapOf(new Pair("banner_title", bannerViewModelOutput.getTitle()), new Pair("banner_button", bannerViewModelOutput.getButtonText()));
            String subtitle = bannerViewModelOutput.getSubtitle();
            if (subtitle != null) {
                mapOf.put("banner_subtitle", subtitle);
            }
            Image image = bannerViewModelOutput.getImage();
            if (image != null) {
                String name = image.getName();
                if (name != null) {
                    mapOf.put("banner_image", name);
                }
            }
            return new EventContainer(event, mapOf);
        }
        // Reached when output is null or textMapper returns null.
        return null;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BannerViewModelOutput bannerViewModelOutput = (BannerViewModelOutput) obj;
        ProductOffer productOffer = (ProductOffer) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        SolarBannerEventSuspendLambda lambda = new SolarBannerEventSuspendLambda(this.textMapper, (Continuation) obj4);
        lambda.output = bannerViewModelOutput;
        lambda.offer = productOffer;
        lambda.enabled = booleanValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
