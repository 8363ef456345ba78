package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import collection.createManagedList
import realm.RealmValue
import result.insertAll
import update.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Callback that fills the list property key of obj from the captured value, which must be a
 * ManagedObject or the cast fails.
 */
class MeterDatabaseModelSetValue7(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper: LongPointerWrapper = i_2.t(obj.realmPointer, key)

        i_2.o(wrapper)
        val list = createManagedList(obj.mediator, obj.classInfo, wrapper, false, false)
        val mangedList = (value as ManagedObject).asRealmList()
       // Inserting at index 0 places the new elements ahead of any already in the list; the
       // insertAll result is returned.
       return insertAll(list, 0, mangedList, updatePolicy, cache)
    }
}
