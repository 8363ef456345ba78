/*
 * Composable slot that draws a bottom navigation item's body text with the style's font. The
 * font's size, weight, family, letter spacing and optional line height are converted one by one
 * and combined into an L_2 text style, which goes with the body to P3_2.b. A weight outside the
 * four handled values throws instead of drawing. A skippable pass jumps to the group end without
 * reading the font.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import Q.P3_2;

import T0.L_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.ui.MaterialThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationLabelContent implements Function2 {
    public final BottomNavigationDefinition.Item item;
    public final BottomNavigationDefinition.Style style;

    public BottomNavigationLabelContent(final BottomNavigationDefinition.Item item, final BottomNavigationDefinition.Style style) {
        this.item = item;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // The body is the only text source; a changed body shows on the next composing pass.
            final String body = item.getBody();
            final Text.Font textFont = style.getTextFont();
            // Size and letter spacing go through different d_2 helpers, B and A; B also converts
            // the line height below.
            final long fontSize = com.google.common.math.d_2.B(textFont.getSize());
            final Text.Font.Weight weight = textFont.getWeight();
            final Y0.x_2 fontWeight;
            // Maps each of the four listed weights to its own Y0.x_2 constant; a null weight
            // throws NullPointerException at the switch.
            switch (weight) {
                case FONT_WEIGHT_700:
                    fontWeight = Y0.x_2.f;
                    break;
                case FONT_WEIGHT_500:
                    fontWeight = Y0.x_2.e;
                    break;
                case FONT_WEIGHT_400:
                    fontWeight = Y0.x_2.c;
                    break;
                case FONT_WEIGHT_300:
                    fontWeight = Y0.x_2.b;
                    break;
                default:
                    // Any weight outside the four cases ends the pass with this exception and no
                    // text is drawn.
                    throw new C2.c_2(false);
            }
            // The family is resolved through MaterialThemeProvider on every composing pass rather
            // than cached.
            final Y0.n_2 fontFamily = MaterialThemeProvider.INSTANCE.provideFontFamily(textFont.getFamily());
            final Integer lineHeight = textFont.getLineHeight();
            // Without a line height the unspecified text unit is used
            final long lineHeightValue = lineHeight != null
                ? com.google.common.math.d_2.B(lineHeight.intValue())
                : h1.m_2.c;
            // Letter spacing is always converted, unlike the line height, which can be absent.
            final long letterSpacing = com.google.common.math.d_2.A(textFont.getLetterSpacing());
            // Only the body and the L_2 style vary between calls; all other arguments, the L_2
            // literal 16645977 included, are fixed.
            P3_2.b(
                body,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                new L_2(
                    0L,
                    fontSize,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    null,
                    0,
                    lineHeightValue,
                    16645977
                ),
                composer,
                0,
                0,
                65534
            );
        } else {
            // Example: index 2 with getSkipping() true lands here, so no font lookup or text
            // drawing happens.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
