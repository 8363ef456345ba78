/*
 * Fetches more chart items at either end of a GraphRecyclerView and hands them to its add methods.
 * loadNextItems and loadPreviousItems take the edge non-divider item from the adapter as an anchor
 * and pass it to a suspend request launched in the given scope. A shared mutex serialises the
 * loads, so a second load waits until the first has delivered its result.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import logging.AppLogger

import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

class GraphDataLoader(
    val graphRecyclerView: GraphRecyclerView,
    private val previousItemsRequest: suspend (GraphRecyclerItem) -> List<GraphRecyclerItem>,
    private val nextItemsRequest: suspend (GraphRecyclerItem) -> List<GraphRecyclerItem>,
    private val scope: CoroutineScope
) {

    val dataLoadingMutex = Mutex()

    private fun loadMoreData(
        items: GraphRecyclerItem,
        request: suspend (GraphRecyclerItem) -> List<GraphRecyclerItem>,
        onResult: (List<GraphRecyclerItem>) -> Unit
    ) {

        AppLogger.logger.d("loadMoreData")

        // Each call launches its own coroutine, and onResult runs while the lock is still held.
        scope.launch {
            dataLoadingMutex.withLock {
                // If the request throws, withLock releases the mutex and the exception goes to the
                // launched coroutine.
                val result = request(items)
                onResult(result)
            }
        }
    }

    fun loadNextItems() {
        AppLogger.logger.d("Load next items")
        // With no adapter or no non-divider item, lastItem is null and nothing is requested.
        val lastItem = (graphRecyclerView.betterAdapter?.items
            ?.filterIsInstance<GraphRecyclerItem>()
            ?.findLast { !it.isDivider })

        lastItem?.let {
            loadMoreData(it, nextItemsRequest) { loadedItems ->
                graphRecyclerView.addNextItems(loadedItems)
            }
        }
    }

    fun loadPreviousItems() {
        AppLogger.logger.d("Load previous items")
        // Same as loadNextItems, but anchored on the first non-divider item.
        val firstItem = graphRecyclerView.betterAdapter?.items
            ?.filterIsInstance<GraphRecyclerItem>()
            ?.find { !it.isDivider }

        firstItem?.let {
            loadMoreData(it, previousItemsRequest) { loadedItems ->
                graphRecyclerView.addPreviousItems(loadedItems)
            }
        }
    }
}
