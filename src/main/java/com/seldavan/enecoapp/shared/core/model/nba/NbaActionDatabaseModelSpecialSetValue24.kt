package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.i_2
import kotlin.jvm.functions.Function1
import realmassign.ObjectAssignment
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue24(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Unit> {
    /**
     * The value argument is ignored; the captured value is copied instead. The cast throws
     * ClassCastException unless that value is a ManagedObject, and this cast happens only after
     * the embedded object has already been created at key.
     */
    override fun invoke(realmValue: RealmValue) {
        val memPtr = i_2.s(obj.objectPointer, key)
        i_2.f(memPtr)
        // Wraps the newly created embedded object and copies the given value into it
        val mObj = a_2.P(obj.mediator, obj.owner, memPtr, false, false)
        // Assignment goes into the newly created embedded object, and the shared cache is passed
        // along.
        ObjectAssignment.assignWithPolicy(mObj, (value as ManagedObject).model, updatePolicy, cache)
    }
}
