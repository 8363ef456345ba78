/*
 * Writes an object-valued RealmAny into the property at the captured key, importing the object
 * first when it is not yet managed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.preferences

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import app.request2.RealmObjectLookup

class PreferencesDatabaseModelSetValue38(private val obj: RealmObjectReference, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        this.obj.checkValid()
        val existingReference = RealmObjectLookup.referenceOf(realmObject)
        val classInfo = this.obj.classInfo
        if (existingReference != null) {
            // A managed object whose class info is not the owner's is rejected with
            // IllegalArgumentException, and nothing is written.
            if (existingReference.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val schema = classInfo.schema()
            // The copy uses the owner's mediator and schema with the given update policy and
            // cache, and its result replaces realmObject, so the next lookup sees the managed
            // copy.
            realmObject = RealmObjectCopier.copyToRealm(this.obj.mediator, schema, realmObject, this.updatePolicy, this.cache)
        }
        val reference = RealmObjectLookup.referenceOf(realmObject)
        // Transport memory for the object value comes from this allocator and lives only until the
        // finally block frees it.
        val arena = JvmMemTrackingAllocator()
        try {
        val transport = arena.objectValue(reference)
        val objectPtr = this.obj.objectPointer.ptr
        // Touches the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPtr, this.key, transport.a, transport, false)
        } finally {
        arena.free()
        }
    }
}
