/*
 * Fills a managed indexed collection property of a Realm object with the entries of a captured
 * RealmAny value, beginning at position 0. The object pointer and key give a native handle, which
 * CollectionOperators.create wraps into a collection. The copier's result is returned from invoke.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import indexedcopying.IndexedCollectionCopier
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import operators.CollectionOperators
import io.realm.kotlin.UpdatePolicy

class ElectricAppliancesDatabaseModelSetValue7(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : kotlin.Function1<RealmAny, kotlin.Any?> {
    override fun invoke(value: RealmAny): kotlin.Any? {
        val nativePointer: LongPointerWrapper = RealmInterop.t(this.`$obj`.objectPointer, this.key)
        RealmInterop.o(nativePointer)
        val managedCollection = CollectionOperators.create(this.`$obj`.mediator, this.`$obj`.owner, nativePointer, false, false)
        // this.value is the constructor field, so the invoke parameter of the same name is ignored
        // here, and the cast throws if the field is not a RealmAny.
        return IndexedCollectionCopier.copyAllAt(managedCollection, 0, (this.value as RealmAny as RealmAny).entries(), policy, cache)
    }
}
