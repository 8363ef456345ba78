package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmcore.RealmObjectProxy
import realmcore.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmObject
import realmtypes.RealmValue
import realmwriters.putWithPolicy

// Creates a collection under the property [key] of [obj] and puts all entries held by [value] into it
class ProfileAccountDatabaseModelSetValue36(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        // The native collection is fetched for the property key and prepared by i_2.f before any
        // entry is put.
        val nativePointer: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(nativePointer)
        // Entries come from value, not from realmValue, and each one is written under updatePolicy
        // with the shared cache.
        putWithPolicy(a_2.P(obj.mediator, obj.classInfo, nativePointer, false, false), (value as RealmValue as RealmObjectProxy).asDictionary(), updatePolicy, cache)
    }
}
