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

/**
 * Composable content for the advance payment success destination, invoked with four arguments by
 * the navigation host.
 */
public final class AdvancePaymentSuccessDestination implements Function4 {
    public final l2.I_2 navigator;
    public final ScaffoldStateManager scaffoldStateManager;

    public AdvancePaymentSuccessDestination(ScaffoldStateManager scaffoldStateManager, l2.I_2 navigator) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The fourth argument arrives boxed as a Number and is unwrapped to the int flags.
        Content((w.o_2) o, (l2.m_2) o1, (Y.m_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(w.o_2 defaultComposable, l2.m_2 it, Y.m_2 composer, int flags) {
        Object obj;
        l2.I_2 navHostController;
        Y.q_2 composerImpl = (Y.q_2) composer;
        Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
        ScaffoldStateManager scaffoldStateManager = this.scaffoldStateManager;
        composerImpl.Q(-779139421);
        l2.I_2 navHostController2 = this.navigator;
        // The action is rebuilt when the navigator or the context changes, so it never holds a
        // stale context.
        boolean changed = composerImpl.h(navHostController2) | composerImpl.h(context);
        Object remembered = composerImpl.G();
        Y.S empty = Y.l.a;
        // The empty marker means nothing was remembered yet, which is the first composition.
        if (changed || remembered == empty) {
            navHostController = navHostController2;
            obj = new com.seldavan.enecoapp.selfservice.store.StoreActionInvoker(11, navHostController2, context);
            composerImpl.a0(obj);
        } else {
            obj = remembered;
            navHostController = navHostController2;
        }
        Function0 function0 = (Function0) obj;
        // Closes the group opened with the same key above; groups must stay balanced.
        composerImpl.p(false);
        composerImpl.Q(-779129110);
        boolean navigatorChanged = composerImpl.h(this.navigator);
        Object rememberedHandler = composerImpl.G();
        // This handler depends only on the navigator, so a context change alone keeps it.
        if (navigatorChanged || rememberedHandler == empty) {
            rememberedHandler = new NavigationEventHandler(navHostController, 8);
            composerImpl.a0(rememberedHandler);
        }
        Function1 function1 = (Function1) rememberedHandler;
        composerImpl.p(false);
        AdvancePaymentSuccessScreenKt.AdvancePaymentSuccessScreen(scaffoldStateManager, null, function0, function1, composerImpl, 0, 2);
    }

    // Pops back to the start destination; finishes the activity when that is not possible.
    public static final Unit navigateToStartOrFinish(l2.I_2 navHostController, Context context) {
        // When the start destination is not on the back stack, the pop fails and the screen is
        // closed instead.
        if (!l2.r_2.s(navHostController, NavigationRoutes.INSTANCE.getStart().getDestination(), false)) {
            // A non-Activity context, such as a wrapped one, makes the fallback do nothing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit navigateToTermAmountBuildUp(l2.I_2 navHostController, boolean isComingFromSuccessScreen) {
        // The flag travels as a string route argument, "true" or "false".
        l2.r_2.q(navHostController, NavigationRoutes.INSTANCE.getTermAmountBuildUpScreen().getDestination(new NavigationArgument("isComingFromSuccessScreen", String.valueOf(isComingFromSuccessScreen))), null, 6);
        return Unit.INSTANCE;
    }
}
