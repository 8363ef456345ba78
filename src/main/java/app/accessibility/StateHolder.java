/*
 * Pairs a state value obtained from StateFactory.create with an atomic reference that starts out
 * null.
 */
package app.accessibility;

import sync.StateFactory;
import sync.StateValue;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final StateValue stateHolder;

    public final AtomicReference ref = new AtomicReference(null);

    public StateHolder() {
        this.stateHolder = StateFactory.create();
    }
}
