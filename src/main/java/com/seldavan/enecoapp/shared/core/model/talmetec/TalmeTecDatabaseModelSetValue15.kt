/*
 * Fills collection property key of obj from the captured value: invoke takes the
 * LongPointerWrapper that RealmInterop.t returns for obj and key, passes it to RealmInterop.o, and
 * builds an object from it with obj's owner and class info. The items of value are then added
 * through addAllWithPolicy with the stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import factory.createObjectFromPointer
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import util.addAllWithPolicy

class TalmeTecDatabaseModelSetValue15(
    private val obj: RealmObjectReference,
    private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Any?> {
    public override operator fun invoke(it: RealmAny): Any? {
        val objectReference: RealmObjectReference = obj
        val key: Long = key
        // value is typed Any? and cast to RealmAny only inside the block, so a wrong type passes
        // construction and fails only at invoke.
        val `value`: Any? = value
        val updatePolicy: UpdatePolicy = updatePolicy
        val cache: Map<Any, Any> = cache
        val unmanagedRealmList: LongPointerWrapper = RealmInterop.t(objectReference.objectPointer,
            key)
        RealmInterop.o(unmanagedRealmList)
        // The block is built and called at once, so invoke returns whatever addAllWithPolicy
        // returns.
        return {
            val unmanagedList = createObjectFromPointer(objectReference.owner,
                objectReference.classInfo, unmanagedRealmList, false, false)
            // Items are inserted starting at index 0; value must be a RealmAny, or the cast
            // throws ClassCastException.
            unmanagedList.addAllWithPolicy(0, (value as RealmAny).items(), updatePolicy, cache)
        }()
    }
}
