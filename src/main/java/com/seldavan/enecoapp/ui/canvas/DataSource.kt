package com.seldavan.enecoapp.ui.canvas

/**
 * Represents the datasource of a [LazyCanvas]
 *
 * @property preDrawItems The amount of items that are pre drawn
 * @property visibleItems The amount of items that are actually visible on screen at the same time.
 * @property initialIndex The first visible item, at the start of the canvas
 */
class DataSource<T>(
    private val preDrawItems: Int,
    private val visibleItems: Int,
    initialIndex: Int,
    private val firstVisibleItemIndex: ((Int) -> Unit)? = null
) {
    /**
     * The actual list of data
     */
    var dataSource: List<LazyCanvasItem<T>> = listOf()
        set(value) {
            // Setting an equal list is ignored, so the visible index and callback stay untouched.
            if (field == value) return

            // The id is read before the list is replaced, because firstVisibleItem still points
            // into the old list.
            val firstVisibleItemId = firstVisibleItem?.id
            if (firstVisibleItem != null) {
                // Recalculate the index
                /**
                 * If a new list is set, but is equal to the previous list on the first visible index and it's data,
                 * we should keep scrolling the same list if possible. So we try to find the index of the same data in
                 * the next list
                 */
                value.indexOfFirst { firstVisibleItemId == it.id }.also { newIndex ->
                    if (newIndex > -1) {
                        firstVisibleIndex = newIndex
                        firstVisibleItem = value[newIndex]
                    }
                }
            } else {
                // This throws when the new list has no item at firstVisibleIndex, such as an empty
                // list.
                firstVisibleItem = value[firstVisibleIndex]
            }

            // The field is assigned last, so the index setter above still looks items up in the
            // old list; the branch above therefore re-reads the cached item from the new list.
            field = value
        }

    /**
     * The current first on-screen item
     */
    var firstVisibleIndex = initialIndex
        set(value) {
            // The callback fires only on a real change, but the cached item is refreshed either
            // way.
            if (value != field) firstVisibleItemIndex?.invoke(value)
            firstVisibleItem = dataSource.getOrNull(value)
            field = value
        }

    /**
     * Current active data, including the pre drawn items
     */
    val drawItems: List<LazyCanvasItem<T>>
        get() {
            // An index of -1 means nothing is visible, so nothing is drawn.
            if (firstVisibleIndex == -1) return listOf()

            // Example: with index 5, preDrawItems 2, visibleItems 3 and size 20 this takes items 3
            // up to but not including 10.
            return dataSource.subList(
                /**
                 * Take all pre draw items off the first visible index. If it is below 0, it defaults to 0
                 */
                fromIndex = (firstVisibleIndex - preDrawItems).takeIf { it >= 0 } ?: 0,
                /**
                 * Take X items depending on the visibleItems and preDrawItems amount
                 */
                toIndex = (
                    firstVisibleIndex +
                        visibleItems +
                        preDrawItems
                    ).takeIf { it < dataSource.size } ?: dataSource.size
            )
        }

    /**
     * The current position in the [dataSource]
     */
    val index: Int
        get() = firstVisibleIndex

    /**
     * The first visible item
     */
    private var firstVisibleItem: LazyCanvasItem<T>? = null

    /**
     * This runs after the property initialisers, so the callback sees the starting index even
     * though the list is still empty.
     */
    init {
        // Call on creation with the given initialIndex
        firstVisibleItemIndex?.invoke(initialIndex)
    }
}
