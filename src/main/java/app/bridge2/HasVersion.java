/*
 * Declares a single accessor that returns a RealmClassInfo as the implementer's version.
 */
package app.bridge2;

public interface HasVersion {
    RealmClassInfo getVersion();
}
