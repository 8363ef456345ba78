/*
 * Composable body for the usage carousel on the home screen. It wires one callback from the
 * HomeFragment and three from the hosting ComposeView into UsageCarouselComponent. Each callback
 * is kept in its own replace group with its own remembered slot, so it is built once and reused
 * until its source object changes. The groups are opened in a fixed order that must stay the same
 * between recompositions.
 */
package com.seldavan.enecoapp.home;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;

import androidx.compose.ui.platform.ComposeView;

import app.ui.dispatch3.SwitchLambda;

import com.seldavan.enecoapp.consumption.UsageOverviewClickAction;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UsageCarouselContent implements Function2 {
    /**
     * Source of the first callback; a different fragment instance forces that callback to be
     * rebuilt.
     */
    public final HomeFragment fragment;
    /**
     * Source of the other three callbacks, each of which is checked against this view on its own.
     */
    public final ComposeView composeView;

    public UsageCarouselContent(HomeFragment homeFragment, ComposeView composeView) {
        this.fragment = homeFragment;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Work is done unless the low two bits of changedFlags are 2 while the composer is
        // skipping. For example, flags 2 with skipping on jump straight to the else branch.
        if (((((Number) changedFlags).intValue() & 3) != 2 || !(((ComposerImpl) composer).getSkipping()))) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1865603672);
            HomeFragment homeFragment = this.fragment;
            boolean fragmentChanged = composerImpl.changed(homeFragment);
            Object fragmentCallback = composerImpl.rememberedValue();
            // A new HomeFragmentCallbacks is created only on the first composition or when the
            // fragment changed, so the carousel keeps the same instance otherwise.
            if (fragmentChanged || fragmentCallback == ComposerCompanion.empty) {
                fragmentCallback = new HomeFragmentCallbacks(homeFragment, 13);
                composerImpl.updateRememberedValue(fragmentCallback);
            }
            Function1 function1 = (Function1) fragmentCallback;
            composerImpl.p(false);
            composerImpl.startReplaceGroup(1865625346);
            ComposeView composeView = this.composeView;
            // The ComposeView is checked again in every group because each group remembers its own
            // value. A shared check would leave the other slots stale.
            boolean viewChangedForFirstAction = composerImpl.changed(composeView);
            Object firstViewAction = composerImpl.rememberedValue();
            if (viewChangedForFirstAction || firstViewAction == ComposerCompanion.empty) {
                firstViewAction = new UsageOverviewClickAction(composeView, 1);
                composerImpl.updateRememberedValue(firstViewAction);
            }
            Function0 function0 = (Function0) firstViewAction;
            composerImpl.p(false);
            composerImpl.startReplaceGroup(1865638430);
            boolean viewChangedForContent = composerImpl.changed(composeView);
            Object viewContent = composerImpl.rememberedValue();
            if (viewChangedForContent || viewContent == ComposerCompanion.empty) {
                // Content lambda for the carousel, built from the same view as the two click
                // actions.
                viewContent = new SwitchLambda(composeView, 6);
                composerImpl.updateRememberedValue(viewContent);
            }
            Function3 function3 = (Function3) viewContent;
            composerImpl.p(false);
            composerImpl.startReplaceGroup(1865661700);
            boolean viewChangedForSecondAction = composerImpl.changed(composeView);
            Object secondViewAction = composerImpl.rememberedValue();
            // Same UsageOverviewClickAction type as the first view action but with variant 2, so
            // the two actions stay distinct objects with different behaviour.
            if (viewChangedForSecondAction || secondViewAction == ComposerCompanion.empty) {
                secondViewAction = new UsageOverviewClickAction(composeView, 2);
                composerImpl.updateRememberedValue(secondViewAction);
            }
            composerImpl.p(false);
            // The four remembered callbacks fill their fixed positions, and the other parameters
            // are passed as null.
            UsageCarouselKt.UsageCarouselComponent(null, null, null, function1, function0, null, function3, (Function0) secondViewAction, composerImpl, 0, 39);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
