/*
 * Fills the list at key in obj from value. A native pointer is read from obj's object pointer at
 * key and turned into a list by ListFactory.create, using obj's mediator and owner.
 * AppUtils.addAllWithPolicy then fills that list, and invoke returns its result.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import lists.ListFactory
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import app.util2.AppUtils

class CopyObjectResultA(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: Map<*, *>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val internalOtherListPtr: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(internalOtherListPtr)
        val internalOtherList = ListFactory.create(obj.mediator, obj.owner, internalOtherListPtr, false, false)
        // Insertion starts at index 0. value must be both a RealmAny and a RealmObjectInternal, or
        // a cast throws ClassCastException.
        return AppUtils.addAllWithPolicy(internalOtherList, 0, (value as RealmAny as RealmObjectInternal).realmValues(), updatePolicy, cache)
    }
}
