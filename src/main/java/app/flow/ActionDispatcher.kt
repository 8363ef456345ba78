/*
 * Chooses one of two behaviours by index: 0 takes an EffectScope and returns a DisposeAction for
 * the repository; any other index takes a Position and calls repository.trigger().
 */
package app.flow

import effects.DisposeAction
import geometry.Position
import runtime.EffectScope
import source.Repository

class ActionDispatcher(private val repository: Repository, private val index: Int) :
    (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        return when (index) {
            0 -> {
                val h: EffectScope = p0 as EffectScope
                DisposeAction(repository, 3)
            }

            else -> {
                val packed: Long = (p0 as Position).packedValue
                repository.trigger()
                Unit
            }
        }
    }
}
