/*
 * Wraps a GraphRecyclerView in a no-argument function whose action depends on kind. Kinds 1, 2 and
 * 3 return a new bar item, separator or loading bar view. Kind 0 refreshes bar heights after
 * previous items. Every other value, negatives included, refreshes them after next items.
 */
package app.graph2;

import android.view.View;

import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView;

import kotlin.jvm.functions.Function0;

public final class GraphRecyclerSupplier implements Function0 {
    public final int kind;
    public final GraphRecyclerView view;

    public GraphRecyclerSupplier(GraphRecyclerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GraphRecyclerView.refreshBarHeightsAfterPreviousItems(this.view);
            case 1:
                return (View) GraphRecyclerView.createBarItemView(this.view);
            case 2:
                return (View) GraphRecyclerView.createSeparatorView(this.view);
            case 3:
                return (View) GraphRecyclerView.createLoadingBarView(this.view);
            default:
                return GraphRecyclerView.refreshBarHeightsAfterNextItems(this.view);
        }
    }
}
