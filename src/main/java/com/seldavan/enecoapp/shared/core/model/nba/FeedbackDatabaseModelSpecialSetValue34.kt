// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmc
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

/**
 * Stores a link to another object in one property of obj. If that object is not yet managed, it is
 * first copied into obj's realm, and updatePolicy and cache apply only to that copy.
 */
class FeedbackDatabaseModelSpecialSetValue34(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<*, *>
) : (RealmAny) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmAny) {
        // asRealmObject needs the argument to hold an object; if it does not, the call throws
        // before anything is checked or written.
        var unmanagedValue = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        // Checked before any lookup or copy, so an invalid owner stops the call with nothing
        // written.
        obj.checkValid()
        val objCopy = RealmObjectLookup.referenceOf(unmanagedValue)
        val owner = obj.metadata
        // A non-null reference means the object is already managed. It is accepted only if its
        // metadata equals the owner's; otherwise require throws IllegalArgumentException.
        if (objCopy != null) {
            require(objCopy.metadata == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            // An unmanaged object is copied in against the live form of the owner's metadata. The
            // cache lets objects that were already copied be reused.
            unmanagedValue = RealmObjectCopier.copyToRealm(
                obj.realm,
                owner.asLive(),
                unmanagedValue,
                updatePolicy,
                cache as MutableMap<BaseRealmObject, BaseRealmObject>
            )
        }
        // Looked up again because, after a copy, unmanagedValue is now the managed copy.
        val linkedOj = RealmObjectLookup.referenceOf(unmanagedValue)
        val arena = JvmMemTrackingAllocator()
        val transport = arena.objectTransport(linkedOj)
        realmc.realm_set_value(obj.objectPointer.ptr, key, transport, false)
        arena.free()
    }
}
