package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import collection.createManagedList
import result.insertAll
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Callback that fills the list property key of obj from the captured value, which must be a
 * RealmAny or the cast fails.
 */
class MeterDatabaseModelSetValue7(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper: LongPointerWrapper = RealmInterop.t(obj.realmPointer, key)

        RealmInterop.o(wrapper)
        val list = createManagedList(obj.mediator, obj.classInfo, wrapper, false, false)
        val mangedList = (value as RealmAny).asRealmList()
       // Inserting at index 0 places the new elements ahead of any already in the list; the
       // insertAll result is returned.
       return insertAll(list, 0, mangedList, updatePolicy, cache)
    }
}
