/*
 * Links a Realm object into one field of a managed object. A managed argument with the same owner
 * is linked as it is, while an unmanaged one is first copied into the realm. The resulting
 * reference is then turned into a native value and written with realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class AdvancePaymentAdviceDatabaseModelSetObjectValue2(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        var realmModel: BaseRealmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        // The target is checked before the argument is looked up or copied, so an invalid target
        // ends the call with nothing copied.
        obj.checkValid()
        val reference = RealmObjectLookup.findReference(realmModel)
        val owner = obj.owner
        if (reference != null) {
            // Owners are compared by equality; a managed object from any other owner is rejected
            // rather than copied.
            if (reference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before they are linked
            val liveReference = owner.asLiveReference()
            realmModel = RealmObjectCopier.copy(obj.mediator, liveReference, realmModel, updatePolicy, cache)
        }
        // Looked up again because realmModel may now be the copy returned by
        // RealmObjectCopier.copy.
        val managedReference = RealmObjectLookup.findReference(realmModel)
        // Native memory for the converted value stays allocated until arena.free() after the
        // write.
        val arena = JvmMemTrackingAllocator()
        val value = arena.toRealmValue(managedReference)
        val objectPtr = obj.objectPointer.ptr
        D_2.a
        realmcJNI.realm_set_value(objectPtr, key, value.a, value, false)
        arena.free()
    }
}
