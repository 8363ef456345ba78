package com.seldavan.enecoapp.shared.core.model.elmeVel

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import indexedcopying.IndexedCollectionCopier
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import operators.CollectionOperators
import policy.UpdatePolicy
import realmvalues.RealmValue

/**
 * Callback that replaces the list-typed property at key with the captured value's entries,
 * returning the result of the copy.
 */
class ElectricAppliancesDatabaseModelSetValue7(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : kotlin.Function1<RealmValue, kotlin.Any?> {
    override fun invoke(value: RealmValue): kotlin.Any? {
        val nativePointer: LongPointerWrapper = i_2.t(this.`$obj`.objectPointer, this.key)
        // Runs on the native list before the copy, so inserting at index 0 starts from the front.
        i_2.o(nativePointer)
        val managedCollection = CollectionOperators.create(this.`$obj`.mediator, this.`$obj`.owner, nativePointer, false, false)
        // The invoke argument is ignored; the entries of the captured constructor value are copied
        // instead.
        return IndexedCollectionCopier.copyAllAt(managedCollection, 0, (this.value as RealmValue as ManagedObject).entries(), policy, cache)
    }
}
