package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.RealmObjectReference
import bridge.RealmValueImpl
import dictionary.DictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import realmtypes.RealmValue

/**
 * Replaces the dictionary at key by clearing it and then putting every entry of value into it.
 */
class ReadingAddressDatabaseModelSpecialSetValue28(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val valuePointer: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(valuePointer)
        // value must hold a dictionary; realmValue is unused.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, valuePointer, false, false),
            (value as RealmValueImpl).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
