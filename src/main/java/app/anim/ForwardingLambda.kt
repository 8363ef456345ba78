/*
 * Captures every argument of a composable call at construction and replays the call when invoked
 * as a two-argument lambda. The public constructor picks the target: a Modifier gives kind 0 and
 * Surfaces.surface, and a Function2 gives kind 1 and Containers.container. Because of this, the
 * cast on content in invoke always matches what was stored.
 */
package app.anim

import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import material.Containers
import runtime.Composer
import runtime.Composers
import ui.Modifier

/**
 * A two-argument lambda that forwards its captured parameters to another
 * composable, choosing the target by [kind].
 */
class ForwardingLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val strength: Long,
    @JvmField val modifier: Long,
    @JvmField val start: Float,
    @JvmField val end: ComposableLambda,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    constructor(
        content: Function2<*, *, *>,
        strength: Long,
        modifier: Long,
        start: Float,
        end: ComposableLambda,
        flags: Int,
    ) : this(1, content, strength, modifier, start, end, flags)

    constructor(
        content: Modifier,
        strength: Long,
        modifier: Long,
        start: Float,
        end: ComposableLambda,
        flags: Int,
    ) : this(0, content, strength, modifier, start, end, flags)

    override operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The first argument must be a Composer, and the second is ignored. Bit 0 of flags
                // is set before updateChangedFlags, and the result is passed as the target's
                // changed value.
                val changed = Composers.updateChangedFlags(flags or 1)
                Surfaces.surface(content as Modifier, strength, modifier, start, end, composer, changed)
            }
            else -> {
                val composer = first as Composer
                val changed = Composers.updateChangedFlags(flags or 1)
                Containers.container(content as Function2<*, *, *>, strength, modifier, start, end, composer, changed)
            }
        }
        return Unit
    }
}
