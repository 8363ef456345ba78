/*
 * Performs a drag by wrapping the selection callback and the distance in a DragLambda and running
 * it through D_2.O. The context value passed to D_2.O is read once, at construction, from a shared
 * static.
 */
package app.compose;

import Lg.D_2;
import df.d_2;
import l0.r_2;
import x.x_2;

public final class DraggableAdapter implements DragHandler {
    public x_2 dragState;
    public final r_2 animationSpec;

    public DraggableAdapter(x_2 dragState) {
        this.dragState = dragState;
        this.animationSpec = androidx.compose.foundation.gestures.a_2.b;
    }

    @Override
    public final Object drag(PriceBreakdownSelectionCallback priceBreakdownSelectionCallback, float f, d_2 continuation) {
        DragLambda dragLambda = new DragLambda(f, this, priceBreakdownSelectionCallback, null);
        return D_2.O(this.animationSpec, dragLambda, continuation);
    }
}
