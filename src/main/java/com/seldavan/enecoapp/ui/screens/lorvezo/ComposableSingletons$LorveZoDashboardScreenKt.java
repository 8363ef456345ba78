/*
 * Holds one shared lambda, built once at class load by t0.b_2.c from a fixed key,
 * LorveZoOutputContent.INSTANCE and false; the getter returns that stored field.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo;

import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel;

import fl.q_2;

import m0.l_2;

import org.jetbrains.annotations.NotNull;

import t0.b_2;

import tk.y_2;

public final class ComposableSingletons$LorveZoDashboardScreenKt {

    @NotNull
    public static final ComposableSingletons$LorveZoDashboardScreenKt INSTANCE = new ComposableSingletons$LorveZoDashboardScreenKt();

    @NotNull
    public static q_2<LorveZoDashboardViewModel.Output, l_2, Integer, y_2> lambda_1 = b_2.c(1499841466, LorveZoOutputContent.INSTANCE, false);

    @NotNull
    public final q_2<LorveZoDashboardViewModel.Output, l_2, Integer, y_2> getLambda_1$ui_flavor_seldavanStage_prodRelease() {
        return lambda_1;
    }
}
