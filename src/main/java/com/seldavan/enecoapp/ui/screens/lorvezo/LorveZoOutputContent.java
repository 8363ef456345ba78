/*
 * Draws one LorveZoDashboardViewModel.Output. A Default output goes to
 * LorveZoDashboardScreenKt.Content, an Error output goes to ErrorLayout with its error properties,
 * and any other output draws nothing. Each branch calls composer.t with its own integer key and
 * ends with composer.H, so the three cases are kept apart by distinct keys.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo;

import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel;
import com.seldavan.enecoapp.ui.components.error.ErrorLayoutKt;

import fl.q_2;

import gl.o_2;

import m0.i0_2;
import m0.i0_2$b;
import m0.l_2;

import tk.y_2;

public final class LorveZoOutputContent extends o_2 implements q_2 {

    public static final LorveZoOutputContent INSTANCE = new LorveZoOutputContent();

    public LorveZoOutputContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object outputArg, Object composerArg, Object changedArg) {
        LorveZoDashboardViewModel.Output output = (LorveZoDashboardViewModel.Output) outputArg;
        l_2 composer = (l_2) composerArg;
        ((Number) changedArg).intValue();
        i0_2$b traceMarker = i0_2.a_5;
        if (output instanceof LorveZoDashboardViewModel.Output.Default) {
            composer.t(317457936);
            LorveZoDashboardScreenKt.Content((LorveZoDashboardViewModel.Output.Default) output, composer, 8);
            composer.H();
        } else if (output instanceof LorveZoDashboardViewModel.Output.Error) {
            composer.t(317458047);
            ErrorLayoutKt.ErrorLayout(((LorveZoDashboardViewModel.Output.Error) output).getErrorProperties(), null, composer, 0, 2);
            composer.H();
        } else {
            // Any other Output subtype still gets its own t/H pair with a separate key but renders
            // nothing.
            composer.t(317458133);
            composer.H();
        }
        return y_2.a;
    }
}
