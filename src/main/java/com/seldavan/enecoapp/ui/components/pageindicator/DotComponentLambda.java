/*
 * Composable lambda that takes a selection flag and works out whether it changed. It then either
 * skips or draws one page indicator dot with the captured style.
 */
package com.seldavan.enecoapp.ui.components.pageindicator;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DotComponentLambda implements Function3 {
    public final PageIndicatorDefinition.Style $style;

    public DotComponentLambda(PageIndicatorDefinition.Style style) {
        this.$style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean isSelected = (Boolean) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // Record whether the selection flag changed since the last composition
        if (($changed & 6) == 0) {
            // When the caller left the flag bits at zero, the result of g on the composer sets
            // them: 4 when it returns true, 2 otherwise.
            $changed |= $composer.g(isSelected) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when these equal 18 and the
        // composer reports skipping.
        if ((($changed & 19) == 18 && $composer.getSkipping())) {
            $composer.K();
        } else {
            // Shifting left by 3 and masking with 112 moves bits 1 to 3 into bits 4 to 6. For
            // example, 4 becomes 32.
            PageIndicatorComponentKt.DotComponent(this.$style, isSelected, null, $composer, $changed << 3 & 112, 4);
        }
        return Unit.INSTANCE;
    }
}
