/*
 * Stores a PriceCapBarDefinition, its Style and an int, then on a call with a Composer and an
 * Integer invokes one of two PriceCapBarComponentKt blocks. Kind 0 calls
 * invokeColoredGraphBarBlock and any other value calls invokeBarLineBlock. The last constructor
 * argument sets kind, and the int before it is the value passed on.
 */
package app.graphs.lambdas;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition;
import com.seldavan.enecoapp.ui.components.graphs.PriceCapBarComponentKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PriceCapBarComposableLambda implements Function2 {
    // Selects which composable this instance forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ PriceCapBarDefinition definition;
    public final /* synthetic */ PriceCapBarDefinition.Style style;
    public final /* synthetic */ int value;

    public /* synthetic */ PriceCapBarComposableLambda(PriceCapBarDefinition priceCapBarDefinition, PriceCapBarDefinition.Style style, int i, int i2) {
        this.kind = i2;
        this.definition = priceCapBarDefinition;
        this.style = style;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails here at unboxing, before either block runs.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return PriceCapBarComponentKt.invokeColoredGraphBarBlock(this.definition, this.style, this.value, (Composer) obj, intValue);
            default:
                return PriceCapBarComponentKt.invokeBarLineBlock(this.definition, this.style, this.value, (Composer) obj, intValue);
        }
    }
}
