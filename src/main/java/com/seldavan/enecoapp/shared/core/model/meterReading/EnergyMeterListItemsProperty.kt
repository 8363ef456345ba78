/*
 * A mutable property reference for the items list of EnergyMeterListDatabaseModel, letting that
 * RealmList of meters be read or replaced on a given instance.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmList

class EnergyMeterListItemsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val PROPERTY = EnergyMeterListItemsProperty(
            EnergyMeterListDatabaseModel::class.java,
            "items",
            "getItems()Lio/realm/kotlin/types/RealmList;",
            0)
    }
    /**
     * Generic erasure means only the RealmList type is checked at run time, not its element type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterListDatabaseModel).items = (value as RealmList<EnergyMeterDatabaseModel>)
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterListDatabaseModel).items
    }
}
