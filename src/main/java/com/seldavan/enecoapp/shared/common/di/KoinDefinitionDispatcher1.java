/*
 * Bundles thirty Koin definitions behind one two-argument function. Koin passes a Scope and a
 * ParametersHolder, and the index stored at construction decides which KoinKt.koinDefinition1_
 * builder turns them into the object Koin receives. The class keeps no other fields, so its
 * behaviour depends only on that index and the arguments of each call.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher1 implements Function2 {
    /**
     * Never changes after the constructor, so one instance always serves a single definition.
     */
    public final int index;

    public KoinDefinitionDispatcher1(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Casting before the switch means a first argument that is not a Scope throws
        // ClassCastException whatever the index is. A null argument is passed on unchanged.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition1_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition1_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition1_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition1_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition1_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition1_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition1_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition1_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition1_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition1_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition1_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition1_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition1_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition1_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition1_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition1_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition1_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition1_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition1_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition1_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition1_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition1_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition1_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition1_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition1_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition1_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition1_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition1_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition1_28(scope, parametersHolder);
            // Index 29 and every index outside 0 to 28, such as 42 or -3, end up at
            // koinDefinition1_29.
            default:
                return KoinKt.koinDefinition1_29(scope, parametersHolder);
        }
    }
}
