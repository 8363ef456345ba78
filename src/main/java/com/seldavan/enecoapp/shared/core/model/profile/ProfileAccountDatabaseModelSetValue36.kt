package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import realmwriters.putWithPolicy

// Creates a collection under the property [key] of [obj] and puts all entries held by [value] into it
class ProfileAccountDatabaseModelSetValue36(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // The native collection is fetched for the property key and prepared by RealmInterop.f before any
        // entry is put.
        val nativePointer: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(nativePointer)
        // Entries come from value, not from realmValue, and each one is written under updatePolicy
        // with the shared cache.
        putWithPolicy(a_2.P(obj.mediator, obj.classInfo, nativePointer, false, false), (value as RealmAny as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
