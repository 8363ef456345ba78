package app.markdown.compose

import T0.H_2
import kotlin.jvm.internal.m_2

/**
 * Text layout callback that does nothing with the result.
 */
class TextLayoutIgnoringLambda(arity: Int) : m_2<Unit>(arity), (H_2) -> Unit {

    override fun invoke(it: H_2) {
    }

    companion object {
        /**
         * The callback holds no state, so this one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = TextLayoutIgnoringLambda(1)
    }
}
