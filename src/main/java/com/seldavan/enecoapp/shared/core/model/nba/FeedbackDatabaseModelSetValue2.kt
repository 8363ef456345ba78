/*
 * Assigns the object inside a RealmAny to obj's property key. An unmanaged object is first
 * imported into obj's realm with updatePolicy and cache. A managed object must have c equal to
 * obj.c or the call throws. The resulting reference is packed and written through the Realm JNI
 * call.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.UpdatePolicy
import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

 class FeedbackDatabaseModelSetValue2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {


    override fun invoke(realmValue: RealmAny) {
        // realmValue must be an RealmAny, or this cast throws ClassCastException.
        var model = (realmValue as RealmAny).k(BaseRealmObject::class)
        obj.g()
        // A null result marks model as unmanaged and sends it to the import branch below. Only
        // there are updatePolicy and cache used.
        val ref = l3.g_2.E(model)
        val owner = obj.c
        if (ref != null) {
            // The object is already managed, so it is bound as it is.
            if (ref.c != owner) {
                // The throw comes before any native call, so a mismatched owner writes nothing.
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it.")
            }
        } else {
            // model now holds the import result, so the second E call gets a reference for it.
            model = B0_2.a(
                obj.d,
                owner.e(),
                model,
                updatePolicy,
                cache
            )
        }
        val target = l3.g_2.E(model)
        (dd.b_2(5)).also {
            // Because also yields its receiver, p() runs on the dd.b_2(5) object after this write
            // finishes.
            val transport = it.B(target)
            val objectPointer = obj.e.ptr
            D_2.a
            realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        }.p()
    }

}
