/*
 * Inserts, at index 0, the elements of the captured RealmAny list into the list at field key of a
 * managed ReadingAddressDatabaseModel, and returns what ListOperations.insertAll returns. The
 * invoke argument is never read. The list handle comes from RealmInterop.t, passes through
 * RealmInterop.o, and is wrapped by ListOperatorFactory with obj's mediator and owner.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListOperations
import operators.ListOperatorFactory
import io.realm.kotlin.UpdatePolicy

class ReadingAddressDatabaseModelSpecialSetValue27(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val valuePointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(valuePointer)
        // A value that is not a RealmAny list throws ClassCastException after the list has
        // already been cleared.
        return ListOperations.insertAll(
            ListOperatorFactory.create(obj.mediator, obj.owner, valuePointer, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
