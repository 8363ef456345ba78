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
 * Replaces the list at key: it is cleared, then every element of value is inserted at index 0 in
 * order, giving the same order as the source.
 */
class ReadingAddressDatabaseModelSpecialSetValue23(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any> {
    override fun invoke(realmValue: RealmValue): Any {
        val valuePointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(valuePointer)
        // value must be a RealmValueImpl holding a list; the result of insertAll is returned
        // unchanged.
        return ListOperations.insertAll(
            ListOperatorFactory.create(obj.mediator, obj.owner, valuePointer, false, false),
            0,
            (value as RealmValueImpl).asList(),
            updatePolicy,
            cache
        )
    }
}
