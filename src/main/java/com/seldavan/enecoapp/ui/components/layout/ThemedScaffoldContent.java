/*
 * Second layer of the scaffold chain. ActionAwareScreenContent builds it inside the action event
 * handler, and it wraps ScaffoldContent in SeldavanTheme using the given theme value. Every field
 * except theme is forwarded untouched to ScaffoldContent, which spreads them across the top bar,
 * bottom bar, snackbar and DebugFabContent slots.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedScaffoldContent implements Function2 {
    /**
     * Passed as SeldavanTheme's first argument with a last argument of 0, whereas
     * ThemedBottomSheetContent passes null and 1.
     */
    public final Q.f0_2 theme;
    /**
     * This one manager supplies the scaffold state and is also shared with the bottom navigation
     * and snackbar slots further down.
     */
    public final ScaffoldStateManager manager;
    public final Function3 content;
    public final NavigationBarDefinition topAppBarDefinition;
    public final NavigationBarDefinition.Style topAppBarStyle;
    public final Function0 onBack;
    public final BottomNavigationDefinition itemDefinitions;
    public final Function2 bodyContent;

    public ThemedScaffoldContent(Q.f0_2 theme, ScaffoldStateManager manager, Function3 content, NavigationBarDefinition topAppBarDefinition, NavigationBarDefinition.Style topAppBarStyle, Function0 onBack, BottomNavigationDefinition itemDefinitions, Function2 bodyContent) {
        this.theme = theme;
        this.manager = manager;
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
            // rememberComposableLambda reuses one lambda instance across recompositions and
            // updates it with the newly built ScaffoldContent.
            ThemeKt.SeldavanTheme(this.theme, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-579858235, true, new ScaffoldContent(this.manager, this.content, this.topAppBarDefinition, this.topAppBarStyle, this.onBack, this.itemDefinitions, this.bodyContent), composer, 54), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
