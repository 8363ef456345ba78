/*
 * Builds a managed collection in the field at key of the object obj refers to, then fills it from
 * the captured value and returns what addAllWithPolicy returns; the invoke argument is never read.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.RealmInterop
import kotlin.jvm.functions.Function1
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmlists.ManagedCollections
import io.realm.kotlin.UpdatePolicy
import app.util2.AppUtils

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val memPtr = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(memPtr)
        val collection = ManagedCollections.createManagedObject(obj.mediator, obj.owner, memPtr, false, false)
        // The captured value is cast to RealmAny only after the collection exists at key, so a
        // value of another type throws ClassCastException at that point.
        return AppUtils.addAllWithPolicy(collection, 0, (value as RealmAny).collection, updatePolicy, cache)
    }
}
