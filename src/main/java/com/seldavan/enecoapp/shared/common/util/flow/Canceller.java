package com.seldavan.enecoapp.shared.common.util.flow;

/**
 * Если вызвать cancel(), то onEach перестаст вызываться.
 */
public interface Canceller {
    /**
     * После вызова {@link #cancel()} метод onEach зарегестрированный в {@link FlowAdapter#subscribe} перестанет вызываться.
     */
    void cancel();
}
