package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.i_2
import kotlin.jvm.functions.Function1
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmlists.ManagedCollections
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue
import app.util2.AppUtils

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Any?> {
    /**
     * The list is created at key before the cast. If the cast fails, the empty list is left in
     * place.
     */
    override fun invoke(realmValue: RealmValue): Any? {
        val memPtr = i_2.t(obj.objectPointer, key)
        i_2.o(memPtr)
        val collection = ManagedCollections.createManagedObject(obj.mediator, obj.owner, memPtr, false, false)
        // Elements are inserted starting at index 0, and the result of addAllWithPolicy is
        // returned to the caller.
        return AppUtils.addAllWithPolicy(collection, 0, (value as ManagedObject).collection, updatePolicy, cache)
    }
}
