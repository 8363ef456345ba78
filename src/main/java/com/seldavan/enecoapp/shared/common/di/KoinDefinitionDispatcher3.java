/*
 * Folds thirty Koin definitions into one class instead of thirty. An instance remembers only its
 * index. Each time Koin invokes it with a Scope and a ParametersHolder, the index chooses one
 * KoinKt.koinDefinition3_ builder, whose result is returned as the built object. The mapping from
 * index to builder lives entirely in the switch below.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher3 implements Function2 {
    /**
     * Assigned once in the constructor, so every call on an instance dispatches to the same
     * builder.
     */
    public final int index;

    public KoinDefinitionDispatcher3(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The argument types are checked before dispatch. A wrong type raises ClassCastException
        // regardless of the index, and null is passed on as is.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition3_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition3_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition3_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition3_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition3_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition3_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition3_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition3_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition3_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition3_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition3_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition3_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition3_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition3_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition3_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition3_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition3_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition3_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition3_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition3_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition3_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition3_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition3_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition3_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition3_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition3_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition3_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition3_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition3_28(scope, parametersHolder);
            // Index 29 lands here, and so does any index outside 0 to 28, such as 100 or -1.
            default:
                return KoinKt.koinDefinition3_29(scope, parametersHolder);
        }
    }
}
