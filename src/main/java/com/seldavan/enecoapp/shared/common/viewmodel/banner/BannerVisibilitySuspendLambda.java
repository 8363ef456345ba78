/*
 * Decides whether the solar panels banner should show, using the app model data, the month summary
 * container and the current banner output. invoke copies the three inputs into a new instance and
 * evaluates invokeSuspend at once, without suspending. The result is true only when all of these
 * hold: no banner output is present, the electricity smart meter reports no redelivery product,
 * the render target is HOME, the widget's notThresholdReached(5) check passes, and the banner is
 * not dismissed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import com.seldavan.enecoapp.shared.common.domain.AppData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.domain.SolarPanelsWidget;
import com.seldavan.enecoapp.shared.common.domain.Various;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class BannerVisibilitySuspendLambda extends SuspendLambda implements Function4 {
    public ModelData modelData;
    public CommonDataContainer container;
    public BannerViewModelOutput output;
    public final BannerCommonViewModelImpl viewModel;

    public BannerVisibilitySuspendLambda(BannerCommonViewModelImpl bannerCommonViewModelImpl, Continuation continuation) {
        super(4, continuation);
        this.viewModel = bannerCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppData appData;
        Various various;
        SolarPanelsWidget solarPanelsWidget;
        AppData appData2;
        Various various2;
        SolarPanelsWidget solarPanelsWidget2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ModelData modelData = this.modelData;
        CommonDataContainer commonDataContainer = this.container;
        BannerViewModelOutput bannerViewModelOutput = this.output;
        // container must be non-null. Its data, actual or stale, is treated as a MonthSummary, and
        // a null summary makes the banner ineligible.
        MonthSummary monthSummary = (MonthSummary) commonDataContainer.getActualOrStaleData();
        boolean z = false;
        boolean z2;
        if (monthSummary != null && monthSummary.hasSmartMeter(ProductTypeEnum.ELECTRICITY)) {
            MonthSummary monthSummary2 = (MonthSummary) commonDataContainer.getActualOrStaleData();
            MonthSummary.LatestUsage latestUsage;
            MonthSummary.LatestUsage.Product product;
            // Redelivery is looked up in the latest usage. A missing summary or missing latest
            // usage counts as having no redelivery product.
            if (monthSummary2 != null && (latestUsage = monthSummary2.getLatestUsage()) != null) {
                product = latestUsage.getProduct(ProductTypeEnum.REDELIVERY);
            } else {
                product = null;
            }
            // Smart electricity meter without any redelivery data
            z2 = product == null;
        } else {
            z2 = false;
        }
        // Any existing output blocks the banner. For example, a non-null output with a smart meter
        // and no redelivery still yields false.
        boolean eligible = bannerViewModelOutput == null && z2;
        if (modelData != null) {
            AppData currentAppData = modelData.getAppData();
            if (currentAppData != null) {
                Various currentVarious = currentAppData.getVarious();
                if (currentVarious != null) {
                    SolarPanelsWidget currentWidget = currentVarious.getSolarPanelsWidget();
                    if (currentWidget != null) {
                        // Value is read but not used
                        currentWidget.getNumberOfTimesSolarPanelsBannerIsShown();
                    }
                }
            }
        }
        boolean notThresholdReached;
        // If model data or any link down to the solar panels widget is null, the threshold check
        // counts as passed and the banner counts as not dismissed. Only the meter, output and
        // render-target conditions then apply.
        if (modelData != null && (appData = modelData.getAppData()) != null && (various = appData.getVarious()) != null
                && (solarPanelsWidget = various.getSolarPanelsWidget()) != null) {
            notThresholdReached = solarPanelsWidget.notThresholdReached(5);
        } else {
            notThresholdReached = true;
        }
        boolean dismissed;
        if (modelData != null && (appData2 = modelData.getAppData()) != null && (various2 = appData2.getVarious()) != null
                && (solarPanelsWidget2 = various2.getSolarPanelsWidget()) != null) {
            dismissed = solarPanelsWidget2.getDismissed();
        } else {
            dismissed = false;
        }
        // Worked case: output null, a smart meter with no redelivery, target HOME and no widget
        // gives true. The same inputs with any target other than HOME give false.
        if (eligible && this.viewModel.getRenderTarget() == RenderTargetEnum.HOME && notThresholdReached && !dismissed) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModelData modelData = (ModelData) obj;
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj2;
        BannerViewModelOutput bannerViewModelOutput = (BannerViewModelOutput) obj3;
        // Each call gets its own instance, so the three input fields are not shared between
        // evaluations.
        BannerVisibilitySuspendLambda lambda = new BannerVisibilitySuspendLambda(this.viewModel, (Continuation) obj4);
        lambda.modelData = modelData;
        lambda.container = commonDataContainer;
        lambda.output = bannerViewModelOutput;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
