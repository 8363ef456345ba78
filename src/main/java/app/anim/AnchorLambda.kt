/*
 * Builds drag anchors for a sheet, or draws one line, depending on kind; the receiver of invoke
 * must match that kind or the cast throws. Kinds 0 and 2 share one rule: Hidden sits at offset,
 * and a half-way anchor at offset / 2 is added only when the low 32 bits of bounds exceed it and
 * the state does not skip it. Expanded, at offset minus those bits and floored at 0, is added only
 * when those bits are non-zero.
 */
package app.anim

import drawing.DrawScope
import geometry.Sizes
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import layout.Padding
import material.SheetState
import material.SheetValue
import support.AnchorsConfig
import unit.LayoutDirection

/**
 * Drag-anchor calculation for sheets that can be collapsed to fixed offsets,
 * or drawing of a vertical line inside the given padding, selected by [kind].
 */
class AnchorLambda(
    @JvmField val offset: Float,
    @JvmField val state: Any?,
    @JvmField val bounds: Long,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Fixes kind to 2, so invoke takes the AnchorsConfig branch and casts state to SheetState.
     */
    constructor(offset: Float, bounds: Long, state: SheetState) : this(offset, state, bounds, 2)

    override operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> (receiver as SwipeAnchors).also {
                it.at(ModalSheetValue.Hidden, offset)
                val h = offset / 2f
                // With offset 1000, low bits of 600 exceed 500, giving HalfExpanded at 500 and
                // Expanded at 400; low bits of 300 give no half anchor and Expanded at 700.
                if (!(state as ModalSheetState).skipHalfExpanded && (bounds and 0xffffffffL).toInt() > h) {
                    it.at(ModalSheetValue.HalfExpanded, h)
                }
                val rem = (bounds and 0xffffffffL).toInt()
                if (rem != 0) {
                    it.at(ModalSheetValue.Expanded, max(0.0f, offset - rem))
                }
            }
            1 -> (receiver as DrawScope).also { u ->
                val fabMainMargin = u.toPx(offset)
                // Direction is fixed to Ltr rather than read from the scope.
                val direction = LayoutDirection.Ltr
                val ws = state as Padding
                val pl = com.google.firebase.components.l.b(u.toPx(androidx.compose.foundation.layout.a_2.f(ws, direction)), u.toPx(ws.top))
                val pr = com.google.firebase.components.l.b(u.toPx(androidx.compose.foundation.layout.a_2.f(ws, direction)), Sizes.height(u.canvasSize()) - u.toPx(ws.bottom))
                DrawScope.drawLine(u, bounds, pl, pr, fabMainMargin, 0, null, 0, 496)
            }
            else -> (receiver as AnchorsConfig).also {
                it.anchors[SheetValue.Hidden] = offset
                val h = offset / 2f
                if ((bounds and 0xffffffffL).toInt().toFloat() > h && !(state as SheetState).skipPartiallyExpanded) {
                    it.anchors[SheetValue.PartiallyExpanded] = h
                }
                val visible = (bounds and 0xffffffffL).toInt()
                if (visible != 0) {
                    it.anchors[SheetValue.Expanded] = max(0.0f, offset - visible)
                }
            }
        }
        return Unit
    }
}
