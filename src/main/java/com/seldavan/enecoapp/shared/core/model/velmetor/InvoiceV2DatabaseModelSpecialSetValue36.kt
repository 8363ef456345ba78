/*
 * A callback over a captured object reference, key, value, update policy and cache. It builds an
 * object from obj and key through i_2.s, i_2.f and a_2.P, then hands it to V2.e_2.Z with the
 * captured value's d().
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$36` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long,
    private val `value`: Any?,
    private val `updatePolicy`: io.realm.kotlin.UpdatePolicy,
    private val `cache`: MutableMap<Any, Any>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        var managedValue = io.realm.kotlin.internal.interop.i_2.s(obj.e, key)
        io.realm.kotlin.internal.interop.i_2.f(managedValue)
        var newobj = android.support.v4.media.session.a_2.P(obj.d, obj.c, managedValue, false, false)
        // The captured value, not the invoke argument, supplies what is written; a null or
        // non-RealmAny value throws after the preceding calls have run.
        var valueObject = value as RealmAny
        V2.e_2.Z(newobj, valueObject.d(), updatePolicy, cache)
    }
}
