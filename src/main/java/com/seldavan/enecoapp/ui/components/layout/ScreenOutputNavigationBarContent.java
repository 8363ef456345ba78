/*
 * Draws a navigation bar from the screen output's bar properties. The screen output, style,
 * elevation and click action are captured when the object is built and read each time it is
 * invoked as a composable function.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput;
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponentKt;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable that draws a navigation bar from the screen output's bar properties.
 */
public final class ScreenOutputNavigationBarContent implements Function2 {
    /**
     * Typed as Object and cast only when invoked, so a wrong type fails at composition, not at
     * construction.
     */
    public final Object screenOutput;
    public final NavigationBarDefinition.Style style;
    public final float elevation;
    public final Function0 onClick;

    public ScreenOutputNavigationBarContent(Object screenOutput, NavigationBarDefinition.Style style, float elevation, Function0 onClick) {
        this.screenOutput = screenOutput;
        this.style = style;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    /**
     * Invoked by Compose with the composer and the changed-parameter flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // A low-bits value of 2 means no input changed, so a skipping composer can reuse the
        // previous output.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The screen output must be a ScreenOutput or this cast fails; the bar is given a modifier
        // built from the base modifier.
        NavigationBarComponentKt.NavigationBarComponent_hGBTI10(((ScreenOutput) this.screenOutput).getNavigationBarProperties(), WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), this.style, this.elevation, this.onClick, composer, 0, 0);
        // statusBarsPadding keeps the bar below the status bar inset.
        return Unit.INSTANCE;
    }
}
