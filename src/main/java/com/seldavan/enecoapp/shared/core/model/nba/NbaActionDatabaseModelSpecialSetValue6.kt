// ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Links a Realm object held in a RealmAny into the field at key on obj. An unmanaged object is
 * copied in first, and a managed one is accepted only if its owner is the same as obj's.
 */
private class NbaActionDatabaseModelSpecialSetValue6(
  private val obj: RealmObjectReference<NbaActionDatabaseModel>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // Throws when the RealmAny does not hold an object; otherwise the result may be managed or
        // unmanaged.
        var unmanagedObject: BaseRealmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        // Runs before anything is looked up or copied, so an invalid parent fails with no partial
        // write.
        this.obj.checkValid()
        // Null here marks an unmanaged object, which takes the copy branch below.
        val linkedObject: RealmObjectReference<BaseRealmObject>? = RealmObjectLookup.getObjectReference(unmanagedObject)
        if (linkedObject != null) {
            // A managed object with another owner is rejected instead of being linked across
            // owners.
            if (linkedObject.owner != this.obj.owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                )
            }
        } else {
            // The managed copy replaces the local variable, so the reference read next comes from
            // the copy.
            unmanagedObject = RealmObjectCopier.copyToRealm(this@NbaActionDatabaseModelSpecialSetValue6.obj.mediator, this.obj.owner.liveRealmReference(), unmanagedObject, updatePolicy, cache)
        }
        // After either branch this refers to a managed object that belongs to obj's owner.
        val linkable = RealmObjectLookup.getObjectReference(unmanagedObject)
        val realm_value_tArena = JvmMemTrackingAllocator()
        try {
            // The converted value lives in arena memory and is only valid until the finally block
            // closes it.
            val realm_value_t = realm_value_tArena.toRealmValue(linkable)
            realmcJNI.realm_set_value(this@NbaActionDatabaseModelSpecialSetValue6.obj.objectPointer.ptr, this@NbaActionDatabaseModelSpecialSetValue6.key, realm_value_t.a, realm_value_t, false)
        } finally {
            // Runs even if realm_set_value throws, so the arena is always released.
            realm_value_tArena.close()
        }
    }
}
