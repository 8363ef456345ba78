package com.seldavan.enecoapp.shared.core.model.afco

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import lists.addAllWithPolicy
import model.RealmValue
import policy.UpdatePolicy
import realmlist.RealmList

/**
 * Fills a list property at the given key with the elements of the captured value.
 */
class ConfigurationDatabaseModelSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : (RealmValue) -> Any? {
    /**
     * The argument is ignored, and the result of addAllWithPolicy is returned to the caller.
     */
    override fun invoke(realmValue: RealmValue): Any? {
        val list = i_2.t(obj.objectPointer, key)
        i_2.o(list)
        val realmList = RealmList(obj.realm, obj.classInfo, list, false, false)
        // The elements come from the captured value, not from the argument
        return realmList.addAllWithPolicy(0, (value as RealmValue as ManagedObject).toCollection(), updatePolicy, cache)
    }
}
