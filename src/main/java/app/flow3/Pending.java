/*
 * Stateless DataState; use the shared INSTANCE, since DistinctCollector compares states by
 * reference.
 */
package app.flow3;

public final class Pending extends DataState {
    public static final Pending INSTANCE = new Pending();
}
