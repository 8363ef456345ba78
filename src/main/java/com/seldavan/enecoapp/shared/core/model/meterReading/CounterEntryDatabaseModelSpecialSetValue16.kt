package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import dictops.RealmDictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import model.RealmValue
import update.UpdatePolicy

/**
 * Updates the dictionary field identified by key from the captured value, ignoring the invoke
 * argument.
 */
class CounterEntryDatabaseModelSpecialSetValue16(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, RealmObjectReference<out Any>>
) :
    kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        invoke(p1 as RealmValue)
    }

    /**
     * The realmValue argument is only cast; the entries come from the value given to the
     * constructor.
     */
    fun invoke(realmValue: RealmValue) {
        val wrapper: LongPointerWrapper = i_2.s(obj.pointer, key)
        // This step on the wrapper runs before the dictionary is wrapped and updated.
        i_2.f(wrapper)
        // The update uses the captured updatePolicy and cache, so nested objects follow the same
        // rules as the outer write.
        RealmDictionaryOperations.applyUpdate(
            a_2.P(
                obj.realmReference,
                obj.classInfo,
                wrapper,
                false,
                false
            ), (value as RealmValue as ManagedObject).getDictionary(), updatePolicy, cache
        )
    }
}
