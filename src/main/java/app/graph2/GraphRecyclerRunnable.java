/*
 * Defers a selection change on a GraphRecyclerView to whoever runs this Runnable. Kind 0 reports
 * the stored item as selected and every other kind reports it as deselected. View, item and kind
 * are fixed at construction, so each run repeats the same notification.
 */
package app.graph2;

import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView;
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem;

public final class GraphRecyclerRunnable implements Runnable {
    public final int kind;
    public final GraphRecyclerView view;
    public final GraphRecyclerItem item;

    public GraphRecyclerRunnable(GraphRecyclerView view, GraphRecyclerItem item, int kind) {
        this.kind = kind;
        this.view = view;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GraphRecyclerView.notifyItemSelected(this.view, this.item);
                return;
            default:
                GraphRecyclerView.notifyItemDeselected(this.view, this.item);
                return;
        }
    }
}
