/*
 * Callback that fills a list-typed property of a managed object from the RealmAny captured when it
 * was built. The value's collection elements are added at index zero with the given update policy
 * and copy cache.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import lists.addAllWithPolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmList

class ConfigurationDatabaseModelSetValue3(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Any? {
    /**
     * Returns the result of addAllWithPolicy. The list is fetched and wrapped before the captured
     * value is cast, so a null or non-RealmAny value throws only after that and before anything is
     * inserted.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val list = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(list)
        val realmList = RealmList(obj.realm, obj.classInfo, list, false, false)
        // The elements come from the captured value, not from the argument
        return realmList.addAllWithPolicy(0, (value as RealmAny as RealmAny).toCollection(), updatePolicy, cache)
    }
}
