/*
 * Action callback shared by two info screens: it casts each incoming value to an
 * InfoScreenViewModel.Action and forwards it, with the stored callbacks, bridge and context, to
 * the handleAction of the screen picked by a fixed mode.
 */
package com.seldavan.enecoapp.ui.screens.info;

import L0.Z0_2;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoScreenActionHandler implements Function1 {
    public final int mode;
    /**
     * Passed through untouched to whichever handleAction runs; this class never calls it itself.
     */
    public final Z0_2 handler;
    public final Function1 onSelectAction;
    public final Function2 onAction;
    public final Function0 onBack;
    public final ActivityBridge activityBridge;
    public final Context context;

    /**
     * The mode comes last even though it is stored first; 0 selects the bottom-sheet handler.
     */
    public InfoScreenActionHandler(Z0_2 handler, Function1 function1, Function2 function2, Function0 function0, ActivityBridge activityBridge, Context context, int i) {
        this.mode = i;
        this.handler = handler;
        this.onSelectAction = function1;
        this.onAction = function2;
        this.onBack = function0;
        this.context = context;
        this.activityBridge = activityBridge;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Context context = this.context;
        // A value that is not an Action fails here with ClassCastException before any handler
        // runs.
        InfoScreenViewModel.Action action = (InfoScreenViewModel.Action) obj;
        switch (i) {
            case 0:
                return BottomSheetInfoScreenLambda.handleAction(this.handler, this.onSelectAction, this.onAction, this.onBack, this.activityBridge, context, action);
            default:
                return InfoScreenScaffold.handleAction(this.handler, this.onSelectAction, this.onAction, this.onBack, this.activityBridge, context, action);
        }
    }
}
