/*
 * Holds one shared Function3 that renders a WidgetsViewModel.Output with a Composer; it is built
 * once in a static field and exposed through a getter.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WidgetGridKt {
    @NotNull
    public static final ComposableSingletons$WidgetGridKt INSTANCE = new ComposableSingletons$WidgetGridKt();

    @NotNull
    public static Function3<WidgetsViewModel.Output, Composer, Integer, Unit> lambda_1 = t0.b_2.c(-1085187859, WidgetGridContent.INSTANCE, false);

    @NotNull
    public final Function3<WidgetsViewModel.Output, Composer, Integer, Unit> getLambda_1$ui_flavor_seldavanStage_prodRelease() {
        return lambda_1;
    }
}
