/*
 * Acts as the composable body of the store navigation destination. invoke casts the four
 * destination arguments and calls render. render remembers a callback that sends the STORE screen
 * event and hands it to ComposeLifecycleKt.OnResume. It then draws the store fragment content
 * through the ActivityBridge. The use case and bridge are fixed at construction.
 */
package com.seldavan.enecoapp.ui.screens.start;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgsChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class StoreStartScreen implements Function4 {

    public StoreStartScreen(SendEventUseCase sendEventUseCase, ActivityBridge activityBridge) {
        this.sendEventUseCase = sendEventUseCase;
        this.activityBridge = activityBridge;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        // Each argument must already have the matching type, and flags must be a Number, or the
        // casts throw.
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "it");
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1097992783);
        // A fresh lambda is stored only on the first composition or when the SendEventUseCase
        // instance differs from the last one. Any other recomposition passes the same callback
        // instance to OnResume.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        // The group must close before OnResume runs, so the remembered slot stays inside its own
        // keyed group.
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        // The fragment content is drawn after the resume callback is registered, on every
        // composition.
        this.activityBridge.StoreFragmentComposable(composerImpl, 0);
    }

    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.STORE.getScreenName()));
        return Unit.INSTANCE;
    }
    
    public final ActivityBridge activityBridge;

    public final SendEventUseCase sendEventUseCase;
}
