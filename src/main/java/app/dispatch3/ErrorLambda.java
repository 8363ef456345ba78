/*
 * Wraps one of three error-state calls as a Function2 that shares a single
 * ErrorComponentDefinition and int, with selector choosing the call. invoke casts its first
 * argument to m_2, unboxes the second as an int and forwards all four values.
 */
package app.dispatch3;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.ui.components.layout.ErrorContentKt;
import com.seldavan.enecoapp.ui.components.tile.NumberCircleTileComponentKt;
import com.seldavan.enecoapp.ui.screens.teldador.edit.TeldaDorEditTemperaturePresetsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ErrorLambda implements Function2 {
    // Chooses which composable the lambda invokes.
    public final int selector;
    public final ErrorComponentDefinition definition;
    public final int changed;

    public ErrorLambda(ErrorComponentDefinition definition, int changed, int selector) {
        this.selector = selector;
        this.definition = definition;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        m_2 composer = (m_2) first;
        final int $changed = ((Number) second).intValue();
        // Only 0 and 1 are matched. Selector 2, and any other value since the constructor does not
        // check it, goes to the number circle tile error block.
        switch (selector) {
            case 0:
                return ErrorContentKt.invokeErrorState(definition, changed, composer, $changed);
            case 1:
                return TeldaDorEditTemperaturePresetsScreenKt.errorStateContent(definition, changed, composer, $changed);
            default:
                return NumberCircleTileComponentKt.NumberCircleTileErrorComponentBlock(definition, changed, composer, $changed);
        }
    }
}
