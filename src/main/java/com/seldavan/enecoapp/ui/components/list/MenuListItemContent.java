/*
 * Composable slot that renders a menu item's title through TextComponent inside a row. The
 * definition supplies the title text and the style supplies its text style; both are read at call
 * time. The row scope produces the modifier passed as TextComponent's first argument. When the
 * flags carry 2 in their low bits and the composer is skipping, the group is skipped and nothing
 * is fetched.
 */
package com.seldavan.enecoapp.ui.components.list;

import D.E0_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuListItemContent implements Function2 {
    public final MenuListItemDefinition definition;
    public final MenuListItemDefinition.Style style;
    /**
     * Row scope captured from the caller; only its a method is used, and its result becomes the
     * first argument of TextComponent.
     */
    public final E0_2 rowScope;

    public MenuListItemContent(final MenuListItemDefinition definition, final MenuListItemDefinition.Style style, final E0_2 rowScope) {
        this.definition = definition;
        this.style = style;
        this.rowScope = rowScope;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // Title and style are read from the definition and style on each composing pass
            // instead of being cached in the constructor.
            final TextDefinition title = definition.getTitle();
            final Text.Style titleTextStyle = style.getTitleTextStyle();
            TextComponentsKt.TextComponent(
                rowScope.a(
                    l0.n_2.a,
                    1.0f,
                    true
                ),
                title,
                titleTextStyle,
                composer,
                0,
                0
            );
        } else {
            // Example: index 2 gives 2 & 3 = 2, so a skipping composer jumps past the text; index
            // 0 gives 0 and the title is drawn.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
