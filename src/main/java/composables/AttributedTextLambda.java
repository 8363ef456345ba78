/*
 * Captures the arguments of an attributed text composable so Compose can call it later as a
 * two-argument function of a Composer and an integer. invoke picks the target by variant and
 * passes every stored value through unchanged, followed by the composer and the unboxed integer.
 */
package composables;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import text.TextStyle;

public final class AttributedTextLambda implements Function2 {
    public final int variant;
    public final Object text;
    public final Modifier2 modifier;
    public final int extra;
    public final TextStyle textStyle;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor argument though it is the first field; i, i2 and i3 go to
     * extra, changed and defaults, in that order.
     */
    public AttributedTextLambda(Object obj, Modifier2 modifier2, int i, TextStyle textStyle, Function1 function1, int i2, int i3, int i4) {
        this.variant = i4;
        this.text = obj;
        this.modifier = modifier2;
        this.extra = i;
        this.textStyle = textStyle;
        this.callback = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant selects which composable this lambda renders.
        switch (this.variant) {
            // Variant 0 needs text to be an AttributedText, while any other variant casts it to
            // AttributedTextDefinition; a mismatched type throws ClassCastException.
            case 0:
                return AttributedTextComponentKt.updateAttributedTextComponentWithText((AttributedText) this.text, this.modifier, this.extra, this.textStyle, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AttributedTextComponentKt.updateAttributedTextComponent((AttributedTextDefinition) this.text, this.modifier, this.extra, this.textStyle, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
