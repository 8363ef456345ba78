/*
 * Extends y_2 and passes every constructor argument through unchanged. Its O0 override hands the
 * received x_2 and the interactive flag to u_2.j.
 */
package app.talmetec.lambdas;

import C.l;

import R0.h_2;
import R0.u_2;
import R0.x_2;

import kotlin.jvm.functions.Function0;

import y.g0_2;
import y.y_2;

public final class InteractiveToggle extends y_2 {
    /**
     * The constructor never sets this field, so it stays false until assigned.
     */
    public boolean interactive;

    public InteractiveToggle(l textInputState, g0_2 appearance, boolean z, String str, h_2 modifierState, Function0 function0) {
        super(textInputState, appearance, z, str, modifierState, function0);
    }

    @Override
    public final void O0(x_2 drawScope) {
        u_2.j(drawScope, this.interactive);
    }
}
