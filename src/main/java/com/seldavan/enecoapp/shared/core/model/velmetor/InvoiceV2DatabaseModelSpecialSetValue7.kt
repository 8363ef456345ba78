package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$7` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long,
    private val `value`: Any?,
    private val `updatePolicy`: io.realm.kotlin.UpdatePolicy,
    private val `cache`: MutableMap<Any, Any>
) : (io.realm.kotlin.types.RealmAny) -> Any? {
    // Returns the result of Hd.a_2.w; the cast of value to RealmAny throws for null or any other type.
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
        var managedValue = io.realm.kotlin.internal.interop.i_2.t(obj.e, key)
        io.realm.kotlin.internal.interop.i_2.o(managedValue)
        return Hd.a_2.w(a.a_2.C(obj.d, obj.c, managedValue, false, false), 0, (value as RealmAny).g(), updatePolicy,
            cache)
    }
}
