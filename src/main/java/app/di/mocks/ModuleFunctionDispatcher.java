/*
 * Packs thirty two-argument cases into one class, chosen by the index fixed at construction. Most
 * cases take a Koin Scope and ParametersHolder and forward them to a module lambda. The others
 * take mock energy products with a list, an image with a colour, a VoidEvent, or coroutine
 * contexts. invoke casts both arguments to the types the chosen case expects, so if the index does
 * not match the caller's arguments it fails with ClassCastException.
 */
package app.di.mocks;

import com.seldavan.enecoapp.shared.analytics.di.AnalyticsPlatformModule;
import com.seldavan.enecoapp.shared.caching.di.KoinCachingModuleKt;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaDynamicUsageApiMock;
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaUsageApiMock;
import com.seldavan.enecoapp.shared.repository.di.ExperimentationModule_androidKt;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt;

public final class ModuleFunctionDispatcher implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 28 pick a specific target, and every other value,
     * including negative ones, falls to the default.
     */
    public final int $dispatchIndex;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$dispatchIndex) {
            case 0:
                // Cases 0 and 1 take a mock energy product and a list, and pass them unchanged to
                // the two usage-API mock checks.
                return CyriTiaDynamicUsageApiMock.evaluateSmartOrConventional2((MockConfig.EnergyProduct) p1, (List) p2);
            case 1:
                return CyriTiaUsageApiMock.isSmartAndHasUsageMandateOrConventional2((MockConfig.EnergyProduct) p1, (List) p2);
            case 2:
                // Cases 2 to 8 map in order onto the seven module lambdas, from index 2 to lambda
                // 0 up to index 8 to lambda 6.
                return AnalyticsPlatformModule.module$lambda$0((Scope) p1, (ParametersHolder) p2);
            case 3:
                return AnalyticsPlatformModule.module$lambda$1((Scope) p1, (ParametersHolder) p2);
            case 4:
                return AnalyticsPlatformModule.module$lambda$2((Scope) p1, (ParametersHolder) p2);
            case 5:
                return AnalyticsPlatformModule.module$lambda$3((Scope) p1, (ParametersHolder) p2);
            case 6:
                return AnalyticsPlatformModule.module$lambda$4((Scope) p1, (ParametersHolder) p2);
            case 7:
                return AnalyticsPlatformModule.module$lambda$5((Scope) p1, (ParametersHolder) p2);
            case 8:
                return AnalyticsPlatformModule.module$lambda$6((Scope) p1, (ParametersHolder) p2);
            case 9:
                // Cases 9 and 10 differ only in asking for the plain or the tinted image
                // definition of the same image and colour.
                return TariffsInfoViewModelImpl.imageDefinitionFor((Image) p1, (SharedColor) p2);
            case 10:
                return TariffsInfoViewModelImpl.tintedImageDefinitionFor((Image) p1, (SharedColor) p2);
            case 11:
                // The second argument is passed on without a cast.
                return ScreenLayoutKt.ignoreVoidEvent((VoidEvent) p1, p2);
            case 12:
                // Cases 12, 13, 18 and 19 forward the scope and parameters to the caching and
                // experimentation module lambdas, index 12 and 18 to lambda 0 and index 13 and 19
                // to lambda 1.
                return KoinCachingModuleKt.cachingModule$lambda$0((Scope) p1, (ParametersHolder) p2);
            case 13:
                return KoinCachingModuleKt.cachingModule$lambda$1((Scope) p1, (ParametersHolder) p2);
            case 14:
                return KoinApplicationExtKt.b((Scope) p1, (ParametersHolder) p2);
            case 15:
                {
                    // Returns the accumulated Boolean unchanged. p2 is only cast, so an argument
                    // that is not an Element still throws.
                    Boolean accumulated = (Boolean) p1;
                    accumulated.booleanValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) p2;
                    return accumulated;
                }
            case 16:
                // Cases 16 and 17 both return the context with the element added.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 17:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 18:
                return ExperimentationModule_androidKt.experimentationModule$lambda$0((Scope) p1, (ParametersHolder) p2);
            case 19:
                return ExperimentationModule_androidKt.experimentationModule$lambda$1((Scope) p1, (ParametersHolder) p2);
            case 20:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.l((Scope) p1, (ParametersHolder) p2);
            case 21:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.h((Scope) p1, (ParametersHolder) p2);
            case 22:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.f((Scope) p1, (ParametersHolder) p2);
            case 23:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.k((Scope) p1, (ParametersHolder) p2);
            case 24:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.m((Scope) p1, (ParametersHolder) p2);
            case 25:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.i((Scope) p1, (ParametersHolder) p2);
            case 26:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.d((Scope) p1, (ParametersHolder) p2);
            case 27:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.e((Scope) p1, (ParametersHolder) p2);
            case 28:
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.b((Scope) p1, (ParametersHolder) p2);
            default:
                // Reached for index 29 and for any index outside 0 to 28.
                return AnalyticsModuleGencom_seldavan_enecoapp_shared_analytics_diKt.a((Scope) p1, (ParametersHolder) p2);
        }
    }

    /**
     * The index is the only state and is final, so each instance runs the same case on every call.
     */
    public ModuleFunctionDispatcher(int i) {
        this.$dispatchIndex = i;
    }
}
