package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.RealmObjectReference
import bridge.RealmValueImpl
import dictionary.DictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import realmtypes.RealmValue

class ReadingAddressDatabaseModelSpecialSetValue20(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Replaces the dictionary stored under key: the native map is fetched and emptied first,
        // so the result holds only the entries of value.
        val valuePointer: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(valuePointer)
        // value must be a RealmValueImpl holding a dictionary, or the cast throws
        // ClassCastException before anything is written; realmValue itself is ignored.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, valuePointer, false, false),
            (value as RealmValueImpl).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
