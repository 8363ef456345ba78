package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.ObjectReferenceFactory
import io.realm.kotlin.internal.interop.RealmInterop
import realmhelpers.RealmObjectSetter
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import realmtypes.RealmObjectValue

/**
 * Setter run for an object-valued property. The captured value is cast to RealmAny, so any
 * other type fails with ClassCastException. The realmValue argument is never read.
 */
class AfcoProductDatabaseModelSpecialSetValue8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmObjectValue) -> Unit {
    override fun invoke(realmValue: RealmObjectValue) {
        val nullablePtr = RealmInterop.getPropertyPointer(obj.realm, key)
        // The pointer is checked for an error before any reference is built from it.
        RealmInterop.checkError(nullablePtr)
        // Copies the captured object into the reference created for the property.
        RealmObjectSetter.setObjectValue(
            ObjectReferenceFactory.createObjectReference(obj.owner, obj.info, nullablePtr, false, false),
            (value as RealmAny).objectReference(),
            updatePolicy,
            cache
        )
    }
}
