/*
 * Captures a text string, modifier, color and two integer flags so a text style composable can be
 * called later as a function of a Composer and an integer. invoke chooses one of thirteen text
 * components by variant and hands every target the same five stored values, followed by the
 * composer and the unboxed integer.
 */
package composables;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

/**
 * All fields are final and set once, so every call on one instance renders the same component with
 * the same inputs.
 */
public final class TextComponentsLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier2 modifier;
    public final SharedColor color;
    public final int changed;
    public final int defaults;

    /**
     * The last constructor argument becomes variant, and i and i2 become changed and defaults.
     */
    public TextComponentsLambda(String str, Modifier2 modifier2, SharedColor sharedColor, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.modifier = modifier2;
        this.color = sharedColor;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant selects which text composable this lambda renders.
        switch (this.variant) {
            // Variants 0 through 11 each map to one fixed component, e.g. variant 4 renders the
            // HeadingL component and variant 11 the HeadingOverline one.
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing
                // throws.
                return TextComponentsKt.invokeBodyMStrongTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TextComponentsKt.invokeBodyLDefaultTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TextComponentsKt.invokeHeadingXSTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TextComponentsKt.invokeHeadingXXSTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TextComponentsKt.invokeHeadingLTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TextComponentsKt.invokeBodyMDefaultTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return TextComponentsKt.invokeHeadingMTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TextComponentsKt.invokeBodySStrongTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return TextComponentsKt.invokeBodyLStrongTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return TextComponentsKt.invokeHeadingSTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return TextComponentsKt.invokeBodySDefaultTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return TextComponentsKt.invokeHeadingOverlineTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Any value outside 0 to 11, including negative values and 12, falls through to the
            // BodyXSStrong component.
            default:
                return TextComponentsKt.invokeBodyXSStrongTextComponent(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
