package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import realminternal.BsonHeader
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class BuildingDatabaseModelSetValue2(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // The value must be a RealmAny. Any other RealmAny fails this cast before anything
        // is written.
        var unmanagedRealmObject =
            (value as RealmAny).asModel(
                BaseRealmObject::class
            )
        // Checked before the lookup or copy, so an invalid target fails before any object is
        // imported.
        obj.checkValid()
        val realmObjectReference = RealmObjectLookup.findReference(unmanagedRealmObject)
        val classInfo = obj.classInfo
        // A found reference means the object is already managed. It is accepted only when it was
        // read from the same realm version as the target (classInfo is the owning realm reference
        // here, the one the copy below targets), and otherwise the import is rejected.
        if (realmObjectReference != null) {
            if (realmObjectReference.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Objects that are not managed are first copied into obj's realm. The shared cache
            // lets repeated objects map to the same copy under updatePolicy.
            val schema = classInfo.schema()
            unmanagedRealmObject = BsonHeader.copy(
                obj.realm,
                schema,
                unmanagedRealmObject,
                updatePolicy,
                cache
            )
        }
        // Looked up again because the copy may have replaced unmanagedRealmObject.
        val objValue = RealmObjectLookup.findReference(unmanagedRealmObject)
        val arena = JvmMemTrackingAllocator()
        try {
        val asRealmValue = arena.toRealmValue(objValue)
        val objectPointer = obj.owner.ptr
        // static read whose value is unused
        D_2.a
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            asRealmValue.a,
            asRealmValue,
            false
        )
        // Closed only after realm_set_value, because the converted value belongs to the arena and
        // must outlive the write.
        } finally {
            arena.close()
        }
    }
}
