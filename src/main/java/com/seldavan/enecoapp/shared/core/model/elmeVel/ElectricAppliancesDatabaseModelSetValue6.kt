/*
 * Stores a Realm object taken from a RealmAny into one property of another managed object. An
 * object that is already managed must share the target's owner. An unmanaged object is first
 * copied into the writable realm with the policy and cache. The resulting managed reference is
 * converted to a native value in a temporary arena and passed to realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class ElectricAppliancesDatabaseModelSetValue6(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(value: RealmAny): kotlin.Unit {
        var realmObject = (value as RealmAny).asRealmObject(BaseRealmObject::class)
        // Rejects a target that is no longer valid before any copy is made.
        this.`$obj`.checkValid()
        val externalObj = RealmObjectLookup.referenceOf(realmObject)
        val owner = this.`$obj`.owner
        // A non-null reference means the object is managed, and a null one means it is unmanaged
        // and gets copied. For example, a managed object owned elsewhere throws, while an
        // unmanaged one reaches copyToRealm.
        if (externalObj != null) {
            if (externalObj.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val writableRealm = owner.writableRealm()
            realmObject = RealmObjectCopier.copyToRealm(this.`$obj`.mediator, writableRealm, realmObject, policy, cache)
        }

        // Read again since realmObject may now be the managed copy rather than the original
        // argument.
        val managedReference = RealmObjectLookup.referenceOf(realmObject)
        val valueArena = JvmMemTrackingAllocator()
        val nativeValue = valueArena.toRealmValue(managedReference)
        val objectPointer = this.`$obj`.objectPointer.`getPtr$cinterop_release`()
        // Reads the interop constant ahead of the native call
        D_2.a
        try {
            realmcJNI.realm_set_value(objectPointer, this.key, nativeValue.a, nativeValue, false)
        } finally {
            // The arena is released whether or not realm_set_value throws.
            valueArena.free()
        }
    }
}
