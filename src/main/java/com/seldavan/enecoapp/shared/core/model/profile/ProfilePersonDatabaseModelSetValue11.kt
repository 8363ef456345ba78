package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.i_2
import listops.addAllWithPolicy
import lists.createRealmObject
import policy.UpdatePolicy
import storage.RealmObjectReference
import storage.RealmValueImpl
import values.RealmValue

class ProfilePersonDatabaseModelSetValue11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        // Fetches the list stored under key on the owner and clears it before refilling it.
        // Afterwards the field holds exactly the incoming collection, not old entries plus new
        // ones.
        return i_2.t(obj.objectPointer, key).let { linkedList ->
            i_2.o(linkedList)
            obj.realm.createRealmObject(
                obj.classInfo,
                linkedList,
                false,
                false
            ).addAllWithPolicy(0, (value as RealmValue as RealmValueImpl).asCollection(), updatePolicy, cache)
        }
    }
}
