package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.RealmObjectReference
import bridge.RealmValueImpl
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import listops.ListOperations
import operators.ListOperatorFactory
import policy.UpdatePolicy
import realmtypes.RealmValue

/**
 * Empties the list at key, then inserts the elements of value starting at index 0, so the final
 * order matches the source.
 */
class ReadingAddressDatabaseModelSpecialSetValue3(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any> {
    override fun invoke(realmValue: RealmValue): Any {
        val valuePointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(valuePointer)
        // The cast fails for anything but a RealmValueImpl list, after the list has already been
        // emptied.
        return ListOperations.insertAll(
            ListOperatorFactory.create(obj.mediator, obj.owner, valuePointer, false, false),
            0,
            (value as RealmValueImpl).asList(),
            updatePolicy,
            cache
        )
    }
}
