/*
 * Base for two-way value converters: fromRealm and toRealm map between app values and their stored
 * form, and the realm_value_t pair works on raw values through an arena.
 */
package app.bridge2;

import io.realm.kotlin.internal.interop.realm_value_t;

import memory.RealmValueArena;

public abstract class ValueConverter {
    public abstract Object fromRealm(Object realmValue);

    public abstract Object fromRealmValue(realm_value_t rawValue);

    public abstract Object toRealm(Object value);

    public abstract realm_value_t toRealmValue(RealmValueArena realmValues, Object value);
}
