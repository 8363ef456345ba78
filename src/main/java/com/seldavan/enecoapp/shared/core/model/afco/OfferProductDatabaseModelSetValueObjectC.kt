/*
 * Stores a Realm object, read from the RealmAny given to invoke, into one object property of the
 * referenced model. A managed object with the same owner is written as is, and one managed by
 * another owner is rejected. An unmanaged one is copied in first with the stored policy and cache.
 * The chosen object's reference becomes a native value in a fresh allocator, which is freed after
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class OfferProductDatabaseModelSetValueObjectC(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Any value that is not a RealmAny fails here with a ClassCastException before
        // anything is written.
        val value = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val reference = obj
        val propertyKey = key
        val policy = updatePolicy
        val map = cache

        // Runs before any lookup or copy, so an invalid target is caught before the value is
        // copied in.
        reference.checkValid()

        val value2: BaseRealmObject
        val existingReference = RealmObjectLookup.referenceOf(value)
        val owner = reference.owner
        if (existingReference != null) {
            // Only the owner is compared: a managed value whose owner differs from the target's is
            // refused rather than copied.
            if (existingReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
            value2 = value
        } else {
            // unmanaged objects are copied into the realm first
            val copied = RealmObjectCopier.copyToRealm(
                reference.mediator,
                owner.liveReference(),
                value,
                policy,
                map
            )

            value2 = copied
        }
        // Looked up on value2 because existingReference is null whenever the copy branch ran.
        val valueReference = RealmObjectLookup.referenceOf(value2)
        val realmValueArena = JvmMemTrackingAllocator()
        val nativeValue = realmValueArena.realmObjectValue(valueReference)

        val objectPointer = reference.objectPointer.ptr
        // initialises the interop class before the native call
        D_2.a
        val raw = nativeValue.a
        realmcJNI.realm_set_value(objectPointer, propertyKey, raw, nativeValue, false)
        // Freed only after realm_set_value, which reads nativeValue from this arena.
        realmValueArena.free()
    }
}
