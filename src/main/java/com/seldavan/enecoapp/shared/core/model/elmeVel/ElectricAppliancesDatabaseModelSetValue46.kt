package com.seldavan.enecoapp.shared.core.model.elmeVel

import arena.RealmValueArena
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectCopier
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import policy.UpdatePolicy
import realmvalues.RealmModel
import realmvalues.RealmValue

/**
 * Callback that stores an object reference in the property at key, first importing the object if
 * it is not yet managed.
 */
class ElectricAppliancesDatabaseModelSetValue46(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(value: RealmValue): kotlin.Unit {
        var realmObject = (value as ManagedObject).asRealmObject(RealmModel::class)
        // Validity is checked before any import, so no copy is made for a dead parent.
        this.`$obj`.checkValid()
        val externalObj = RealmObjectLookup.referenceOf(realmObject)
        val owner = this.`$obj`.owner
        if (externalObj != null) {
            // A managed object must belong to the same owner, because a reference from another
            // version cannot be stored.
            if (externalObj.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val writableRealm = owner.writableRealm()
            // An unmanaged object is copied into the writable realm; the copy, not the argument,
            // is what gets linked.
            realmObject = RealmObjectCopier.copyToRealm(this.`$obj`.mediator, writableRealm, realmObject, policy, cache)
        }

        // This lookup is repeated because realmObject may now be the managed copy.
        val managedReference = RealmObjectLookup.referenceOf(realmObject)
        val valueArena = RealmValueArena(5)
        val nativeValue = valueArena.toRealmValue(managedReference)
        val objectPointer = this.`$obj`.objectPointer.`getPtr$cinterop_release`()
        // Reads the interop constant ahead of the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, this.key, nativeValue.a, nativeValue, false)
        // If realm_set_value throws, this free is skipped and the arena is never released.
        valueArena.free()
    }
}
