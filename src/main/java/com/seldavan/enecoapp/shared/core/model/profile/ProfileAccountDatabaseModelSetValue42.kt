/*
 * Sets one object-link property of obj from a RealmAny that holds an object. The object is
 * resolved to a managed reference, and is copied into the realm first when none exists. That
 * reference is then converted to a native value in a temporary allocator and written via
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmlookup.findLatestNullable
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

// Links the object held by a realm value from the property [key] of [obj], copying it into the realm first if it is unmanaged
class ProfileAccountDatabaseModelSetValue42(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val target = obj
        val key = key
        var value: RealmObject = (realmValue as RealmAny).asRealmObject(RealmObject::class)
        // The target is validated before its class info or mediator is used.
        target.checkValid()
        val obj = findLatestNullable(value)
        val clazz = target.classInfo
        // An already-managed value is accepted only if its class info equals the target's; any
        // mismatch throws before a write.
        if (obj != null) {
            if (obj.classInfo != clazz) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            value = RealmObjectCopier.copy(target.mediator, clazz.schema, value, updatePolicy, cache)
        }
        // Repeated because, after a copy, value refers to the new managed object whose reference
        // is what gets written.
        val valueReference = findLatestNullable(value)
        val arena = JvmMemTrackingAllocator()
        val transport = arena.toRealmValue(valueReference)
        val interopFlag = D_2.a
        realmcJNI.realm_set_value(target.objectPointer.ptr, key, transport.a, transport, false)
        // Closed after the write, since transport must remain allocated while realm_set_value
        // reads it.
        arena.close()
    }
}
