/*
 * Composable body that, unless skipped, draws the page indicator dots by calling Dots with the
 * captured definition and style.
 */
package com.seldavan.enecoapp.ui.components.pageindicator;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotsLambda implements Function2 {
    public final PageIndicatorDefinition $definition;
    public final PageIndicatorDefinition.Style $style;

    public DotsLambda(PageIndicatorDefinition definition, PageIndicatorDefinition.Style style) {
        this.$definition = definition;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping. Any other combination redraws.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.K();
        } else {
            // Dots always receives 0 as its flags, whatever flags this lambda was given.
            PageIndicatorComponentKt.Dots(this.$definition, this.$style, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
