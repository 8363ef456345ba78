package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import bridge.AnyValueImpl
import app.bridge2.RealmObjectReference
import dictionaries.DictionaryUpdates
import io.realm.kotlin.internal.interop.i_2
import model.AnyValue
import model.RealmModel
import policy.UpdatePolicy

/**
 * Callback that fills the dictionary field identified by key from value; the realmValue argument
 * is not read.
 */
class UsagesDatabaseModelSpecialSetValue4(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<RealmModel, RealmModel>,
) : (AnyValue) -> Unit {
    override fun invoke(realmValue: AnyValue) {
        // The dictionary wrapper is built from the object pointer and key, then passed to i_2.f
        // before the entries are written.
        val wrapper = i_2.s(obj.objectPointer, key)
        i_2.f(wrapper)
        // All entries are written with updatePolicy and cache, so nested objects are copied once.
        DictionaryUpdates.putAll(
            a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as AnyValueImpl).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
