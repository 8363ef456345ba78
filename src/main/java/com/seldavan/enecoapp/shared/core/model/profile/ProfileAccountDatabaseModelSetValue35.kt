package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmcore.RealmObjectProxy
import realmcore.RealmObjectReference
import realmlistrefs.createListReference
import realmlists.addAllWithPolicy
import realmpolicy.UpdatePolicy
import realmtypes.RealmObject
import realmtypes.RealmValue

// Creates a list under the property [key] of [obj] and adds all elements of the list held by [value]
class ProfileAccountDatabaseModelSetValue35(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmValue) -> Any {
    override operator fun invoke(realmValue: RealmValue): Any {
        // The native list is fetched for the property key and prepared by i_2.o before any element
        // is added.
        val nativePointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(nativePointer)
        val listRef = createListReference(obj.mediator, obj.classInfo, nativePointer, false, false)
        // Elements are added starting at index 0, each one handled under updatePolicy with the
        // shared cache. The result of addAllWithPolicy is returned to the caller. The incoming
        // realmValue is ignored; value is read instead.
        return addAllWithPolicy(listRef, 0, (value as RealmValue as RealmObjectProxy).asList(), updatePolicy, cache)
    }
}
