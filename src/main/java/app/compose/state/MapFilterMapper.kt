/*
 * Mode 0 reports whether the registry can save a value; other modes restore a
 * LazySaveableStateHolder from a saved map.
 */
package app.compose.state

import saveable.StateRegistry

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MapFilterMapper(
    val filter: StateRegistry?,
    val mode: Int
): Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        value: Any?
    ): Any? {
        return when (mode) {
            // With no registry, every value counts as saveable.
            0 -> filter?.canBeSaved(value) ?: true
            else -> LazySaveableStateHolder(filter, value as Map<*, *>)
        }
    }
}
