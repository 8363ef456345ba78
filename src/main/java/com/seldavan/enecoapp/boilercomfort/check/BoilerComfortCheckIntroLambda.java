/*
 * Wraps two callbacks of the check intro fragment as a single zero-argument Kotlin function. The
 * constructor fixes the fragment and caseIndex, and each invoke runs the static fragment helper
 * that caseIndex selects.
 */
package com.seldavan.enecoapp.boilercomfort.check;

import kotlin.jvm.functions.Function0;

public final class BoilerComfortCheckIntroLambda implements Function0 {
    public final int caseIndex;
    public final BoilerComfortCheckIntroFragment fragment;

    public BoilerComfortCheckIntroLambda(BoilerComfortCheckIntroFragment boilerComfortCheckIntroFragment, int i) {
        this.caseIndex = i;
        this.fragment = boilerComfortCheckIntroFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 builds the binding; every other value, negative ones included, runs the
        // start-click helper.
        switch (this.caseIndex) {
            case 0:
                return BoilerComfortCheckIntroFragment.createBinding$lambda$0(this.fragment);
            default:
                return BoilerComfortCheckIntroFragment.onCheckStartClicked$lambda$1(this.fragment);
        }
    }
}
