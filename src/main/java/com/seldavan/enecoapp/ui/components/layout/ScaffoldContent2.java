/*
 * Composable body that fills z2_2.a with the scaffold state from ScaffoldStateManager, the stored
 * contentColors, four slot lambdas and a value read from the Q.h0.a composition local. The
 * arguments object is shared by three of the lambdas and scaffoldStateManager by two, so they all
 * see the same instances.
 */
package com.seldavan.enecoapp.ui.components.layout;

import Q.B2_2;
import Q.z2_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.seldavan.enecoapp.ui.ScaffoldStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent2 implements Function2 {
    public final ScaffoldStateManager scaffoldState;
    public final g0.a_2 contentColors;
    public final Function1 onNavigate;
    public final Object arguments;
    public final Function3 topBar;
    public final androidx.compose.runtime.MutableState dialogState;
    public final Function3 bottomBar;

    public ScaffoldContent2(ScaffoldStateManager scaffoldStateManager, g0.a_2 contentColors, Function1 function1, Object obj, Function3 function3, androidx.compose.runtime.MutableState mutableState, Function3 function32) {
        this.scaffoldState = scaffoldStateManager;
        this.contentColors = contentColors;
        this.onNavigate = function1;
        this.arguments = obj;
        this.topBar = function3;
        this.dialogState = mutableState;
        this.bottomBar = function32;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ScaffoldStateManager scaffoldStateManager = this.scaffoldState;
        B2_2 scaffoldState = scaffoldStateManager.getScaffoldState();
        ProvidableCompositionLocal compositionLocal = Q.h0.a;
        // Reads the current value of the Q.h0.a composition local on each pass and takes its b().
        // The result is passed among the long arguments of z2_2.a.
        long contentColor = ((Q.f0_2) composer.consume(compositionLocal)).b();
        // Slots are routed by position, not by name. onNavigate becomes the selector of
        // ScreenDataBottomNavigationContent, topBar goes to PaddedDebugFabContent, and bottomBar
        // goes to DialogHostContent together with dialogState. Each lambda is remembered under its
        // own fixed key, so recompositions reuse it.
        z2_2.a(null, scaffoldState, this.contentColors, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-550869142, true, new ScreenDataBottomNavigationContent(this.onNavigate, this.arguments, scaffoldStateManager), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-967948649, true, new ScaffoldSnackbarContent(scaffoldStateManager), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-77874648, true, new PaddedDebugFabContent(this.topBar, this.arguments), composer, 54), 0, false, null, false, null, 0.0F, 0L, 0L, 0L, contentColor, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(354322546, true, new DialogHostContent(this.dialogState, this.bottomBar, this.arguments), composer, 54), composer, 224256, 12582912, 98241);
        return Unit.INSTANCE;
    }
}
