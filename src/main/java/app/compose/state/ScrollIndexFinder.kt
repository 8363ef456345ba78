/*
 * Turns semantics requests into list positions: mode 0 maps an item key to its index, and other
 * modes validate an index and start a scroll there.
 */
package app.compose.state

import coroutines.CoroutineBuilders

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ScrollIndexFinder(
    val state: ScrollableState,
    val mode: Int
): Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> run {
                val targetKey = value
                val itemsProvider = state.itemsProvider.invoke() as ItemProvider
                val size = itemsProvider.getItemCount()
                // Linear scan; for keys a, b, c a lookup of b returns 1, and an unknown key
                // returns -1.
                for (i in 0 until size) {
                    if (itemsProvider.getKey(i) == targetKey) {
                        return@run i
                    }
                }
                -1
            }

            else -> run {
                val targetIndex = (value as Number).toInt()
                val itemsProvider = state.itemsProvider.invoke() as ItemProvider
                // Out-of-range indices throw IllegalArgumentException; with 5 items, 5 fails and 4
                // passes.
                require(
                    targetIndex >= 0 &&
                            targetIndex < itemsProvider.getItemCount()
                ) {
                    "Can't scroll to index " + targetIndex + ", it is out of " +
                            "bounds [0, " + itemsProvider.getItemCount() + ")"
                }
                CoroutineBuilders.launchDefault(
                    state.getCoroutineScope(),
                    null, null,
                    ScrollToItemCoroutine(
                        state,
                        targetIndex,
                        null
                    ),
                    3
                )
                // Returns true once the coroutine is launched, before the scroll finishes.
                true
            }
        }
    }
}
