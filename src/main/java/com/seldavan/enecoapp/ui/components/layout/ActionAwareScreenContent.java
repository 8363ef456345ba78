/*
 * Composable body for a screen bound to an ActionAware object. It sends an analytics screen event
 * through ComposeLifecycleKt.OnResume, then passes the action-aware object and a themed scaffold
 * lambda to ScreenLayoutKt.ActionAwareEventHandler. The nine constructor values are held
 * unchanged; eight of them go to ThemedScaffoldContent, which wraps ScaffoldContent in
 * SeldavanTheme. The Object-typed invoke unboxes the composer and change flags and delegates to
 * the typed invoke.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware;
import com.seldavan.enecoapp.ui.AnalyticsCompositionKt;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionAwareScreenContent implements Function2 {
    public final ActionAware actionAware;
    public final Q.f0_2 colorScheme;
    public final ScaffoldStateManager scaffoldStateManager;
    public final Function3 content;
    public final NavigationBarDefinition topAppBarDefinition;
    public final NavigationBarDefinition.Style topAppBarStyle;
    public final Function0 onBack;
    public final BottomNavigationDefinition itemDefinitions;
    public final Function2 bodyContent;

    public ActionAwareScreenContent(ActionAware actionAware, Q.f0_2 colorScheme, ScaffoldStateManager scaffoldStateManager, Function3 content, NavigationBarDefinition topAppBarDefinition, NavigationBarDefinition.Style topAppBarStyle, Function0 onBack, BottomNavigationDefinition itemDefinitions, Function2 bodyContent) {
        this.actionAware = actionAware;
        this.colorScheme = colorScheme;
        this.scaffoldStateManager = scaffoldStateManager;
        this.content = content;
        this.topAppBarDefinition = topAppBarDefinition;
        this.topAppBarStyle = topAppBarStyle;
        this.onBack = onBack;
        this.itemDefinitions = itemDefinitions;
        this.bodyContent = bodyContent;
    }

    /**
     * Returns without doing anything when the low two bits of changed are 2 and the composer
     * reports it is skipping. In that case neither the resume hook nor the event handler is
     * composed again from this call.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.ProvidableCompositionLocal localAnalytics = AnalyticsCompositionKt.getLocalAnalytics();
        Composer composerImpl = (Composer) composer;
        // The handler comes from whichever provider of LocalAnalytics encloses this composition,
        // not from a constructor argument.
        AnalyticsHandler analyticsHandler = (AnalyticsHandler) composerImpl.consume(localAnalytics);
        // startReplaceGroup and endReplaceGroup must stay paired around the remember block so the
        // composer's groups stay balanced.
        composerImpl.startReplaceGroup(1710864145);
        // changedInstance compares by identity. A new handler instance forces a new callback;
        // otherwise the remembered one is reused, so OnResume keeps receiving the same lambda
        // across recompositions.
        boolean changedInstance = composerImpl.changedInstance(analyticsHandler);
        Object rememberedValue = composerImpl.rememberedValue();
        // Remember the screen tracking callback per analytics handler
        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = (Function0) () -> trackScreen(analyticsHandler);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onResume = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        // The event is tied to the OnResume hook instead of being sent directly during
        // composition, where it would fire on every recomposition.
        ComposeLifecycleKt.OnResume(onResume, composerImpl, 0);
        // The scaffold lambda is remembered under its own key and rebuilt from the eight remaining
        // fields, so each setting captured here reaches the ThemedScaffoldContent layer.
        ScreenLayoutKt.ActionAwareEventHandler(this.actionAware, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-727742380, true, new ThemedScaffoldContent(this.colorScheme, this.scaffoldStateManager, this.content, this.topAppBarDefinition, this.topAppBarStyle, this.onBack, this.itemDefinitions, this.bodyContent), composerImpl, 54), composerImpl, 48);
    }

    /**
     * Function2 entry point: casts the first argument to Composer and unboxes the second as an
     * int, so a non-Number second argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered resume callback. It calls screenEvent once per invocation and returns
     * Unit to meet Function0's Object return.
     */
    public static final Unit trackScreen(AnalyticsHandler analyticsHandler) {
        analyticsHandler.screenEvent();
        return Unit.INSTANCE;
    }
}
