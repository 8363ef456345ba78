/*
 * Replays a FlowLayouts.flowRow call with its stored arguments when invoked with a composer in p1;
 * p2 is ignored.
 */
package app.layout

import content.ComposableContent
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import runtime.Composer
import ui.Modifier

class SheetContentLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val navigator: HorizontalArrangement?,
    @JvmField val scope: VerticalArrangement?,
    @JvmField val minWidth: Int,
    @JvmField val minHeight: Int,
    @JvmField val transition: FlowOverflow?,
    @JvmField val name: ComposableContent?,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // reaching flowRow.
        val bits = ComposeUtils.updateChangedFlags(changedFlags or 1)
        FlowLayouts.flowRow(
            modifier,
            navigator,
            scope,
            minWidth,
            minHeight,
            transition,
            name,
            composer,
            bits
        )
        return Unit
    }
}
