/*
 * Stores an object into a property of a managed Realm object. The RealmAny argument is turned into
 * a BaseRealmObject. If that object is already managed it is used directly; otherwise it is copied
 * into the realm under updatePolicy, and cache is shared across those copies. The managed
 * reference is then wrapped by a temporary JvmMemTrackingAllocator and written with
 * realm_set_value, and the allocator is freed after the write.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.ObjectSchema
import app.bridge2.RealmClassInfo
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class ProductDatabaseModelSetValue26(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // Throws ClassCastException unless the incoming value is a RealmAny.
        var realmModel: BaseRealmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val updatePolicy = this.updatePolicy
        val map = this.cache
        obj.checkValid()
        val existingReference = RealmObjectLookup.findReference(realmModel)
        val classInfo: RealmClassInfo = obj.classInfo
        if (existingReference != null) {
            // A managed object is accepted only when its class info equals that of obj, the object
            // being written to; any other class info makes the method throw before anything is
            // written.
            if (existingReference.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val schema: ObjectSchema = classInfo.schema()
            realmModel = RealmObjectCopier.copyToRealm(obj.mediator, schema, realmModel, updatePolicy, map)
        }
        // The reference is fetched again because realmModel may have been replaced by the copy
        // from copyToRealm.
        val realmObjectReference = RealmObjectLookup.findReference(realmModel)
        val realmValueArena = JvmMemTrackingAllocator()
        val realmValueReference = realmValueArena.objectValue(realmObjectReference)
        val pointer = obj.objectPointer.ptr
        // reads the interop class's static field before the native call
        D_2.a
        realmcJNI.realm_set_value(pointer, key, realmValueReference.a, realmValueReference, false)
        realmValueArena.free()
    }
}
