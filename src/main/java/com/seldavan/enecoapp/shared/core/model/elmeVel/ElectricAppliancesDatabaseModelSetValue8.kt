/*
 * Fills a managed collection property of a Realm object from the elements of a captured RealmAny
 * value. A native handle is resolved from the object pointer and property key and wrapped as a
 * collection bound to the object's mediator and owner. CollectionCopier then copies the elements
 * in with the given policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import copying.CollectionCopier
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class ElectricAppliancesDatabaseModelSetValue8(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny): kotlin.Unit {
        val nativePointer: LongPointerWrapper = RealmInterop.s(this.`$obj`.objectPointer, this.key)
        RealmInterop.f(nativePointer)
        val managedCollection = android.support.v4.media.session.a_2.P(this.`$obj`.mediator, this.`$obj`.owner, nativePointer, false, false)
        // The elements are taken from the value field, not the invoke argument, and the cast
        // throws ClassCastException if that field is not a RealmAny.
        CollectionCopier.copyAll(managedCollection, (this.value as RealmAny as RealmAny).elements(), this.policy, this.cache)

        return kotlin.Unit
    }
}
