package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.RealmInterop
import kotlin.jvm.functions.Function1
import realmassign.ObjectAssignment
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue20(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Unit> {
    /**
     * The value argument is ignored; the captured value is copied instead. The cast throws
     * ClassCastException unless that value is a RealmAny, and this cast happens only after
     * the embedded object has already been created at key.
     */
    override fun invoke(realmValue: RealmAny) {
        val memPtr = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(memPtr)
        // Wraps the newly created embedded object and copies the given value into it
        val mObj = a_2.P(obj.mediator, obj.owner, memPtr, false, false)
        // Assignment goes into the newly created embedded object, and the shared cache is passed
        // along.
        ObjectAssignment.assignWithPolicy(mObj, (value as RealmAny).model, updatePolicy, cache)
    }
}
