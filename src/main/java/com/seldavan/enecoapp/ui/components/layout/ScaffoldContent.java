/*
 * Assembles the screen scaffold. It calls Q.z2_2.a with the scaffold state from
 * ScaffoldStateManager, four remembered slot lambdas (NavigationBarContent,
 * BottomNavigationContent, SnackbarContent and DebugFabContent) and the screen content.
 * ThemedScaffoldContent composes it inside SeldavanTheme. The bottom navigation and snackbar slots
 * get the same manager the scaffold state came from.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function2 {
    /**
     * Goes only to DebugFabContent; the screen body itself is the content field, passed as the
     * final lambda.
     */
    public final Function2 bodyContent;
    public final Function3 content;
    public final BottomNavigationDefinition itemDefinitions;
    public final Function0 onBack;
    public final NavigationBarDefinition topAppBarDefinition;
    public final NavigationBarDefinition.Style topAppBarStyle;
    /**
     * Shared by three consumers: the scaffold state argument, the bottom navigation slot and the
     * snackbar slot.
     */
    public final ScaffoldStateManager scaffoldStateManager;

    public ScaffoldContent(ScaffoldStateManager scaffoldStateManager, Function3 content, NavigationBarDefinition topAppBarDefinition, NavigationBarDefinition.Style topAppBarStyle, Function0 onBack, BottomNavigationDefinition itemDefinitions, Function2 bodyContent) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.content = content;
        this.topAppBarDefinition = topAppBarDefinition;
        this.topAppBarStyle = topAppBarStyle;
        this.onBack = onBack;
        this.itemDefinitions = itemDefinitions;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // getScaffoldState() is read on each non-skipped run. Each slot lambda is remembered
            // under its own key, so one instance persists across recompositions and is updated
            // with the current fields.
            Q.z2_2.a(null, this.scaffoldStateManager.getScaffoldState(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1464830624, true, new NavigationBarContent(this.topAppBarDefinition, this.topAppBarStyle, this.onBack), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1471920321, true, new BottomNavigationContent(this.itemDefinitions, this.scaffoldStateManager), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-606955540, true, new SnackbarContent(this.scaffoldStateManager), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1486099715, true, new DebugFabContent(this.bodyContent), composer, 54), 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, this.content, composer, 224640, 0, 131009);
        }
        return Unit.INSTANCE;
    }
}
