/*
 * Shows the advance-payment success screen as a navigation destination and gives it two callbacks:
 * close, which pops back to the start route or finishes the activity, and a handler that opens the
 * term-amount build-up screen with a flag. invoke receives the four arguments a composable
 * destination gets, casts them and calls Content. Content caches both callbacks in the composer so
 * recomposition reuses them until their inputs change. The static helpers hold the navigation
 * steps, so each cached lambda only captures the controller and, for close, the context.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.advancepayment.success.AdvancePaymentSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AdvancePaymentSuccessDestination implements Function4 {
    /**
     * Controller used by both callbacks; it is also the key that decides when the cached lambdas
     * are rebuilt.
     */
    public final androidx.navigation.NavHostController navigator;
    public final ScaffoldStateManager scaffoldStateManager;

    public AdvancePaymentSuccessDestination(ScaffoldStateManager scaffoldStateManager, androidx.navigation.NavHostController navigator) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        // flags arrives boxed as a Number and is unboxed to int before the call, and Unit is
        // returned because Function4 must yield a value.
        Content((androidx.compose.animation.AnimatedContentScope) composableScope, (androidx.navigation.NavBackStackEntry) backStackEntry, (androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(androidx.compose.animation.AnimatedContentScope composableScope, androidx.navigation.NavBackStackEntry backStackEntry, androidx.compose.runtime.Composer composer, int flags) {
        Object rememberedClose;
        androidx.navigation.NavHostController navHostController;
        androidx.compose.runtime.Composer composerImpl = composer;
        // The context is read from the composition so the close callback can finish the hosting
        // activity, and it is a second key for that callback's cache.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ScaffoldStateManager scaffoldStateManager = this.scaffoldStateManager;
        composerImpl.startReplaceGroup(-779139421);
        androidx.navigation.NavHostController navHostController2 = this.navigator;
        // Non-short-circuit | makes both changed() calls run on every pass, so the composer checks
        // the same slots in the same order each time.
        boolean changed = composerImpl.changed(navHostController2) | composerImpl.changed(context);
        Object remembered = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new close lambda is built and stored when either key changed or the slot still holds
        // the empty sentinel on first composition; otherwise the stored lambda is reused and the
        // screen gets the same instance.
        if (changed || remembered == empty) {
            navHostController = navHostController2;
            final androidx.navigation.NavHostController closeNavigator = navHostController2;
            rememberedClose = (Function0<Unit>) () -> navigateBackIfNotStart(closeNavigator, context);
            composerImpl.updateRememberedValue(rememberedClose);
        } else {
            rememberedClose = remembered;
            navHostController = navHostController2;
        }
        Function0 onClose = (Function0) rememberedClose;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-779129110);
        // The build-up handler captures only the navigator, so it is keyed on that alone and a
        // context change does not rebuild it.
        boolean navigatorChanged = composerImpl.changed(this.navigator);
        Object rememberedHandler = composerImpl.rememberedValue();
        if (navigatorChanged || rememberedHandler == empty) {
            // navHostController was set to this.navigator on both branches above, so this captures
            // the same controller.
            final androidx.navigation.NavHostController buildUpNavigator = navHostController;
            rememberedHandler = (Function1<Boolean, Unit>) isComingFromSuccessScreen -> navigateToTermAmountBuildUp(buildUpNavigator, isComingFromSuccessScreen);
            composerImpl.updateRememberedValue(rememberedHandler);
        }
        Function1 onNavigateToTermAmountBuildUpScreen = (Function1) rememberedHandler;
        composerImpl.endReplaceGroup();
        // The screen receives the two cached callbacks; the second argument is passed as null.
        AdvancePaymentSuccessScreenKt.AdvancePaymentSuccessScreen(scaffoldStateManager, null, onClose, onNavigateToTermAmountBuildUpScreen, composerImpl, 0, 2);
    }

    // Pops back to the start destination; finishes the activity when that is not possible.
    public static final Unit navigateBackIfNotStart(androidx.navigation.NavHostController navHostController, Context context) {
        // popBackStack with inclusive false keeps the start destination and returns false when
        // nothing was popped, for example when start is not on the back stack or is already on
        // top.
        if (!navHostController.popBackStack(NavigationRoutes.INSTANCE.getStart().getDestination(), false)) {
            // Only a context that is itself an Activity can be finished; any other context leaves
            // the screen as it is.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit navigateToTermAmountBuildUp(androidx.navigation.NavHostController navHostController, boolean isComingFromSuccessScreen) {
        // The flag goes in as a string argument, so true becomes the value "true" for the
        // parameter "isComingFromSuccessScreen" in the built route.
        navHostController.navigate(NavigationRoutes.INSTANCE.getTermAmountBuildUpScreen().getDestination(new NavigationArgument("isComingFromSuccessScreen", String.valueOf(isComingFromSuccessScreen))));
        return Unit.INSTANCE;
    }
}
