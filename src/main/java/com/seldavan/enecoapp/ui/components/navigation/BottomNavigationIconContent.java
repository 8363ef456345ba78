/*
 * Composable slot that draws the icon of one bottom navigation item. On a composing pass it asks
 * the item for its image properties given the selected flag and the style, then passes them to
 * ImageComponent. A skippable pass jumps to the group end.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationIconContent implements Function2 {
    public final BottomNavigationDefinition.Item item;
    /**
     * Chooses which image properties the item returns; BottomNavigationItemContent fills it from
     * its own enabled field.
     */
    public final boolean selected;
    public final BottomNavigationDefinition.Style style;

    public BottomNavigationIconContent(final BottomNavigationDefinition.Item item, final boolean selected, final BottomNavigationDefinition.Style style) {
        this.item = item;
        this.selected = selected;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // Image properties are derived on every composing pass, so a changed selected flag or
            // style takes effect on the next recomposition.
            ImageComponentKt.ImageComponent(
                item.getImageProperties(selected, style),
                null,
                composer,
                0,
                2
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
