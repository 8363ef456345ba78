/*
 * Composable body that asks barProvider for a NavigationBarDefinition built from the stored
 * screenOutput. When one comes back, it draws NavigationBarComponent with status-bar padding and
 * the stored style, elevation and onClick. A null result draws nothing, so the provider can switch
 * the bar off per screen output.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponentKt;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarDefinitionContent implements Function2 {
    public final Function3 barProvider;
    public final Object screenOutput;
    public final NavigationBarDefinition.Style style;
    public final float elevation;
    public final Function0 onClick;

    public NavigationBarDefinitionContent(Function3 barProvider, Object screenOutput, NavigationBarDefinition.Style style, float elevation, Function0 onClick) {
        this.barProvider = barProvider;
        this.screenOutput = screenOutput;
        this.style = style;
        this.elevation = elevation;
        this.onClick = onClick;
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
        // barProvider is itself called as a composable here, given the current composer and
        // changed flags 0. It therefore runs inside this group on every recomposition that is not
        // skipped, and its result must be a NavigationBarDefinition or the cast throws.
        NavigationBarDefinition navigationBarDefinition = (NavigationBarDefinition) this.barProvider.invoke(this.screenOutput, composer, 0);
        if (navigationBarDefinition != null) {
            // The modifier starts from the bare Modifier.Companion and adds padding equal to the
            // status-bar insets, so the bar is laid out below them.
            NavigationBarComponentKt.NavigationBarComponent_hGBTI10(navigationBarDefinition, WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), this.style, this.elevation, this.onClick, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
