/*
 * Composable body that lays out the widget grid for a WidgetsViewModel.Output. If the caller did
 * not say whether output changed, it asks the composer. It skips when nothing changed and skipping
 * is allowed. Otherwise it passes an X_4 spacing and a WidgetGridItemContent bound to output.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import a0.e0_2;
import a0.g_2;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken;
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import m0.i0_2;
import m0.i0_2$b;

import org.jetbrains.annotations.NotNull;

import spacing.SpacingDimensions;

public final class WidgetGridContent extends Lambda implements Function3<WidgetsViewModel.Output, Composer, Integer, Unit> {
    public static final WidgetGridContent INSTANCE = new WidgetGridContent();

    public WidgetGridContent() {
        super(3);
    }


    @Override
    public final Unit invoke(@NotNull WidgetsViewModel.Output output, Composer composer, Integer changed) {
        int dirty = changed;
        // Bits 14 hold the state of output; zero means unknown, so the composer decides: 4 marks
        // changed and 2 marks unchanged.
        if ((dirty & 14) == 0) {
            dirty |= (composer.changed(output) ? 4 : 2);
        }
        // Traced: dirty 18 gives 18 & 91 = 18, so the pass may skip; dirty 20 (changed) gives 16,
        // so the content is rebuilt.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();


        } else {
            i0_2$b runtime = i0_2.a_5;
            g_2 layout = g_2.a;
            // A new WidgetGridItemContent is made on each non-skipped pass, so it always captures
            // the current output.
            e0_2.a(null, g_2.g(SpacingDimensions.dimensionOf(SpacingToken.X_4)), null, 2, t0.b_2.b(composer, -1882569000, new WidgetGridItemContent(output)), composer, 27648, 5);
        }
        return Unit.INSTANCE;
    }
}
