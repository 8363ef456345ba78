/*
 * Packs a scroll action as a no-argument Function0: invoke hands the stored A_2 and G_2 to one of
 * two ExplanationLayoutKt functions chosen by selector and returns its result.
 */
package app.dispatch3;

import H.G_2;

import Lg.A_2;

import com.seldavan.enecoapp.ui.components.layout.ExplanationLayoutKt;

import kotlin.jvm.functions.Function0;

public final class ExplanationLambda implements Function0 {
    // Chooses which function the lambda invokes.
    public final int selector;
    public final A_2 first;
    public final G_2 second;

    public ExplanationLambda(A_2 first, G_2 second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ExplanationLayoutKt.launchPageScrollBack(this.first, this.second);
            // Any selector other than 0 takes this branch.
            default:
                return ExplanationLayoutKt.launchNextPageScroll(this.first, this.second);
        }
    }
}
