/*
 * Lifecycle observer that keeps one back-stack entry in a shared StateList while its owner is
 * started: ON_START adds the entry without duplicating it, and ON_STOP removes it.
 */
package navigation.compose.transitions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import nav.BackStackEntry;

import snapshots.StateList;

public final class LifecycleRegistrar implements LifecycleEventObserver {
    public final boolean key;
    public final StateList set;
    public final BackStackEntry entry;

    public LifecycleRegistrar(StateList entries, BackStackEntry backStackEntry, boolean addImmediately) {
        this.key = addImmediately;
        this.set = entries;
        this.entry = backStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        BackStackEntry current = this.entry;
        boolean addNow = this.key;
        StateList entries = this.set;
        // With key true, every event first adds the entry if it is absent; an ON_STOP still
        // removes it afterwards, so the entry ends up outside the list after a stop.
        if (addNow) {
            if (!entries.contains(current)) {
                entries.add(current);
            }
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!entries.contains(current)) {
                entries.add(current);
            }
        }
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(current);
        }
    }
}
