/*
 * Inserts the elements of the list held in the captured value at index 0 of the list at field key
 * of a managed ReadingAddressDatabaseModel; the RealmAny argument of invoke is not read. The
 * handle from RealmInterop.t goes through RealmInterop.o and is wrapped by ListOperatorFactory
 * with obj's mediator and owner for ListOperations.insertAll.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListOperations
import operators.ListOperatorFactory
import io.realm.kotlin.UpdatePolicy

class ReadingAddressDatabaseModelSpecialSetValue23(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val valuePointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(valuePointer)
        // value must be a RealmAny holding a list; the result of insertAll is returned
        // unchanged.
        return ListOperations.insertAll(
            ListOperatorFactory.create(obj.mediator, obj.owner, valuePointer, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
