/*
 * Immutable loading flag whose equality and hash depend only on isLoading, so any two instances
 * with the same flag compare equal.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

public final class NbaLoadingState {
    public final boolean isLoading;

    public NbaLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final String toString() {
        // The text prints as State rather than the class name, for example State(isLoading=true).
        return "State(isLoading=" + this.isLoading + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaLoadingState)) {
            return false;
        }
        return this.isLoading == ((NbaLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal flags always give equal hashes.
        return Boolean.hashCode(this.isLoading);
    }
}
