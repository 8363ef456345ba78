/*
 * Saves a LazySaveableStateHolder by first dropping state for each composed key from the current
 * holder, then saving its registry.
 */
package app.compose.state

import saveable.SaverScope
import saveable.StateHolder

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MapValuesCollector(arity: Int) : Lambda<Any?>(arity),
    Function2<SaverScope, LazySaveableStateHolder, Any?> {

    override fun invoke(acc: SaverScope, entry: LazySaveableStateHolder): Any? {
        (entry.holderState.value as StateHolder?)?.let { result ->
            entry.composedKeys.forEach {
                result.removeState(it)
            }
        }
        val e = entry.registry.performSave()
        // An empty saved map is returned as null.
        return if (e.isEmpty()) null
        else e
    }

    companion object {
        @JvmField
        val INSTANCE = MapValuesCollector(2)
    }
}
