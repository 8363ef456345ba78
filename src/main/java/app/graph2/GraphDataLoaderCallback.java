/*
 * Adapts a GraphDataLoader into a one-argument function. Kind 0 passes the received list to
 * addLoadedNextItems, every other kind passes it to addLoadedPreviousItems, and the result of that
 * call is returned. An argument that is not a List makes the cast throw.
 */
package app.graph2;

import com.seldavan.enecoapp.common.views.charts.regular.GraphDataLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GraphDataLoaderCallback implements Function1 {
    public final int kind;
    public final GraphDataLoader loader;

    public GraphDataLoaderCallback(GraphDataLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GraphDataLoader.addLoadedNextItems(this.loader, (List) obj);
            default:
                return GraphDataLoader.addLoadedPreviousItems(this.loader, (List) obj);
        }
    }
}
