package com.seldavan.enecoapp.shared.core.model.meterReading

import maps.MapOperations
import io.realm.kotlin.types.RealmAny
import objects.ObjectHandle
import io.realm.kotlin.UpdatePolicy

// Writes a dictionary value into the property: fetches the native dictionary of the object and puts all entries into it.
class CounterEntryDatabaseModelSetValue8(private val obj: ObjectHandle, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmAny) -> Unit {
  /**
   * The realmValue argument is ignored; the entries come from the captured value.
   */
  override fun invoke(realmValue: RealmAny) {
    val link = io.realm.kotlin.internal.interop.i_2.s(obj.objectPointer, key)
    io.realm.kotlin.internal.interop.i_2.f(link)
    // Throws ClassCastException unless value is an RealmAny; updatePolicy and cache are passed
    // through unchanged to every put.
    MapOperations.putAll(android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, link, false, false), (value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
