package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop

// Copies the value's contents into the managed collection stored under the property key.
class SetValueLambda23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (io.realm.kotlin.types.RealmAny) -> Any? {
    /**
     * The value must be an RealmAny or the cast throws; its contents replace the collection after the
     * managed wrapper is made.
     */
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.e, key)
        RealmInterop.o(wrapper)
        // The result of the copy is returned to the caller, unlike the list setters, which return
        // Unit.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, wrapper, false, false), 0, (value as RealmAny<*>).g(), updatePolicy,
            cache
        )
    }
}
