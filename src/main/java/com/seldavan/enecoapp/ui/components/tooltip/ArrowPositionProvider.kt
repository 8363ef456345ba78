/*
 * Places a popup above or below its anchor, centres it horizontally on the anchor while keeping it
 * inside the window, and reports where the tooltip arrow should point. Compose calls
 * calculatePosition when it lays out the popup. The method first picks the side, then computes the
 * x offset, and only then calls the callback with the arrow's x, measured from the popup's left
 * edge.
 */
package com.seldavan.enecoapp.ui.components.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class ArrowPositionProvider(
    private val onArrowPositionChanged: (ArrowPosition) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorHeight = anchorBounds.height
        val anchorTopY = anchorBounds.top
        val anchorCenterX = anchorBounds.center.x
        val popupContentHeight = popupContentSize.height

        // Above only when the popup fits above the anchor with a margin of 60px
        val shouldPlaceAboveAnchor = (anchorTopY - 60) > popupContentHeight
        // Stays 0 when the popup is at least as wide as the window, so such a popup starts at the
        // window's left edge.
        var totalXPosition = 0
        val totalYPosition: Int
        val arrowSide: ArrowSide

        if (shouldPlaceAboveAnchor) {
            arrowSide = ArrowSide.ABOVE
            // The popup's bottom edge touches the anchor's top edge.
            totalYPosition = anchorTopY - popupContentHeight
        } else {
            arrowSide = ArrowSide.BELOW
            // The popup's top edge touches the anchor's bottom edge.
            totalYPosition = anchorTopY + anchorHeight
        }

        val popupWidth = popupContentSize.width
        val windowWidth = windowSize.width

        // Center the popup on the anchor, clamped to the window
        if (popupWidth < windowWidth) {
            // Example: anchor centre 500, popup width 300 and window width 1080 give x = 350,
            // which needs no clamping; an anchor centre of 100 gives -50, which is clamped to 0.
            totalXPosition = anchorCenterX - popupWidth / 2
            if (totalXPosition < 0) totalXPosition = 0
            else if (totalXPosition + popupWidth > windowWidth) totalXPosition = windowWidth - popupWidth
        }

        // The arrow x is relative to the popup, so it moves off-centre when clamping shifts the
        // popup. For example, 500 - 350 = 150 is the popup's middle, while a clamped popup at 0
        // with anchor centre 100 puts the arrow at 100.
        onArrowPositionChanged(ArrowPosition(anchorCenterX - totalXPosition, arrowSide))
        return IntOffset(totalXPosition, totalYPosition)
    }
}
