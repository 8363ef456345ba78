/*
 * Wraps a Koin lookup as a no-argument function: each invoke asks the callbacks' current Koin
 * scope for an AppModel, passing the stored qualifier and lazy parameters along unchanged.
 */
package com.seldavan.enecoapp.home

import android.content.ComponentCallbacks
import com.seldavan.enecoapp.shared.common.model.AppModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentSpecialInlinedInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppModel {
    override fun invoke(): AppModel =
        callbacks.getKoinScope().get<AppModel>(
            qualifier = qualifier,
            parameters = parameters
        )
}
