package com.seldavan.enecoapp.ui.canvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.seldavan.enecoapp.shared.core.logging.debug

/**
 * Data that contains the logic to calculate the current on-screen offset
 */
class DataScroll<T>(val initialOffset: Float, private val itemWidth: Float, private val dataSource: DataSource<T>) {
    init {
        debug("New instance")
    }

    /**
     * Extra offset caused by swiping
     */
    var extraOffset by mutableStateOf(initialOffset)

    /**
     * Returns the current offset (offsets fot empty items are not included here)
     */
    val currentOffset: Float
        @Suppress("MagicNumber")
        get() = if (dataSource.index >= 0) {
            // Real offset related to adapter index
            val offsetBasedOnAdapterIndex = -dataSource.index * itemWidth
            // Example: with index 3 and itemWidth 50 the base offset is -150; a swipe of 20 gives
            // -130.
            offsetBasedOnAdapterIndex + extraOffset
        } else {
            // A negative index means there is no visible item, so no offset is applied.
            0f
        }

    /**
     * Tries to find the item that is on the given offset
     */
    fun getItem(position: Float): LazyCanvasItem<T>? {
        // Mirror the item on the offset so it is calculated correctly
        val offset = position - currentOffset
        // The bounds are strict, so a position exactly on an item edge matches no item and returns
        // null.
        return dataSource.dataSource.firstOrNull { it.startX < offset && offset < it.endX }
    }
}
