/*
 * Groups thirty Koin definitions into one class whose instances differ only by a stored index.
 * When Koin invokes an instance with a Scope and a ParametersHolder, the switch maps the index to
 * one KoinKt.koinDefinition2_ builder and hands back that builder's result. Instances with equal
 * indexes are interchangeable because no other state exists.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher2 implements Function2 {
    /**
     * Chosen by whoever constructs the instance, and read unchanged on every invoke.
     */
    public final int index;

    public KoinDefinitionDispatcher2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Both casts precede the switch, so a mismatched argument type throws ClassCastException
        // for any index, while null passes through.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition2_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition2_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition2_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition2_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition2_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition2_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition2_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition2_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition2_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition2_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition2_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition2_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition2_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition2_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition2_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition2_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition2_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition2_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition2_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition2_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition2_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition2_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition2_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition2_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition2_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition2_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition2_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition2_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition2_28(scope, parametersHolder);
            // Reached by index 29 and by any out-of-range index, such as 30 or -1, so an
            // unexpected index still builds through koinDefinition2_29.
            default:
                return KoinKt.koinDefinition2_29(scope, parametersHolder);
        }
    }
}
