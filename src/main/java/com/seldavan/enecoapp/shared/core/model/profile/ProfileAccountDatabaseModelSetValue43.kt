package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmlistrefs.createListReference
import realmlists.addAllWithPolicy
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

// Creates a list under the property [key] of [obj] and adds all elements of the list held by [value]
class ProfileAccountDatabaseModelSetValue43(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        // The native list is fetched for the property key and prepared by RealmInterop.o before any element
        // is added.
        val nativePointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(nativePointer)
        val listRef = createListReference(obj.mediator, obj.classInfo, nativePointer, false, false)
        // Elements are added starting at index 0, each one handled under updatePolicy with the
        // shared cache. The result of addAllWithPolicy is returned to the caller. The incoming
        // realmValue is ignored; value is read instead.
        return addAllWithPolicy(listRef, 0, (value as RealmAny as RealmAny).asList(), updatePolicy, cache)
    }
}
