/*
 * Combines the factory, change-source and realm-reference roles with pointer lookup, a validity
 * check, and ways to derive instances bound to a snapshot or a transaction registry.
 */
package app.bridge2;

import io.realm.kotlin.internal.interop.LongPointerWrapper;

import policies.RealmReference;

public interface ManagedObject2 extends ManagedFactory, RealmChangeSource, RealmReference {
    LongPointerWrapper getPointerFor(LongPointerWrapper pointer, com.google.common.reflect.O_2 handleHolder);

    boolean isValid();

    ManagedObject2 withNative(RealmSnapshot snapshot);

    ManagedObject2 withTransaction(ObjectSchema registry);
}
