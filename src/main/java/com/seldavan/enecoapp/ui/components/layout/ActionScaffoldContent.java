/*
 * Builds a composable from eight stored values and hands it to p1_2.a. drawContent resolves a
 * remembered scope, caches a DelegatingFunction0 over that scope, the state and onAction, and
 * wraps every stored slot plus the incoming argument in a ModalBottomSheetContent lambda. invoke
 * adapts the Kotlin Function3 shape (argument, Composer, changed flags) to drawContent.
 * launchSheetAction starts a SheetActionCoroutine on the scope it is given. The same state and
 * onAction instances reach both the cached action and the inner content.
 */
package com.seldavan.enecoapp.ui.components.layout;

import V.V1_2;
import V.p1_2;

import app.dispatch3.DelegatingFunction0;

import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.GeneralUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ActionScaffoldContent implements Function3 {
    public final V1_2 state;
    public final Function0 onAction;
    public final Q.f0_2 theme;
    public final float topPadding;
    public final float bottomPadding;
    public final Function1 onItem;
    public final Function3 header;
    public final Function4 body;

    public ActionScaffoldContent(V1_2 sheetState, Function0 function0, Q.f0_2 colorScheme, float f, float f2, Function1 function1, Function3 function3, Function4 function4) {
        this.state = sheetState;
        this.onAction = function0;
        this.theme = colorScheme;
        this.topPadding = f;
        this.bottomPadding = f2;
        this.onItem = function1;
        this.header = function3;
        this.body = function4;
    }

    public final void drawContent(Object obj, androidx.compose.runtime.Composer composer, int i) {
        int i2;
        // When the caller left obj's flag bits (mask 6) unset, composer.changed decides: a new
        // value sets 4 and a repeated one sets 2.
        if ((i & 6) == 0) {
            if ((i & 8) == 0 ? composer.changed(obj) : composer.changed(obj)) {
                i2 = i | 4;
            } else {
                i2 = i | 2;
            }
        } else {
            i2 = i;
        }
        // Skips only when the masked flags equal 18 and the composer is skipping. For example,
        // flags 16 with an unchanged obj give 16|2 = 18 and may skip, while flags 17 give 19 and
        // always draw.
        if ((i2 & 19) == 18) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.Composer composerImpl2 = composer;
        Object rememberedScope = composerImpl2.rememberedValue();
        Y.S empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A value already remembered in this slot is reused. Only the empty sentinel triggers
        // GeneralUtils.rememberRegistered, and the scope is that result's field a.
        Qg.c_2 actionScope = ((Y.y_2) (rememberedScope == empty ? GeneralUtils.rememberRegistered(Y.d_2.A(composerImpl2), composerImpl2) : rememberedScope)).a;
        composerImpl2.startReplaceGroup(-1382764677);
        V1_2 suspendTask = this.state;
        boolean changedInstance = composerImpl2.changed(actionScope) | composerImpl2.changed(suspendTask) | composerImpl2.changed(this.onAction);
        V1_2 suspendTask2 = this.state;
        Function0 function0 = this.onAction;
        Object rememberedValue = composerImpl2.rememberedValue();
        // Rebuilds the action only when the scope, state or onAction differs from the last
        // composition, so the cached Function0 otherwise keeps its identity.
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new DelegatingFunction0(actionScope, suspendTask2, function0, 1);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        Function0 action = (Function0) rememberedValue;
        composerImpl2.endReplaceGroup();
        p1_2.a(action, null, this.state, 0.0F, null, this.theme.b(), 0L, 0.0f, 0L, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-716477589, true, new ModalBottomSheetContent(this.theme, this.topPadding, this.bottomPadding, this.onItem, obj, actionScope, this.state, this.onAction, this.header, this.body), composerImpl2, 54), composerImpl2, 0, 384);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        drawContent(obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    // Launches the sheet action as a coroutine in the given scope.
    public static final Unit launchSheetAction(kotlinx.coroutines.CoroutineScope scope, V1_2 sheetState, Function0 onAction) {
        Lg.D_2.D(scope, null, null, new SheetActionCoroutine(sheetState, onAction, null), 3);
        return Unit.INSTANCE;
    }
}
