@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import realmarena.RealmValueArena
import app.bridge2.RealmObjectCopier
import realmcore.RealmObjectProxy
import realmcore.RealmObjectReference
import realmlookup.findLatestNullable
import realmpolicy.UpdatePolicy
import realmtypes.RealmObject
import realmtypes.RealmValue

// Links the object held by a realm value from the property [key] of [obj], copying it into the realm first if it is unmanaged
class ProfileAccountDatabaseModelSetValue42(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        val target = obj
        val key = key
        var value: RealmObject = (realmValue as RealmObjectProxy).asRealmObject(RealmObject::class)
        // Validity of the target is checked before any lookup or copy, so nothing is copied into
        // the realm for an invalid object.
        target.checkValid()
        // A non-null result means the value is already managed and is linked as it is, without a
        // copy.
        val obj = findLatestNullable(value)
        val clazz = target.classInfo
        if (obj != null) {
            // A managed value whose class info differs from the target's is rejected rather than
            // copied, so stale objects are never imported twice.
            if (obj.classInfo != clazz) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged values are copied first; the cache lets objects reached more than once
            // during one import map to a single copy.
            value = RealmObjectCopier.copy(target.mediator, clazz.schema, value, updatePolicy, cache)
        }
        val valueReference = findLatestNullable(value)
        // The arena owns the native memory behind the transport value and is closed only after the
        // native setter has read it.
        val arena = RealmValueArena(5)
        val transport = arena.toRealmValue(valueReference)
        val interopFlag = D_2.a
        realmcJNI.realm_set_value(target.objectPointer.ptr, key, transport.a, transport, false)
        arena.close()
    }
}
