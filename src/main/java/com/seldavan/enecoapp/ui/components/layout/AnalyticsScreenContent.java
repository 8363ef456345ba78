/*
 * Draws a screen that hooks an analytics action to the resume lifecycle and then delegates layout
 * to ViewModelScreenLayoutKt.ViewModelLayout. drawContent reads the AnalyticsHandler from the
 * LocalAnalytics composition local, remembers an AnalyticsActionLambda built on it and registers
 * that with ComposeLifecycleKt.OnResume. It then passes the view model, scaffold state and
 * onNavigate, together with a ThemedScreenContent lambda that receives the other stored slots.
 * invoke casts the Function2 arguments for drawContent, and sendScreenEvent forwards to
 * AnalyticsHandler.screenEvent.
 */
package com.seldavan.enecoapp.ui.components.layout;

import app.dispatch3.AnalyticsActionLambda;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.ui.AnalyticsCompositionKt;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AnalyticsScreenContent implements Function2 {
    public final AbstractViewModel viewModel;
    public final ScaffoldStateManager scaffoldState;
    public final Function1 onNavigate;
    public final Function4 content;
    public final Q.f0_2 theme;
    public final NavigationBarDefinition.Style style;
    public final float elevation;
    public final Function0 onBack;
    public final Function3 topBar;
    public final Function1 onItem;
    public final Function3 bottomBar;
    public final Function3 fab;

    public AnalyticsScreenContent(AbstractViewModel abstractViewModel, ScaffoldStateManager scaffoldStateManager, Function1 function1, Function4 function4, Q.f0_2 colorScheme, NavigationBarDefinition.Style style, float f, Function0 function0, Function3 function3, Function1 function12, Function3 function32, Function3 function33) {
        this.viewModel = abstractViewModel;
        this.scaffoldState = scaffoldStateManager;
        this.onNavigate = function1;
        this.content = function4;
        this.theme = colorScheme;
        this.style = style;
        this.elevation = f;
        this.onBack = function0;
        this.topBar = function3;
        this.onItem = function12;
        this.bottomBar = function32;
        this.fab = function33;
    }

    public final void drawContent(androidx.compose.runtime.Composer composer, int i) {
        // Changed flags of exactly 2 mean neither forced nor changed, so a skipping composer jumps
        // over the body. Flags 0, 1 or 3 always draw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.runtime.ProvidableCompositionLocal providableCompositionLocal = AnalyticsCompositionKt.getLocalAnalytics();
        androidx.compose.runtime.Composer composerImpl = composer;
        AnalyticsHandler analyticsHandler = (AnalyticsHandler) composerImpl.consume(providableCompositionLocal);
        composerImpl.startReplaceGroup(1710926513);
        boolean changedInstance = composerImpl.changed(analyticsHandler);
        Object rememberedValue = composerImpl.rememberedValue();
        // The lambda is rebuilt only when a different AnalyticsHandler is provided or nothing was
        // remembered yet, so OnResume normally sees the same Function0 instance on every
        // recomposition.
        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new AnalyticsActionLambda(analyticsHandler, 2);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume(function0, composerImpl, 0);
        // viewModel and scaffoldState go both to ViewModelLayout and into ThemedScreenContent, so
        // the outer layout and the inner content work on the same instances.
        // rememberComposableLambda keeps the wrapper stable under its fixed key.
        ViewModelScreenLayoutKt.ViewModelLayout(this.viewModel, this.scaffoldState, this.onNavigate, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-91494385, true, new ThemedScreenContent(this.content, this.theme, this.style, this.elevation, this.onBack, this.topBar, this.viewModel, this.scaffoldState, this.onItem, this.bottomBar, this.fab), composerImpl, 54), composerImpl, 3072, 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        drawContent((androidx.compose.runtime.Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Reports the screen view to analytics.
    public static final Unit sendScreenEvent(AnalyticsHandler handler) {
        handler.screenEvent();
        return Unit.INSTANCE;
    }
}
