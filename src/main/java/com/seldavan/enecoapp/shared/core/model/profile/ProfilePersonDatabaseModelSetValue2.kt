/*
 * Links the object held in a RealmAny into the property that the column key selects on a managed
 * owner. When the converted model already has a realm object reference, its class info must match
 * the owner's or an IllegalArgumentException is thrown. A model with no reference is copied into
 * the owner's realm using the stored update policy and cache first. The resulting reference is
 * packed by a memory-tracking allocator and stored through realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.types.BaseRealmObject

class ProfilePersonDatabaseModelSetValue2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var model: BaseRealmObject = (realmValue as RealmAny).toRealmModel(
            BaseRealmObject::class
        )
        obj.checkValid()
        val existingReference = realmObjectReference(model)
        val owner = obj.classInfo
        if (existingReference != null) {
            if (existingReference.classInfo != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            model = copyToRealm(obj.realm, owner.liveReference(), model, updatePolicy, cache)
        }
        // Looked up a second time because a copied model is now the managed instance with its own
        // reference.
        val reference = realmObjectReference(model)
        val arena = JvmMemTrackingAllocator()
        try {
            val transport = arena.objectTransport(reference)
            realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        } finally {
            // Freed in finally so native allocator memory is returned even when realm_set_value
            // throws.
            arena.free()
        }
    }
}
