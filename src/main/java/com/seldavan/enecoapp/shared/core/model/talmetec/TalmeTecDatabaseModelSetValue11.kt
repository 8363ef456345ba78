package com.seldavan.enecoapp.shared.core.model.talmetec

import bridge.RealmObjectReference
import bridge.RealmValueImpl
import factory.createObjectFromPointer
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import types.RealmValue
import util.addAllWithPolicy

/**
 * Fills the list property at key with the items held by value, under updatePolicy and cache.
 */
class TalmeTecDatabaseModelSetValue11(
    private val obj: RealmObjectReference,
    private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Any?> {
    public override operator fun invoke(it: RealmValue): Any? {
        val objectReference: RealmObjectReference = obj
        val key: Long = key
        val `value`: Any? = value
        val updatePolicy: UpdatePolicy = updatePolicy
        val cache: Map<Any, Any> = cache
        val unmanagedRealmList: LongPointerWrapper = i_2.t(objectReference.objectPointer,
            key)
        // Runs on the list handle before any item is added, so it always runs, even when value
        // holds no items.
        i_2.o(unmanagedRealmList)
        return {
            val unmanagedList = createObjectFromPointer(objectReference.owner,
                objectReference.classInfo, unmanagedRealmList, false, false)
            // Items are inserted starting at index 0; value must be a RealmValueImpl, or the cast
            // throws ClassCastException.
            unmanagedList.addAllWithPolicy(0, (value as RealmValueImpl).items(), updatePolicy, cache)
        }()
    }
}
