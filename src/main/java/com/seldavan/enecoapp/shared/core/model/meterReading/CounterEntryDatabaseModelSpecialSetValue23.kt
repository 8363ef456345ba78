package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import kotlin.ResultKt
import app.util2.AppUtils
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Fills the list property under key of obj from the collection of the captured value. The cast
 * throws if value is not a RealmAny.
 */
class CounterEntryDatabaseModelSpecialSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val items = RealmInterop.t(obj.handle, key)
        RealmInterop.o(items)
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
            ((value as RealmAny) as RealmAny).collection,
            updatePolicy,
            cache
        )
    }
}
