/*
 * Fills the dictionary at field key of a managed ReadingAddressDatabaseModel from the dictionary
 * held in the captured value. The handle from RealmInterop.s is passed to RealmInterop.f, then
 * wrapped by a_2.P with obj's mediator and owner, and DictionaryOperations.putAll fills it.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import dictionary.DictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class ReadingAddressDatabaseModelSpecialSetValue20(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Both RealmInterop calls run before value is cast, so they are already done when the cast
        // throws.
        val valuePointer: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(valuePointer)
        // value must be a RealmAny holding a dictionary, or the cast throws
        // ClassCastException before anything is written; realmValue itself is ignored.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, valuePointer, false, false),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
