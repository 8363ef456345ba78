/*
 * Acts as the composable body of the home navigation destination. invoke receives the four untyped
 * arguments a destination lambda gets, casts them and passes them to render. render remembers a
 * callback that sends the HOME screen event through the SendEventUseCase and registers it with
 * ComposeLifecycleKt.OnResume. It then draws the home fragment content through the ActivityBridge.
 * Both fields are set once in the constructor and read on every composition.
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

public final class HomeStartScreen implements Function4 {

    public HomeStartScreen(SendEventUseCase sendEventUseCase, ActivityBridge activityBridge) {
        this.sendEventUseCase = sendEventUseCase;
        this.activityBridge = activityBridge;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        // The casts throw ClassCastException if a caller passes other types, and flags must be a
        // Number so it can be unboxed to an int.
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "it");
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1097918990);
        // changed compares the use case with the one recorded at the previous composition. A new
        // lambda is built only on the first composition, when the slot still holds Empty, or when
        // a different SendEventUseCase instance arrives; otherwise the stored lambda is reused.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        this.activityBridge.HomeFragmentComposable(composerImpl, 0);
    }

    /**
     * Static so the remembered lambda captures only the use case passed in; it returns Unit to
     * satisfy the Function0 shape.
     */
    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.HOME.getScreenName()));
        return Unit.INSTANCE;
    }
    
    public final ActivityBridge activityBridge;

    public final SendEventUseCase sendEventUseCase;
}
