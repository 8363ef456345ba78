/*
 * Captures the arguments of one L.g0_2.b call and replays it when invoked with a composer cast to
 * Y.m_2, ignoring the second argument.
 */
package app.flow

import kotlin.jvm.internal.Lambda

class ViewLambda(
    @JvmField val label: String?,
    @JvmField val style: l0.q_2?,
    @JvmField val modifier: T0.L_2?,
    @JvmField val onClick: Function1<*, *>?,
    @JvmField val level: Int,
    @JvmField val loading: Boolean,
    @JvmField val flagsPrimary: Int,
    @JvmField val flagsSecondary: Int,
    @JvmField val insets: s0.w_2?,
    @JvmField val flags: Int,
    @JvmField val flagsTertiary: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Only flags has its lowest bit set before Y.d_2.Y, so 2 becomes 3, while the other flag
     * fields pass as stored.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        val currentComposer = composer as Y.m_2
        val updatedFlags = Y.d_2.Y(flags or 1)
        L.g0_2.b(
            label, style, modifier, onClick, level, loading, flagsPrimary, flagsSecondary, insets,
            currentComposer, updatedFlags, flagsTertiary,
        )
    }
}
