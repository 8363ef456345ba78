/*
 * Reads and replaces the items list of a ReadingListDatabaseModel, a RealmList of
 * ReadingDatabaseModel, through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingListItemsProperty : MutablePropertyReference1Impl(
    ReadingListDatabaseModel::class.java,
    "items",
    "getItems()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingListDatabaseModel).items
    }

    /**
     * Erasure means only the RealmList type is checked here, not the element type. A null value
     * throws because the cast target is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingListDatabaseModel).items = value as RealmList<ReadingDatabaseModel>
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val itemsProperty: ReadingListItemsProperty = ReadingListItemsProperty()
    }
}
