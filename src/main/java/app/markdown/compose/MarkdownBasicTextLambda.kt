/*
 * Holds every argument of one plain-String MarkdownBasicText call so that the composition runtime
 * can run that call again when it recomposes. The runtime calls invoke with a composer, and invoke
 * forwards the captured text, styling and layout values unchanged together with that composer. The
 * constructor must therefore get the same values the first call used.
 */
package app.markdown.compose

import T0.L_2
import Y.d_2
import Y0.n_2
import Y0.t_2
import Y0.x_2
import com.mikepenz.markdown.compose.elements.material.TextWrapperKt
import e1.j_2
import kotlin.jvm.internal.m_2
import l0.q_2

/**
 * Recomposition block that calls the plain-text MarkdownBasicText again with its captured arguments.
 */
class MarkdownBasicTextLambda(
    @JvmField val text: String,
    @JvmField val style: L_2,
    @JvmField val modifier: q_2,
    @JvmField val color: Long,
    @JvmField val background: Long,
    @JvmField val textFormat: t_2,
    @JvmField val layout: x_2,
    @JvmField val inlineContent: n_2,
    @JvmField val letterSpacing: Long,
    @JvmField val paragraphSpacing: j_2,
    @JvmField val maxLines: Int,
    @JvmField val lineHeightValue: Long,
    @JvmField val minLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val overflowMode: Int,
    @JvmField val maxHeight: Int,
    @JvmField val onTextLayout: Function1<*, *>,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlagsHigh: Int,
    @JvmField val defaultFlags: Int
) : m_2<Unit>(2), (Y.m_2?, Int) -> Unit {

    // The incoming flags are ignored; the captured ones are forwarded.
    override fun invoke(composer: Y.m_2?, changed: Int) {
        // changedFlags or 1 sets bit 0, so 0x10 becomes 0x11 before d_2.Y is applied;
        // changedFlagsHigh goes through d_2.Y without that bit.
        val updatedChangedFlags = d_2.Y(changedFlags or 1)
        val updatedChangedFlagsHigh = d_2.Y(changedFlagsHigh)
        // The argument order must match MarkdownBasicText-JAgEBs0 exactly, with composer and the
        // two flag words after onTextLayout and defaultFlags last.
        TextWrapperKt.`MarkdownBasicText-JAgEBs0`(text, style, modifier, color, background, textFormat, layout, inlineContent, letterSpacing, paragraphSpacing, maxLines, lineHeightValue, minLines, softWrap, overflowMode, maxHeight, onTextLayout, composer, updatedChangedFlags, updatedChangedFlagsHigh, defaultFlags)
    }
}
