/*
 * Composable slot that draws a radio list item's title as text. On a composing pass it passes the
 * definition's title and the style's title text style to TextComponent_EqRRy2M. Otherwise it skips
 * to the group end.
 */
package com.seldavan.enecoapp.ui.components.list;

import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioListItemContent implements Function2 {
    /**
     * Source of the title text; only getTitle is called on it.
     */
    public final RadioListItemDefinition definition;
    public final RadioListItemDefinition.Style style;

    public RadioListItemContent(final RadioListItemDefinition definition, final RadioListItemDefinition.Style style) {
        this.definition = definition;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // Only the title and its text style vary between calls; every other argument,
            // including the trailing 0xfc, is fixed.
            TextComponentsKt.TextComponent_EqRRy2M(
                definition.getTitle(),
                style.getTitleTextStyle(),
                null,
                0,
                0,
                0,
                false,
                false,
                composer,
                0,
                0xfc
            );
        } else {
            // Reached only when index & 3 equals 2 and getSkipping() is true, for example index 6
            // while skipping.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
