package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import app.model2.RealmValue
import app.policy2.UpdatePolicy
import app.result2.ResultKt
import app.util2.AppUtils
import io.realm.kotlin.internal.interop.i_2

/**
 * Fills the list property under key of obj from the collection of the captured value. The cast
 * throws if value is not a ManagedObject.
 */
class CounterEntryDatabaseModelSpecialSetValue3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any {

    override fun invoke(realmValue: RealmValue): Any {
        val items = i_2.t(obj.handle, key)
        i_2.o(items)
        val list = ResultKt.create(
            obj.realm,
            obj.classInfo,
            items,
            false,
            false
        )
        // Elements are inserted starting at index 0 under updatePolicy and the shared cache. The
        // result of that call is returned unchanged.
        return AppUtils.addAllWithPolicy(
            list,
            0,
            ((value as RealmValue) as ManagedObject).collection,
            updatePolicy,
            cache
        )
    }
}
