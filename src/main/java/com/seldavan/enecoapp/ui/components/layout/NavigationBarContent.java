/*
 * Top-bar slot lambda built by ScaffoldContent. It draws NavigationBarComponent from the bar
 * definition and style and passes onBack through to it.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContent implements Function2 {
    public final NavigationBarDefinition definition;
    public final NavigationBarDefinition.Style style;
    public final Function0 onBack;

    public NavigationBarContent(NavigationBarDefinition definition, NavigationBarDefinition.Style style, Function0 onBack) {
        this.definition = definition;
        this.style = style;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skips when the change bits are 2 and the composer is skipping; otherwise the bar is
        // recomposed with the current fields.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike BottomNavigationContent, this call has no null check, so the component
            // receives the definition exactly as ScaffoldContent got it. The second argument is
            // null and the fourth is 0.
            NavigationBarComponentKt.NavigationBarComponent_hGBTI10(this.definition, null, this.style, 0.0F, this.onBack, composer, 0, 10);
        }
        return Unit.INSTANCE;
    }
}
