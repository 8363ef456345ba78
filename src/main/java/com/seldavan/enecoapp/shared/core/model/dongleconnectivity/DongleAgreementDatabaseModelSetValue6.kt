/*
 * Writes a link to another object into one property of a managed object. The RealmAny argument
 * must hold an object. An object already managed under a different owner is refused, and an
 * unmanaged one is copied into the writable realm using the captured update policy and cache. The
 * resulting reference is converted inside a temporary native arena, written by column key, and the
 * arena is freed in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

class DongleAgreementDatabaseModelSetValue6(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // asRealmObject throws if the RealmAny holds no object.
        var realmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val existingReference = RealmObjectLookup.referenceOf(realmObject)
        val owner = obj.owner
        if (existingReference != null) {
            // An object managed under a different owner is refused instead of being copied.
            if (existingReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // After this line realmObject is the copy, which is the object whose reference gets
            // written.
            realmObject = RealmObjectCopier.copyToRealm(obj.mediator, owner.writableRealm(), realmObject, updatePolicy, cache)
        }
        val realmValueArena = JvmMemTrackingAllocator()
        try {
            // The reference is looked up again so that a copy made above is the one stored.
            val nativeValue = realmValueArena.toRealmValue(RealmObjectLookup.referenceOf(realmObject))
            val objectPointer = obj.objectPointer.ptr
            D_2.a
            realmcJNI.realm_set_value(objectPointer, key, nativeValue.a, nativeValue, false)
        } finally {
            // Released whether or not the native write throws.
            realmValueArena.release()
        }
    }
}
