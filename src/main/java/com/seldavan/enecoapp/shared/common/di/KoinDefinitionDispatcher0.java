/*
 * Packs thirty Koin definitions into one class. Each instance stores an index, and when Koin
 * invokes it with a Scope and a ParametersHolder, the index selects the matching
 * KoinKt.koinDefinition0_ builder. That builder's result is returned as the built object. No other
 * state is held, so two instances with the same index behave the same, and the switch below fixes
 * which builder each index uses.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher0 implements Function2 {
    /**
     * Set once and only read afterwards, so an instance always builds through the same definition.
     */
    public final int index;

    public KoinDefinitionDispatcher0(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The cast happens before dispatch, so a wrongly typed argument throws ClassCastException
        // for any index; null passes through.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition0_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition0_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition0_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition0_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition0_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition0_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition0_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition0_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition0_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition0_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition0_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition0_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition0_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition0_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition0_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition0_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition0_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition0_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition0_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition0_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition0_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition0_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition0_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition0_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition0_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition0_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition0_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition0_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition0_28(scope, parametersHolder);
            // Covers index 29 and any value outside 0 to 28, so 30 and -1 both build through
            // koinDefinition0_29.
            default:
                return KoinKt.koinDefinition0_29(scope, parametersHolder);
        }
    }
}
