/*
 * Handles an action event by building an ActionLambda from this handler and the event, then
 * running it through D_2.o with the caller's continuation. If that call returns the suspension
 * marker, the marker is passed straight back so the caller suspends. Any other outcome is reported
 * as Unit.
 */
package app.compose;

import Lg.D_2;
import ef.a_2;
import kotlin.Unit;
import y.p0_2;

public final class ActionHandler2 implements ActionSource {
    public final ActionHost source;
    public final TaggedValue listener;
    public final p0_2 dispatcher;

    public ActionHandler2(ActionHost actionHost) {
        this.source = actionHost;
        this.listener = new TaggedValue(this, 0);
        this.dispatcher = new p0_2();
    }

    @Override
    public final Object handle(ActionEvent event, HandlerContinuation continuation) {
        Object result = D_2.o(new ActionLambda(this, event, null), continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
