/*
 * Renders the TeldaDor time-slot screen as a four-argument navigation content block. invoke casts
 * its arguments and calls content, which reads the action, day, slot id and on-boarding flag from
 * the back-stack entry's arguments, remembers a back callback tied to the navigator, and passes
 * all of it with the scaffold state to TeldaDorTimeSlotScreen. The back callback goes through
 * popBackStack, so the screen pops the stack without checking whether popping succeeded.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.os.Bundle;

import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.teldador.timeslot.TeldaDorTimeSlotScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TeldaDorTimeSlotRoute implements Function4 {
    public final ScaffoldStateManager scaffoldStateManager;
    public final androidx.navigation.NavHostController navigator;

    public TeldaDorTimeSlotRoute(ScaffoldStateManager scaffoldStateManager, androidx.navigation.NavHostController navHostController) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object defaultComposable, Object navBackStackEntry, Object composer, Object flags) {
        // flags is unboxed from a Number, so any Number subtype works, but null throws.
        content((androidx.compose.animation.AnimatedContentScope) defaultComposable, (androidx.navigation.NavBackStackEntry) navBackStackEntry, (androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void content(androidx.compose.animation.AnimatedContentScope defaultComposable, androidx.navigation.NavBackStackEntry navBackStackEntry, androidx.compose.runtime.Composer composer, int flags) {
        NavigationRoutes.Action action;
        Intrinsics.checkNotNullParameter(defaultComposable, "$this$defaultComposable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        ScaffoldStateManager scaffoldStateManager = this.scaffoldStateManager;
        Bundle actionArguments = navBackStackEntry.getArguments();
        if (actionArguments != null) {
            // A missing Bundle leaves action null, and a null result from the param type does too;
            // both fall back to ADD below.
            action = new NavigationRoutes.ActionParamType().get(actionArguments, "timeSlotAction");
        } else {
            action = null;
        }
        if (action == null) {
            action = NavigationRoutes.Action.ADD;
        }
        Bundle dayArguments = navBackStackEntry.getArguments();
        // Only the day of week is required: without arguments this throws, whereas the other
        // values fall back to defaults.
        if (dayArguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Bundle.getInt returns 0 when the key is absent, so a missing day id reads as 0 rather
        // than failing.
        int dayOfWeekId = dayArguments.getInt("dayOfWeekId");
        Bundle timeSlotArguments = navBackStackEntry.getArguments();
        // The -1 default applies only when the Bundle is null; a present Bundle without timeSlotId
        // yields 0 from getInt.
        int timeSlotId = timeSlotArguments != null ? timeSlotArguments.getInt("timeSlotId") : -1;
        Bundle onBoardingArguments = navBackStackEntry.getArguments();
        boolean isOnBoarding = false;
        if (onBoardingArguments != null) {
            isOnBoarding = onBoardingArguments.getBoolean("isOnBoarding");
        }
        androidx.compose.runtime.Composer composerImpl = composer;
        // Opens a replaceable group keyed by this fixed value. endReplaceGroup() below must close it, or
        // the Compose group structure becomes unbalanced.
        composerImpl.startReplaceGroup(-778425908);
        // The back callback is rebuilt only when the navigator changed since the last composition
        // or nothing is remembered yet; otherwise the stored Function0 is reused, so the screen
        // receives a stable callback.
        boolean changed = composerImpl.changed(this.navigator);
        androidx.navigation.NavHostController navHostController = this.navigator;
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> popBackStack(navHostController);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composerImpl.endReplaceGroup();
        TeldaDorTimeSlotScreenKt.TeldaDorTimeSlotScreen(scaffoldStateManager, action, dayOfWeekId, timeSlotId, isOnBoarding, null, onBack, composerImpl, 0, 32);
    }

    /**
     * Pops the back stack through the navigator; the result of popBackStack() is ignored.
     */
    public static final Unit popBackStack(androidx.navigation.NavHostController navHostController) {
        navHostController.popBackStack();
        return Unit.INSTANCE;
    }
}
