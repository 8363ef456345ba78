/*
 * Declares a single accessor that returns a ManagedFactory.
 */
package app.bridge2;

public interface RealmChangeSource {
    ManagedFactory getFactory();
}
