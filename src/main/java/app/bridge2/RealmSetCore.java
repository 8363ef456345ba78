/*
 * Declares the operations of a realm-backed set: membership, positional get and delete, several
 * insert forms that return a boolean, removal of one element or many, and freezing into a new
 * core. The insert methods take an UpdatePolicy and a cache Map, and links and objects have their
 * own insert entry points.
 */
package app.bridge2;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;

import policies.UpdatePolicy;
import types.ObjectReference;

import java.util.Collection;
import java.util.Map;

public interface RealmSetCore extends HasVersion {
    void clear();

    boolean contains(Object element);

    void deleteAt(int index);

    Object get(int index);

    NativePointer getNativePointer();

    RealmSetCore freeze(RealmClassInfo info, LongPointerWrapper pointer);

    boolean insertIfAbsent(Object value, UpdatePolicy policy, Map cache);

    boolean insertLink(ObjectReference link, UpdatePolicy policy, Map cache);

    boolean insertObject(ObjectReference obj, UpdatePolicy policy, Map cache);

    boolean insertValue(Object value, UpdatePolicy policy, Map cache);

    boolean remove(Object element);

    boolean removeAll(Collection elements);

    int size();
}
