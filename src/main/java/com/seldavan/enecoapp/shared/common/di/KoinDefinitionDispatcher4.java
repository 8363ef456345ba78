/*
 * Collects thirty Koin definitions into one dispatching class. Koin calls an instance with a Scope
 * and then a ParametersHolder. The stored index picks a KoinKt.koinDefinition4_ builder to receive
 * them, and the builder's result is returned. The instance holds nothing else, so equal indexes
 * give equal behaviour.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher4 implements Function2 {
    /**
     * Fixed at construction and never updated; it alone decides which definition an instance
     * builds.
     */
    public final int index;

    public KoinDefinitionDispatcher4(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Casting up front makes a mistyped argument throw ClassCastException for every index;
        // null is not rejected here.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition4_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition4_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition4_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition4_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition4_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition4_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition4_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition4_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition4_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition4_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition4_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition4_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition4_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition4_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition4_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition4_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition4_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition4_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition4_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition4_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition4_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition4_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition4_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition4_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition4_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition4_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition4_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition4_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition4_28(scope, parametersHolder);
            // Any index not matched above, whether 29, 31 or negative, builds through
            // koinDefinition4_29.
            default:
                return KoinKt.koinDefinition4_29(scope, parametersHolder);
        }
    }
}
