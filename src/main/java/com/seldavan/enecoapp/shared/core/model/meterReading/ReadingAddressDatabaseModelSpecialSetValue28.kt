/*
 * Puts the entries of the dictionary held by the captured value into the dictionary at field key
 * of a managed ReadingAddressDatabaseModel, using the captured update policy and cache; the
 * RealmAny argument of invoke is never read.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import dictionary.DictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class ReadingAddressDatabaseModelSpecialSetValue28(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val valuePointer: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(valuePointer)
        // A value that is not a RealmAny fails the cast here, after both RealmInterop calls have
        // already run.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, valuePointer, false, false),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
