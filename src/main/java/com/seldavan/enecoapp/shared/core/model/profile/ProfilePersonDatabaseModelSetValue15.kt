/*
 * Replaces the contents of a list property on a managed owner, selected by the column key, with
 * the elements of the RealmAny collection given at construction, returning what addAllWithPolicy
 * returns.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.RealmInterop
import listops.addAllWithPolicy
import lists.createRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

class ProfilePersonDatabaseModelSetValue15(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        return RealmInterop.t(obj.objectPointer, key).let { linkedList ->
            RealmInterop.o(linkedList)
            // Insertion starts at index 0 and uses the stored update policy and cache; a null or
            // non-RealmAny value fails the cast before any element is added.
            obj.realm.createRealmObject(
                obj.classInfo,
                linkedList,
                false,
                false
            ).addAllWithPolicy(0, (value as RealmAny as RealmAny).asCollection(), updatePolicy, cache)
        }
    }
}
