/*
 * Acts as the composable body of the dynamic pricing overview destination. render reads the
 * selected product, interval and tomorrow-prices flag from the back stack entry's bundle. It then
 * remembers two callbacks: one sends the DYNAMIC_PRICING_OVERVIEW screen event on resume, and the
 * other passes Mandate.MandateType.INSIGHTS to onInsightsSelected. Everything then goes to
 * TeldeLixOverviewScreen. The three Function0 actions given to the constructor are forwarded as
 * they are.
 */
package com.seldavan.enecoapp.ui.screens.start;

import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.core.model.shared.ProductType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgsChecker;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixOverviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class TeldeLixOverviewStartScreen implements Function4 {
    /**
     * Each field is set only in the constructor and read during render.
     */
    public final SendEventUseCase sendEventUseCase;
    public final Function1 onInsightsSelected;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;

    public TeldeLixOverviewStartScreen(SendEventUseCase sendEventUseCase, Function1 onInsightsSelected, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction) {
        this.sendEventUseCase = sendEventUseCase;
        this.onInsightsSelected = onInsightsSelected;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        ProductType productType;
        Period period;
        boolean showTomorrowPrices;
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "it");
        BaseBundle arguments = backStackEntry.getArguments();
        // A missing bundle or key leaves productType null. Unlike the usage screens, an empty
        // value is not filtered out and reaches valueOf. Any text that does not name a ProductType
        // constant makes valueOf throw IllegalArgumentException.
        String productName = arguments != null ? arguments.getString("teldeLixOverviewSelectedProduct") : null;
        if (productName != null) {
            productType = ProductType.valueOf(productName);
        } else {
            productType = null;
        }
        BaseBundle arguments2 = backStackEntry.getArguments();
        // The interval follows the same rule: absent gives null, and any present text must name a
        // Period constant exactly.
        String periodName = arguments2 != null ? arguments2.getString("teldeLixOverviewSelectedInterval") : null;
        if (periodName != null) {
            period = Period.valueOf(periodName);
        } else {
            period = null;
        }
        BaseBundle arguments3 = backStackEntry.getArguments();
        if (arguments3 != null) {
            // getBoolean returns false for a missing key, so a missing bundle and a missing key
            // both give false.
            showTomorrowPrices = arguments3.getBoolean("teldeLixOverviewShowTomorrowPrices");
        } else {
            showTomorrowPrices = false;
        }
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1098200674);
        // The screen-event lambda is rebuilt only on the first composition or when a different use
        // case instance arrives.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        composerImpl.startReplaceGroup(1098216395);
        // The insights callback is rebuilt only when a different onInsightsSelected instance
        // arrives. This keeps its identity stable across recompositions, so TeldeLixOverviewScreen
        // does not receive a new callback each time.
        boolean onInsightsChanged = composerImpl.changed(this.onInsightsSelected);
        // Copied to a final local so the lambda captures the function read in this composition.
        final Function1 onInsightsSelected = this.onInsightsSelected;
        Object onInsights = composerImpl.rememberedValue();
        if (onInsightsChanged || onInsights == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onInsights = (Function0<Unit>) () -> selectInsightsMandate(onInsightsSelected);
            composerImpl.updateRememberedValue(onInsights);
        }
        composerImpl.endReplaceGroup();
        TeldeLixOverviewScreenKt.TeldeLixOverviewScreen(productType, false, period, showTomorrowPrices, (Function0) onInsights, this.onFirstAction, this.onSecondAction, this.onThirdAction, null, composerImpl, 48, 256);
    }

    /**
     * Fixes the argument to INSIGHTS so the screen can take a no-argument callback while
     * onInsightsSelected still receives a mandate type.
     */
    public static final Unit selectInsightsMandate(Function1 onInsightsSelected) {
        onInsightsSelected.invoke(Mandate.MandateType.INSIGHTS);
        return Unit.INSTANCE;
    }

    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.DYNAMIC_PRICING_OVERVIEW.getScreenName()));
        return Unit.INSTANCE;
    }
}
