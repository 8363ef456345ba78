/*
 * Wraps two MutableState values as a one-argument function that forwards them, together with its
 * argument, to one of three callbacks chosen by variant.
 */
package composables;

import layout.LayoutScope;

import measure.MeasureScope;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import com.seldavan.enecoapp.ui.components.card.TimelineCardContent;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;

import kotlin.jvm.functions.Function1;

public final class ComposeCallbackLambda implements Function1 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * variant comes last in the constructor, and the two states are kept in order as firstState
     * and secondState.
     */
    public ComposeCallbackLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant selects which callback this lambda forwards to.
        switch (this.variant) {
            // The argument is cast per variant: to MeasureScope for 0, to LayoutScope for 1, and
            // to DisposableEffectScope for any other value.
            case 0:
                return TextComponentsKt.invokeAutoSizeLayoutCallback(this.firstState, this.secondState, (MeasureScope) obj);
            case 1:
                return TimelineCardContent.updateOffset(this.firstState, this.secondState, (LayoutScope) obj);
            default:
                return ComposeLifecycleKt.disposableEffectResult(this.firstState, this.secondState, (DisposableEffectScope) obj);
        }
    }
}
