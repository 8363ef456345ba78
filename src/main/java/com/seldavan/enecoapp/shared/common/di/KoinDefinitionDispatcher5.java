/*
 * Gives thirty Koin definitions one shared implementation class. Each instance is constructed with
 * an index. When Koin invokes it with a Scope and a ParametersHolder, the switch sends both
 * arguments to the KoinKt.koinDefinition5_ builder for that index and returns the result as the
 * built object. No other state is captured, so the index is the only thing that distinguishes
 * instances.
 */
package com.seldavan.enecoapp.shared.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher5 implements Function2 {
    /**
     * Read on every invoke but written only by the constructor.
     */
    public final int index;

    public KoinDefinitionDispatcher5(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The casts run before the switch, so a wrongly typed argument throws ClassCastException
        // for any index, while null slips through to the builder.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.koinDefinition5_0(scope, parametersHolder);
            case 1:
                return KoinKt.koinDefinition5_1(scope, parametersHolder);
            case 2:
                return KoinKt.koinDefinition5_2(scope, parametersHolder);
            case 3:
                return KoinKt.koinDefinition5_3(scope, parametersHolder);
            case 4:
                return KoinKt.koinDefinition5_4(scope, parametersHolder);
            case 5:
                return KoinKt.koinDefinition5_5(scope, parametersHolder);
            case 6:
                return KoinKt.koinDefinition5_6(scope, parametersHolder);
            case 7:
                return KoinKt.koinDefinition5_7(scope, parametersHolder);
            case 8:
                return KoinKt.koinDefinition5_8(scope, parametersHolder);
            case 9:
                return KoinKt.koinDefinition5_9(scope, parametersHolder);
            case 10:
                return KoinKt.koinDefinition5_10(scope, parametersHolder);
            case 11:
                return KoinKt.koinDefinition5_11(scope, parametersHolder);
            case 12:
                return KoinKt.koinDefinition5_12(scope, parametersHolder);
            case 13:
                return KoinKt.koinDefinition5_13(scope, parametersHolder);
            case 14:
                return KoinKt.koinDefinition5_14(scope, parametersHolder);
            case 15:
                return KoinKt.koinDefinition5_15(scope, parametersHolder);
            case 16:
                return KoinKt.koinDefinition5_16(scope, parametersHolder);
            case 17:
                return KoinKt.koinDefinition5_17(scope, parametersHolder);
            case 18:
                return KoinKt.koinDefinition5_18(scope, parametersHolder);
            case 19:
                return KoinKt.koinDefinition5_19(scope, parametersHolder);
            case 20:
                return KoinKt.koinDefinition5_20(scope, parametersHolder);
            case 21:
                return KoinKt.koinDefinition5_21(scope, parametersHolder);
            case 22:
                return KoinKt.koinDefinition5_22(scope, parametersHolder);
            case 23:
                return KoinKt.koinDefinition5_23(scope, parametersHolder);
            case 24:
                return KoinKt.koinDefinition5_24(scope, parametersHolder);
            case 25:
                return KoinKt.koinDefinition5_25(scope, parametersHolder);
            case 26:
                return KoinKt.koinDefinition5_26(scope, parametersHolder);
            case 27:
                return KoinKt.koinDefinition5_27(scope, parametersHolder);
            case 28:
                return KoinKt.koinDefinition5_28(scope, parametersHolder);
            // Index 29 and any value outside 0 to 28, such as 30 or -5, are built by
            // koinDefinition5_29.
            default:
                return KoinKt.koinDefinition5_29(scope, parametersHolder);
        }
    }
}
