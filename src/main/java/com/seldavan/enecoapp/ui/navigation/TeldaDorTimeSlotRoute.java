package com.seldavan.enecoapp.ui.navigation;

import android.os.Bundle;

import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.teldador.timeslot.TeldaDorTimeSlotScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Composable destination for the smart heating time slot screen. It reads the route arguments and
 * supplies a remembered back callback.
 */
public final class TeldaDorTimeSlotRoute implements Function4 {
    public final ScaffoldStateManager scaffoldStateManager;
    public final l2.I_2 navigator;

    public TeldaDorTimeSlotRoute(ScaffoldStateManager scaffoldStateManager, l2.I_2 navHostController) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The last argument is the Compose change mask, passed in as a Number.
        content((w.o_2) obj, (l2.m_2) obj2, (Y.m_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(w.o_2 defaultComposable, l2.m_2 navBackStackEntry, Y.m_2 composer, int i) {
        NavigationRoutes.Action action;
        ParameterChecks.checkNotNullParameters(defaultComposable, "$this$defaultComposable", navBackStackEntry, "navBackStackEntry");
        ScaffoldStateManager scaffoldStateManager = this.scaffoldStateManager;
        // A missing bundle or a missing value leaves the action null, and the next step then
        // defaults it to ADD.
        Bundle actionArguments = navBackStackEntry.a();
        if (actionArguments != null) {
            action = new NavigationRoutes.ActionParamType().get(actionArguments, "timeSlotAction");
        } else {
            action = null;
        }
        if (action == null) {
            action = NavigationRoutes.Action.ADD;
        }
        // The day of week is the only required argument; without any bundle this throws an
        // IllegalArgumentException. If the bundle lacks the key, getInt returns 0.
        Bundle dayArguments = navBackStackEntry.a();
        if (dayArguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int dayOfWeekId = dayArguments.getInt("dayOfWeekId");
        Bundle timeSlotArguments = navBackStackEntry.a();
        // Without a bundle the time slot id becomes -1; if the bundle exists but lacks the key,
        // getInt returns 0 instead.
        int timeSlotId = timeSlotArguments != null ? timeSlotArguments.getInt("timeSlotId") : -1;
        Bundle onBoardingArguments = navBackStackEntry.a();
        boolean isOnBoarding = false;
        if (onBoardingArguments != null) {
            isOnBoarding = onBoardingArguments.getBoolean("isOnBoarding");
        }
        Y.q_2 composerImpl = (Y.q_2) composer;
        // Opens a replaceable group keyed by this fixed value. p(false) below must close it, or
        // the Compose group structure becomes unbalanced.
        composerImpl.Q(-778425908);
        boolean changed = composerImpl.h(this.navigator);
        l2.I_2 navHostController = this.navigator;
        Object remembered = composerImpl.G();
        // The back callback is rebuilt only when the navigator changes or nothing has been
        // remembered yet, so recomposition reuses the same instance.
        if (changed || remembered == Y.l.a) {
            // Case 18 of NavigationScreenFactory calls popBackStack$lambda$12$lambda$11 below.
            remembered = new NavigationScreenFactory(navHostController, 18);
            composerImpl.a0(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composerImpl.p(false);
        // 32 is the default mask for the sixth parameter, which is passed as null here.
        TeldaDorTimeSlotScreenKt.TeldaDorTimeSlotScreen(scaffoldStateManager, action, dayOfWeekId, timeSlotId, isOnBoarding, null, onBack, composerImpl, 0, 32);
    }

    /**
     * Pops the back stack through the navigator; the result of r() is ignored.
     */
    public static final Unit popBackStack$lambda$12$lambda$11(l2.I_2 navHostController) {
        navHostController.r();
        return Unit.INSTANCE;
    }
}
