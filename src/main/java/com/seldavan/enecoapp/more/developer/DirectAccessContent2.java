/*
 * Builds the composable content of the direct access screen inside a navigation bar layout titled
 * "Direct Access". It keeps two values in composer slots, a Boolean starting at false and an
 * AdviceStatus starting at OK, and hands both, with the activity, to DirectAccessContent. The back
 * action comes from a third slot holding a DirectAccessNavigationAction.
 */
package com.seldavan.enecoapp.more.developer;

import Y.Composer;
import Y.ComposerImpl;
import Y.MutableState;
import Y.S;
import Y.l;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.ScaffoldStateManagerKt;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;

import g0.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DirectAccessContent2 implements Function2 {
    public final DirectAccessActivity activity;

    public DirectAccessContent2(DirectAccessActivity directAccessActivity) {
        this.activity = directAccessActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 (as for 2, 6 or 10) and getSkipping
        // is true, the whole body is skipped and Unit is returned.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Each of the three blocks bracketed by Q, with its own integer key, and p(false) has one
        // shape: it reads a value with G and, only when that value is the l.a sentinel, builds a
        // new object and passes it to a0.
        composerImpl2.Q(1501215251);
        Object nextSlot = composerImpl2.G();
        S composerEmpty = l.a;
        S composerEmpty2 = S.f;
        if (nextSlot == composerEmpty) {
            // The first slot starts at false, and the second one below starts at AdviceStatus.OK.
            nextSlot = Y.d_2.N(Boolean.FALSE, composerEmpty2);
            composerImpl2.a0(nextSlot);
        }
        MutableState mutableState = (MutableState) nextSlot;
        composerImpl2.p(false);
        composerImpl2.Q(1501217727);
        Object nextSlot2 = composerImpl2.G();
        if (nextSlot2 == composerEmpty) {
            nextSlot2 = Y.d_2.N(AdviceStatus.OK, composerEmpty2);
            composerImpl2.a0(nextSlot2);
        }
        MutableState mutableState2 = (MutableState) nextSlot2;
        composerImpl2.p(false);
        NavigationBarDefinition navigationBarDefinition = new NavigationBarDefinition("Direct Access", null, false, null, false, null, null, 126, null);
        ScaffoldStateManager rememberScaffoldStateManager = ScaffoldStateManagerKt.rememberScaffoldStateManager(null, null, composerImpl2, 0, 3);
        ScreenProperties screenProperties = new ScreenProperties("", null, 2, null);
        DirectAccessActivity$onCreate$1$1 directAccessActivity$onCreate$1$1 = new DirectAccessActivity$onCreate$1$1();
        composerImpl2.Q(1501236417);
        DirectAccessActivity directAccessActivity = this.activity;
        // Unlike the first two blocks, this one also rebuilds when h returns true for the
        // activity, not only on the sentinel.
        boolean changed = composerImpl2.h(directAccessActivity);
        Object nextSlot3 = composerImpl2.G();
        if (changed || nextSlot3 == composerEmpty) {
            // Kind 0 of DirectAccessNavigationAction calls finish() on the activity, so the value
            // passed as onBack finishes the activity when invoked.
            nextSlot3 = new DirectAccessNavigationAction(directAccessActivity, 0);
            composerImpl2.a0(nextSlot3);
        }
        Function0 onBack = (Function0) nextSlot3;
        composerImpl2.p(false);
        // DirectAccessContent is built again on each pass but always receives the two state
        // objects read from the slots above, so their values, not this object, carry over between
        // passes.
        ScreenLayoutKt.NavigationBarLayout(directAccessActivity$onCreate$1$1, screenProperties, navigationBarDefinition, null, null, null, rememberScaffoldStateManager, onBack, null, n_2.c(-907619957, composerImpl2, new DirectAccessContent(directAccessActivity, mutableState, mutableState2)), composerImpl2, 805306800, 312);
        return Unit.INSTANCE;
    }
}
