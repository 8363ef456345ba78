// ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted native value straight into the property at key of obj.
 */
private class NbaActionDatabaseModelSpecialSetValue9(
  private val obj: RealmObjectReference<NbaActionDatabaseModel>,
  private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(o: RealmValue) {
        setRealmValue(o.a)
    }

    /**
     * The last argument false is passed on every write from this class; the type tag realmValue.a
     * travels with the value itself.
     */
    private fun setRealmValue(realmValue: realm_value_t) {
        realmcJNI.realm_set_value(this@NbaActionDatabaseModelSpecialSetValue9.obj.objectPointer.ptr, this@NbaActionDatabaseModelSpecialSetValue9.key, realmValue.a, realmValue, false)
    }
}
