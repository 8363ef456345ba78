/*
 * Publishes scroll semantics for an item list: the axis range, a key-to-index lookup, an optional
 * scroll-to-index action, the viewport length and collection info. The metric and index lambdas
 * hold this node and read itemsProvider and scrollState when invoked, so they see current values.
 * The range's reverse flag and whether the scroll action exists are fixed when updateScrollRanges
 * runs.
 */
package app.compose.state

import bridge.FunctionAdapter
import app.compose.Orientation
import modifier.ModifierNode
import node.SemanticsNode
import reflection.PropertyGetter
import semantics.AccessibilityAction
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsExtensions
import semantics.SemanticsProperties
import semantics.SemanticsReceiver

/**
 *  Modifier node that publishes the scroll semantics of [scrollState].
 */
class ScrollableState(
    var itemsProvider: PropertyGetter,
    var scrollState: SemanticScrollState,
    var orientation: Orientation,
    var canScrollBackward: Boolean,
    var reverseScrolling: Boolean,
) : ModifierNode(), SemanticsNode {

    lateinit var scrollAxisRange: ScrollAxisRange
    /**
     * Non-null only when canScrollBackward was true at the last updateScrollRanges.
     */
    var scrollToItemAction: ScrollIndexFinder?
    val scrollToIndexAction = ScrollIndexFinder(this, 0)

    init {
        scrollToItemAction = null
        updateScrollRanges()
    }

    override fun shouldMergeDescendants(): Boolean = false

    /**
     * Must be called again after changing reverseScrolling or canScrollBackward, since only this
     * method reads them.
     */
    fun updateScrollRanges() {
        scrollAxisRange = ScrollAxisRange(
            ScrollMetricProvider(
                this,
                1
            ),
            ScrollMetricProvider(
                this,
                2
            ), reverseScrolling
        )
        scrollToItemAction = if (canScrollBackward) {
            ScrollIndexFinder(this, 1)
        } else {
            null
        }
    }

    override fun applySemantics(
        receiver: SemanticsReceiver
    ) {
        SemanticsExtensions.setTraversalGroup(receiver)
        // Assumes the receiver is a SemanticsConfiguration; any other receiver throws
        // ClassCastException.
        val config = receiver as SemanticsConfiguration
        config.set(
            SemanticsProperties.IndexForKey,
            scrollToIndexAction
        )
        // Any orientation other than Vertical publishes a horizontal range.
        if (orientation == Orientation.Vertical) {
            SemanticsProperties.VerticalScrollAxisRange.setValue(
                receiver,
                scrollAxisRange
            )
        } else {
            SemanticsProperties.HorizontalScrollAxisRange.setValue(
                receiver,
                scrollAxisRange
            )
        }
        // ScrollToIndex is left out entirely when no action was built.
        scrollToItemAction?.let {
            config.set(SemanticsActions.ScrollToIndex, AccessibilityAction(
                null, it
            ))
        }
        config.set(
            SemanticsActions.GetScrollViewportLength,
            AccessibilityAction(
                null, FunctionAdapter(
                    ScrollMetricProvider(
                        this,
                        0
                    ), 4
                )
            )
        )
        SemanticsProperties.CollectionInfo.setValue(
            receiver,
            scrollState.collectionInfo()
        )
    }
}
