/*
 * Supplies a MeterDisruptionViewModelExtension from Koin as a zero-argument function. Each invoke
 * does a new lookup through getKoinScope, which uses the component's own scope when it is a
 * KoinScopeComponent and the root scope otherwise. The qualifier and parameters are passed to Koin
 * unchanged, so whether one shared instance or a new one comes back depends on how the extension
 * is defined in Koin.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MeterDisruptionInjector constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MeterDisruptionViewModelExtension> {
    override operator fun invoke(): MeterDisruptionViewModelExtension {
        return component.getKoinScope().get(
            MeterDisruptionViewModelExtension::class,
            qualifier,
            parameters
        )
    }
}

// Scoped components resolve from their own scope, all others from the root scope.
@OptIn(KoinInternalApi::class)
internal fun KoinComponent.getKoinScope(): Scope =
    (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
