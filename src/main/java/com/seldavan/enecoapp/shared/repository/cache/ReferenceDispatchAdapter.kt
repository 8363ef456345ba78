/*
 * Suspend callable taking three arguments that uses variant to pick one of three calls. It casts
 * the receiver and each argument to the types that call needs.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.urbanairship.audience.DeviceInfoProvider
import com.urbanairship.experiment.Experiment
import com.urbanairship.experiment.ExperimentManager
import kotlin.reflect.KClass

class ReferenceDispatchAdapter(
    private val variant: Int,
    private val receiver: Any?
) : suspend (Any?, Any?, Any?) -> Any? {

    /**
     * A variant of 0 selects AppDatabase.update and 1 selects resolveStatic, while any other value
     * selects resolveDeferred. A receiver or argument of the wrong type fails with
     * ClassCastException at the cast.
     */
    override suspend operator fun invoke(a: Any?, b: Any?, c: Any?) = when (variant) {
        0 -> (receiver as AppDatabase)
            .update(a as KClass<*>, b as String, c as (Any?) -> Unit)
        1 -> (receiver as ExperimentManager)
            .resolveStatic(a as Experiment, b as DeviceInfoProvider, c as String)
        else -> (receiver as ExperimentManager)
            .resolveDeferred(a as Experiment, b as DeviceInfoProvider, c as String)
    }
}
