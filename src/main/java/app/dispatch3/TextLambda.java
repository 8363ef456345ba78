/*
 * Adapts three text or carousel calls to a Function2. Each constructor fixes the selector at 0, 1
 * or 2 and stores an int, a q_2 and two untyped objects. invoke casts its first argument to m_2,
 * unboxes the second and forwards the fields in the target's order.
 */
package app.dispatch3;

import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.ui.components.layout.CarouselLayoutKt;
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponentKt;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import Y.m_2;

import l0.q_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function2 {
    // Chooses which composable the lambda invokes.
    public final int selector;
    public final int value;
    /**
     * first and second are untyped because they hold a Function1 and a Function3 for selector 0, a
     * Text.Style and a String for 1, and a String and a SharedColor for 2.
     */
    public final Object first;
    public final q_2 modifier;
    public final Object second;
    public final int changed;
    public final int changedDefault;

    /**
     * Parameter order matches invokeCarousel's argument order; the other two constructors likewise
     * list their parameters in their targets' order.
     */
    public TextLambda(int value, q_2 modifier, Function1 first, Function3 second, int changed, int changedDefault) {
        this.selector = 0;
        this.value = value;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object $context, Object compositionVal) {
        m_2 $composer;
        // selector is final and only the constructors set it, always to 0, 1 or 2, so the default
        // branch serves exactly selector 2.
        switch (this.selector) {
            case 0:
                $composer = (m_2) $context;
                final int $value = ((Number) compositionVal).intValue();
                return CarouselLayoutKt.invokeCarousel(this.value, this.modifier, (Function1) this.first, (Function3) this.second, this.changed, this.changedDefault, $composer, $value);
            case 1:
                $composer = (m_2) $context;
                final int $value2 = ((Number) compositionVal).intValue();
                // These casts match the parameter types of the selector-1 constructor, so an
                // instance built by it passes them.
                return TextShimmerComponentKt.invokeTextShimmer((Text.Style) this.first, (String) this.second, this.value, this.modifier, this.changed, this.changedDefault, $composer, $value2);
            default:
                $composer = (m_2) $context;
                final int $value3 = ((Number) compositionVal).intValue();
                return TextComponentsKt.invokeColoredText((String) this.first, this.modifier, (SharedColor) this.second, this.value, this.changed, this.changedDefault, $composer, $value3);
        }
    }

    public TextLambda(Text.Style first, String second, int value, q_2 modifier, int changed, int changedDefault) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public TextLambda(String first, q_2 modifier, SharedColor second, int value, int changed, int changedDefault) {
        this.selector = 2;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.value = value;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
