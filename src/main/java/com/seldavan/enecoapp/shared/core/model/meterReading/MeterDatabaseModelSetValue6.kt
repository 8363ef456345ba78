@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmClassInfo
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.realmcJNI

class MeterDatabaseModelSetValue6(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {


        val objectReference = this.obj
        val propertyKey = this.key
        val updatePolicy = this.updatePolicy
        val cache = this.cache

        // Throws ClassCastException when realmValue is not a RealmAny; the argument, not a
        // captured value, is what gets stored.
        var newObject: BaseRealmObject? = (realmValue as RealmAny).asRealmModel(BaseRealmObject::class)

        // Checked before any lookup or copy, so a closed object fails early instead of touching
        // native state.
        objectReference.checkNotClosed()
        val realmObjectReference: RealmObjectReference<*>? = RealmObjectLookup.lookupReference(newObject)
        val objectClassInfo: RealmClassInfo = objectReference.classInfo
        // A managed object is accepted only if it comes from the target's realm version
        // (classInfo is the owning realm reference here); otherwise the import is rejected.
        if (realmObjectReference != null) { // Already managed: it must belong to the same owner
            if (realmObjectReference.classInfo != objectClassInfo) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else { // Unmanaged: copy it in first
            // The shared cache lets an object met twice during one import map to a single copy.
            newObject = RealmObjectCopier.copyToRealm(
                objectReference.mediator,
                objectClassInfo.schema(),
                newObject,
                updatePolicy,
                cache
            )
        }


        // Looked up again because newObject may now be the freshly made copy rather than the
        // argument.
        val referense2 = RealmObjectLookup.lookupReference(newObject)

        // The arena owns the native memory behind the converted value, so it stays open until
        // realm_set_value returns.
        val arena1 = JvmMemTrackingAllocator()
        try {
            val realmValue = arena1.toRealmValue(referense2)
            realmcJNI.realm_set_value(
                objectReference.realmPointer.ptr, propertyKey, realmValue.a, realmValue, false
            )
        } finally {
            arena1.close()
        }

    }
}
