package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$35` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long,
    private val `value`: Any?,
    private val `updatePolicy`: io.realm.kotlin.UpdatePolicy,
    private val `cache`: MutableMap<Any, Any>
) : (io.realm.kotlin.types.RealmAny) -> Any? {
    // Unlike the Unit variants, this returns whatever Hd.a_2.w gives back, so callers can use the
    // result of the set.
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
        var managedValue = io.realm.kotlin.internal.interop.i_2.t(obj.e, key)
        io.realm.kotlin.internal.interop.i_2.o(managedValue)
        // The 0 is passed as the second argument of Hd.a_2.w; the value must be an RealmAny, and g()
        // supplies what is written.
        return Hd.a_2.w(a.a_2.C(obj.d, obj.c, managedValue, false, false), 0, (value as RealmAny).g(), updatePolicy,
            cache)
    }
}
