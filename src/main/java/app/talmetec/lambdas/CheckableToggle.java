/*
 * Extends y_2 with a checked flag and a change callback. Its O0 override picks a_2.On or a_2.Off
 * from checked and passes that value, together with the received x_2, to s_2.B.a.
 */
package app.talmetec.lambdas;

import A.O0_2;

import C.l;

import R0.h_2;
import R0.s_2;
import R0.u_2;
import R0.x_2;

import S0.a_2;

import kotlin.jvm.functions.Function1;

import uf.KProperty;

import y.y_2;

public final class CheckableToggle extends y_2 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final O0_2 stateBinding;

    public CheckableToggle(boolean z, l textInputState, boolean z2, h_2 modifierState, Function1 function1) {
        // The superclass receives a NegatedBooleanCallback built from the same function1 and the
        // initial z, while onCheckedChange keeps function1 itself.
        super(textInputState, null, z2, null, modifierState, new NegatedBooleanCallback(function1, z, 0));
        this.checked = z;
        this.onCheckedChange = function1;
        this.stateBinding = new O0_2(this, 12);
    }

    @Override
    public final void O0(x_2 drawScope) {
        a_2 toggleState;
        // checked is read on every call, so assigning the public field changes what the next O0
        // passes.
        if (this.checked) {
            toggleState = a_2.On;
        } else {
            toggleState = a_2.Off;
        }
        KProperty<Object>[] kPropertyArr = u_2.a;
        KProperty<Object> kProperty = u_2.a[22];
        s_2.B.a(drawScope, toggleState);
    }
}
