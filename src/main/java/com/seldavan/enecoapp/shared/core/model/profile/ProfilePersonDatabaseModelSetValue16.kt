package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.P
import io.realm.kotlin.internal.interop.i_2
import maps.insertOrUpdate
import policy.UpdatePolicy
import storage.RealmObjectReference
import storage.RealmValueImpl
import values.RealmValue

class ProfilePersonDatabaseModelSetValue16(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Fetches the dictionary stored under key and clears it first, so the field ends up
        // holding only the incoming entries.
        i_2.s(obj.objectPointer, key).let { linkedObject ->
            i_2.f(linkedObject)
            obj.realm.P(
                obj.classInfo,
                linkedObject,
                false,
                false
            ).let { cls ->
                cls.insertOrUpdate((value as RealmValue as RealmValueImpl).asObject(), updatePolicy, cache)
            }
        }
    }
}
