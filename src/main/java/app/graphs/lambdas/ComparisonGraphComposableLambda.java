/*
 * Wraps a ComparisonGraphDefinition, its Style and an int, so that a call with a Composer and an
 * Integer reaches one of two pill composables in ComparisonGraphComponentKt. The last constructor
 * argument picks the target: 0 selects pillComponentRecomposerAlt and any other value selects
 * pillComponentRecomposer.
 */
package app.graphs.lambdas;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition;
import com.seldavan.enecoapp.ui.components.graphs.ComparisonGraphComponentKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComparisonGraphComposableLambda implements Function2 {
    // Selects which composable this instance forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComparisonGraphDefinition definition;
    public final /* synthetic */ ComparisonGraphDefinition.Style style;
    public final /* synthetic */ int value;

    /**
     * The int i is the value passed on to the composable, while i2 is only the selector stored as
     * kind.
     */
    public /* synthetic */ ComparisonGraphComposableLambda(ComparisonGraphDefinition comparisonGraphDefinition, ComparisonGraphDefinition.Style style, int i, int i2) {
        this.kind = i2;
        this.definition = comparisonGraphDefinition;
        this.style = style;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed before the switch, so both branches receive the same int after
        // the Composer, and a null fails here with NullPointerException.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return ComparisonGraphComponentKt.pillComponentRecomposerAlt(this.definition, this.style, this.value, (Composer) obj, intValue);
            default:
                return ComparisonGraphComponentKt.pillComponentRecomposer(this.definition, this.style, this.value, (Composer) obj, intValue);
        }
    }
}
