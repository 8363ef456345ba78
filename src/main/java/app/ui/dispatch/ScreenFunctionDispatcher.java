/*
 * Calls one of fourteen functions with a single captured int, picked by the index set at
 * construction. Thirteen of them are composable entry points that receive the int, a Composer from
 * p1 and an int from p2. Case 3 instead treats p1 as a Boolean and p2 as AccountData and applies a
 * submitted advance-payment amount. Every index above 12 or below 0 reaches the loader.
 */
package app.ui.dispatch;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.home.HomeFragmentKt;
import com.seldavan.enecoapp.selfservice.store.SeldavanHomeFragmentKt;
import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.model.advancepayment.AdvancePaymentsCyriTiaModel;
import com.seldavan.enecoapp.ui.components.LoadingComponentKt;
import com.seldavan.enecoapp.ui.components.banner.SolarPanelsHeatPumpBannerKt;
import com.seldavan.enecoapp.ui.components.graphs.LoaderKt;
import com.seldavan.enecoapp.ui.components.home.HomeScreenTitleComponentKt;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;
import com.seldavan.enecoapp.ui.demo.ComponentsKt;
import com.seldavan.enecoapp.ui.screens.advance_check.info.AdvanceCheckInfoToolbarScreenKt;
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.AdvancePaymentNavHostScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.TeldaDorHostScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.ThermostatControlScreenKt;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageMonthOverviewLoadingComponentKt;

import kotlin.jvm.functions.Function2;

public final class ScreenFunctionDispatcher implements Function2 {
    public final int $dispatchIndex;
    /**
     * Passed first to whichever target runs, and it is the same value on every call.
     */
    public final int $intValue;

    /**
     * The first parameter is the stored value and the second is the dispatch index, so new
     * ScreenFunctionDispatcher(5, 3) runs case 3 with 5 as its int.
     */
    public ScreenFunctionDispatcher(int i, int index) {
        this.$dispatchIndex = index;
        this.$intValue = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$dispatchIndex) {
            case 0:
                // p2 is unboxed with intValue, so a null second argument throws
                // NullPointerException in every composable case.
                return TeldaDorHostScreenKt.hostScreenContent(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ThermostatControlScreenKt.invokeLoadingState(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ViewModelScreenLayoutKt.recomposeBuildDebugFab(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // A null p1 throws on booleanValue, and p2 is passed on as AccountData after a
                // cast.
                return AdvancePaymentsCyriTiaModel.applySubmittedAmount(this.$intValue, ((Boolean) p1).booleanValue(), (AccountData) p2);
            case 4:
                return ComponentsKt.invokeComponentsDarkPreview(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return HomeFragmentKt.wrapperContent(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return SeldavanHomeFragmentKt.storeFragmentComposable(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return HomeScreenTitleComponentKt.invokeLoadingContent(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return AdvanceCheckInfoToolbarScreenKt.recomposeToolbarScreen(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return UsageMonthOverviewLoadingComponentKt.renderLoadingComponent(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return AdvancePaymentNavHostScreenKt.navHostScreenBlock(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return LoadingComponentKt.loadingComponentRestart(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return SolarPanelsHeatPumpBannerKt.invokeBannerPreview(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Reached for index 13 and for any index outside 0 to 12.
                return LoaderKt.recomposeLoader(this.$intValue, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
