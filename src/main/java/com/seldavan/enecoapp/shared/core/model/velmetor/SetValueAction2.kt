/*
 * Assigns the object carried by a RealmAny to link field key of obj. A held object without a
 * native reference is copied into obj's realm under updatePolicy. The reference is then converted
 * to a realm_value_t inside a JvmMemTrackingAllocator and stored via realm_set_value. The
 * allocator is released in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

class SetValueAction2(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var managedObject: BaseRealmObject = (realmValue as RealmAny).getObject(
            BaseRealmObject::class
        )
        var realmObject: RealmObjectReference?
        obj.checkValid()
        realmObject = RealmObjectLookup.findObject(managedObject)
        val parentInfo = obj.classInfo
        // A value that lookup already resolves is linked without copying, but it must come from
        // the parent's realm version (classInfo is the owning realm reference here) or require
        // throws IllegalArgumentException.
        if (realmObject != null) {
            require(!(realmObject.classInfo != parentInfo)) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            val mediator = parentInfo.schema()
            // cache is the caller's map rather than a copy, so whatever the copier adds is kept
            // for later use.
            managedObject = RealmObjectCopier.copy(obj.owner, mediator, managedObject, updatePolicy, cache)
        }

        // Looked up again since the copy above may have replaced managedObject; after a successful
        // first lookup it yields the same object.
        val frozenObject: RealmObjectReference? = RealmObjectLookup.findObject(managedObject)
        val arena = JvmMemTrackingAllocator()
        try {
            val link: realm_value_t = arena.toRealmValue(frozenObject)
            realmcJNI.realm_set_value(
                obj.pointer.ptr,
                key.toLong(),
                link.a,
                link,
                false
            )
        } finally {
            // Frees the allocator even when the conversion or native write throws; link points
            // into its memory and must not be used after this.
            arena.release()
        }

    }
}
