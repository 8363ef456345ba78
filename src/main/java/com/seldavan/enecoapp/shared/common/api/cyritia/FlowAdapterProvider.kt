/*
 * Resolves a FlowAdapter from Koin each time it is invoked, so it can serve as a lazy factory; the
 * scope is chosen from the component it was built for, and the stored qualifier and parameter
 * supplier pass to the lookup unchanged.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.util.flow.FlowAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ScopeLookup

public class FlowAdapterProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : kotlin.Function0<FlowAdapter> {
    public override operator fun invoke(): FlowAdapter {
        val this_inject = this.thisInject
        val qualifier = this.qualifier
        val parameters = this.parameters
        // Scoped components resolve from their own scope, others from the root scope
        val scope = if (this_inject is KoinScopeComponent) this_inject.scope else ScopeLookup.rootScopeOf(this_inject)
        // A null qualifier or parameter supplier is forwarded as null, leaving the choice to
        // Koin's defaults.
        return scope.get(FlowAdapter::class, qualifier, parameters)
    }

}
