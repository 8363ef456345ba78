/*
 * Captures every argument of one L.l.b call so the call can be replayed as a two-argument function
 * taking a composer. On invoke, the composer is cast to Y.m_2, both flag fields pass through
 * Y.d_2.Y, and flagsTertiary is forwarded as stored; the second argument is never read.
 */
package app.flow

import kotlin.jvm.internal.Lambda

class LayoutLambda(
    @JvmField val text: String?,
    @JvmField val onAction: Function1<*, *>?,
    @JvmField val style: l0.q_2?,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val modifier: T0.L_2?,
    @JvmField val colors: L.i0_2?,
    @JvmField val shape: L.h0?,
    @JvmField val checked: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val textStyle: Z0.K_2?,
    @JvmField val onChange: Function1<*, *>?,
    @JvmField val formState: C.l?,
    @JvmField val padding: s0.p_2?,
    @JvmField val content: Function3<*, *, *, *>?,
    @JvmField val flagsPrimary: Int,
    @JvmField val flagsSecondary: Int,
    @JvmField val flagsTertiary: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Only flagsPrimary has its lowest bit forced on before Y.d_2.Y: 4 becomes 5, while an odd
     * value such as 7 stays 7.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        val currentComposer = composer as Y.m_2
        val updatedPrimary = Y.d_2.Y(flagsPrimary or 1)
        val updatedSecondary = Y.d_2.Y(flagsSecondary)
        L.l.b(
            text, onAction, style, enabled, visible, modifier, colors, shape, checked, width, height,
            textStyle, onChange, formState, padding, content, currentComposer, updatedPrimary,
            updatedSecondary, flagsTertiary,
        )
    }
}
