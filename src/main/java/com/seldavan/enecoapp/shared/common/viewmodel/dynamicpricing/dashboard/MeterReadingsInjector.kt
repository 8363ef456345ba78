/*
 * Same pattern for MeterReadingsViewModelExtension: each invoke asks Koin, through the shared
 * getKoinScope helper, for an instance from the component's own scope or the root scope, passing
 * on the qualifier and parameters.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MeterReadingsInjector constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MeterReadingsViewModelExtension> {
    override operator fun invoke(): MeterReadingsViewModelExtension {
        return component.getKoinScope().get(
            MeterReadingsViewModelExtension::class,
            qualifier,
            parameters
        )
    }
}
