package app.graph2

import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.submitAfterDelay(graphRecyclerView: GraphRecyclerView, items: List<GraphRecyclerItem?>) {
    // Wait briefly, then update the graph only if the scope is still active
    delay(250L)
    if (!isActive) return
    // graphContext changes at once, but submitList runs later on the view's queue, so the two can
    // briefly differ.
    graphRecyclerView.graphContext = graphRecyclerView.graphContext.copy(chartItems = items)
    graphRecyclerView.post { graphRecyclerView.submitList(items) }
}
