/*
 * Describes a realm model class: its class reference, kind, name, field map, primary key and
 * schema, plus a way to create a new instance.
 */
package app.bridge2;

import schema.RealmClassKind;
import reflection.KClassRef;
import reflection.RealmPrimaryKeyInfo;
import schema.RealmSchema;

import java.util.Map;

public interface RealmObjectCompanion {
    KClassRef getIo_realm_kotlin_class();

    RealmClassKind getIo_realm_kotlin_classKind();

    String getIo_realm_kotlin_className();

    Map getIo_realm_kotlin_fields();

    RealmPrimaryKeyInfo getIo_realm_kotlin_primaryKey();

    Object io_realm_kotlin_newInstance();

    RealmSchema io_realm_kotlin_schema();
}
