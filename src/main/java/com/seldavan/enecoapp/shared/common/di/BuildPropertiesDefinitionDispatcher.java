/*
 * Exposes two Koin definitions that share one BuildProperties as a single two-argument function.
 * The index fixed at construction picks which KoinKt builder runs. The captured properties are
 * passed ahead of the scope and the parameters.
 */
package com.seldavan.enecoapp.shared.common.di;

import com.seldavan.enecoapp.shared.core.runtime.BuildProperties;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BuildPropertiesDefinitionDispatcher implements Function2 {
    public final BuildProperties properties;
    public final int index;

    public BuildPropertiesDefinitionDispatcher(BuildProperties buildProperties, int i) {
        this.index = i;
        this.properties = buildProperties;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Both casts run before the switch, so a wrongly typed argument fails whatever the index
        // is.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return KoinKt.buildPropertiesDefinition0(this.properties, scope, parametersHolder);
            default:
                return KoinKt.buildPropertiesDefinition1(this.properties, scope, parametersHolder);
        }
    }
}
