/*
 * Stores a Realm object into obj's column at columnKey. The incoming value becomes a RealmModel: a
 * managed one passes only when its classInfo equals obj's, and an unmanaged one is first copied in
 * with updatePolicy and cache. Its reference is then encoded in a RealmValueArena and written by
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.advancepayment

import arena.RealmValueArena
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectCopier
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import policy.UpdatePolicy
import realm.RealmModel
import realm.RealmValue

class AdvancePaymentAdviceSetValue22(
    private val obj: RealmObjectReference,
    private val columnKey: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        var model: RealmModel = (realmValue as ManagedObject).asRealmModel(RealmModel::class)
        // Called before the lookup and any copy, so the target is checked first.
        obj.checkValid()
        val existing = RealmObjectLookup.referenceOf(model)
        val classInfo = obj.classInfo
        if (existing != null) {
            if (existing.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // unmanaged objects are copied in before being referenced
            val context = classInfo.context()
            model = RealmObjectCopier.copyToRealm(obj.mediator, context, model, updatePolicy, cache)
        }
        // Looked up again because after a copy model is the managed copy: an unmanaged input gives
        // null at the first lookup, then the copy's reference here.
        val reference = RealmObjectLookup.referenceOf(model)
        val arena = RealmValueArena(5)
        try {
            val transport = arena.objectTransport(reference)
            val objectPointer = obj.objectPointer.ptr
            D_2.a // result unused
            realmcJNI.realm_set_value(objectPointer, columnKey, transport.a, transport, false)
        } finally {
            // Kept in finally so free runs even when encoding or the native write throws.
            arena.free()
        }
    }
}
