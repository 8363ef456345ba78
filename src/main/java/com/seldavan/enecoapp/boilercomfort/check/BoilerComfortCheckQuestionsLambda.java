/*
 * Wraps two callbacks of the questions fragment as a single zero-argument Kotlin function. The
 * fragment and caseIndex are fixed at construction, and invoke runs the static helper that
 * caseIndex picks.
 */
package com.seldavan.enecoapp.boilercomfort.check;

import kotlin.jvm.functions.Function0;

public final class BoilerComfortCheckQuestionsLambda implements Function0 {
    public final int caseIndex;
    public final BoilerComfortCheckQuestionsFragment fragment;

    public BoilerComfortCheckQuestionsLambda(BoilerComfortCheckQuestionsFragment boilerComfortCheckQuestionsFragment, int i) {
        this.caseIndex = i;
        this.fragment = boilerComfortCheckQuestionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 creates the binding and every other index creates the page viewer adapter.
        switch (this.caseIndex) {
            case 0:
                return BoilerComfortCheckQuestionsFragment.createBinding_delegate$lambda$0(this.fragment);
            default:
                return BoilerComfortCheckQuestionsFragment.createPageViewerAdapter$lambda$2(this.fragment);
        }
    }
}
