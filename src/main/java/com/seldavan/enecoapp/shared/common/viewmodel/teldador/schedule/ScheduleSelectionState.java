/*
 * Immutable value holding a single selected index, with value-based equality, hash and a
 * State(selectedIndex=N) string form, so two states with the same index compare equal.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule;

public final class ScheduleSelectionState {
    public final int selectedIndex;

    public ScheduleSelectionState(int i) {
        this.selectedIndex = i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("State(selectedIndex=").append(this.selectedIndex).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSelectionState)) {
            return false;
        }
        return this.selectedIndex == ((ScheduleSelectionState) obj).selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Hash follows equals, so equal indices always give equal hashes.
        return Integer.hashCode(this.selectedIndex);
    }
}
