/*
 * Runs one "load more" fetch for the graph under the loader's mutex, reporting Loading and then
 * Success or a server Error to the view's listener. The fetch is passed in as block and its new
 * items go to onSuccess; other exceptions are logged and swallowed, while cancellation propagates.
 */
package app.graph2

import com.seldavan.enecoapp.common.views.charts.regular.GraphDataLoader
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal suspend fun GraphDataLoader.loadMoreItems(block: suspend (GraphRecyclerItem?) ->  List<GraphRecyclerItem?>, item: GraphRecyclerItem?, onSuccess: (List<GraphRecyclerItem?>) -> Unit) {
    // Holding dataLoadingMutex serializes calls, so a second call suspends here until the first
    // finishes with either success or error.
    dataLoadingMutex.withLock {
        try {
            graphRecyclerView.moreDataLoaderListener.invoke(com.seldavan.enecoapp.common.viewmodelsupport.UIState.Loading())
            Timber.d("Loaded more data, adding data to graph.")
            val newItems: List<GraphRecyclerItem?> = block(item)
            graphRecyclerView.moreDataLoaderListener.invoke(com.seldavan.enecoapp.common.viewmodelsupport.UIState.Success())
            onSuccess(newItems)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported to listeners as a server
            // error.
            throw e
        } catch (e: Exception) {
            // Any other exception from block or onSuccess ends up here: listeners see a server error and
            // no items are added.
            graphRecyclerView.moreDataLoaderListener.invoke(com.seldavan.enecoapp.common.viewmodelsupport.UIState.Error(failureKind = FailureKind.SERVER))
            Timber.e(e, "Error loading more chart data. No items are added to the graph.")
        }
    }
}
