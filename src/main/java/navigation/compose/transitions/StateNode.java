/*
 * FloatingWindow destination tied to the given SubmitContinuation, whose content is
 * ContextKeys.contextKey and whose options are a new WindowOptions(7) built for each node.
 */
package navigation.compose.transitions;

import nav.Destination;

public final class StateNode extends Destination implements nav.FloatingWindow {
    public final window.WindowOptions key;
    public final compose.ComposableLambda store;

    public StateNode(SubmitContinuation submitContinuation) {
        super(submitContinuation);
        compose.ComposableLambda composableLambda = ContextKeys.contextKey;
        window.WindowOptions options = new window.WindowOptions(7);
        this.key = options;
        this.store = composableLambda;
    }
}
