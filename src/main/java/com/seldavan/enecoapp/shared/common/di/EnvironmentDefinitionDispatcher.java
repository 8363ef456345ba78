/*
 * Serves four Koin definitions that share one captured Environment through a single two-argument
 * function. The index set at construction chooses which KoinKt builder receives the environment,
 * the scope and the parameters.
 */
package com.seldavan.enecoapp.shared.common.di;

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EnvironmentDefinitionDispatcher implements Function2 {
    public final Environment environment;
    public final int index;

    public EnvironmentDefinitionDispatcher(Environment environment, int i) {
        this.index = i;
        this.environment = environment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Because the casts come before the switch, a first argument that is not a Scope throws
        // for every index.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.environmentDefinition0(this.environment, scope, parametersHolder);
            case 1:
                return KoinKt.environmentDefinition1(this.environment, scope, parametersHolder);
            case 2:
                return KoinKt.environmentDefinition2(this.environment, scope, parametersHolder);
            // Index 3 and every value outside 0 to 2, negatives included, reach
            // environmentDefinition3.
            default:
                return KoinKt.environmentDefinition3(this.environment, scope, parametersHolder);
        }
    }
}
