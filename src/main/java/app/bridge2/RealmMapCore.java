/*
 * Declares the operations of a realm-backed map: lookups by key, by value or by position;
 * insertion and removal that return key-value Pairs; bulk copy from a RealmDictionary; and
 * freezing into a new core. Every write method takes an UpdatePolicy and a cache Map supplied by
 * the caller.
 */
package app.bridge2;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;

import policies.UpdatePolicy;
import stdlib.Pair;
import types.RealmDictionary;

import java.util.Map;

public interface RealmMapCore extends HasVersion {
    void clear();

    boolean containsEntry(Object key, Object value);

    boolean containsKey(Object key);

    boolean containsValue(Object value);

    void deleteAt(int index);

    Pair findEntry(Object key);

    Object get(Object key);

    Pair getEntry(int index);

    int getSize();

    Pair eraseEntry(Object key);

    /**
     * Reads a key or a value at an index inside a separately given native results pointer, not
     * this map's own pointer.
     */
    Object getKeyAt(NativePointer results, int index);

    Object getValueAt(NativePointer results, int index);

    ValueConverter getKeyConverter();

    NativePointer getNativePointer();

    RealmMapCore freeze(RealmClassInfo info, LongPointerWrapper pointer);

    Pair insertEntry(Object key, Object value, UpdatePolicy policy, Map cache);

    void putAllFrom(RealmDictionary entries, UpdatePolicy policy, Map cache);

    Object putValue(Object key, Object value, UpdatePolicy policy, Map cache);

    Object remove(Object key);

    int size();

    Pair upsertEntry(Object element, Object value, UpdatePolicy policy, Map cache);
}
