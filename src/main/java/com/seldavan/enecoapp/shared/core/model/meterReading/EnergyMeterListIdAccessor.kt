/*
 * A mutable property reference for the _id property of EnergyMeterListDatabaseModel, whose get and
 * set read and write that property on a given instance.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

class EnergyMeterListIdAccessor(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val PROPERTY = EnergyMeterListIdAccessor(
            EnergyMeterListDatabaseModel::class.java,
            "_id",
            "get_id()Ljava/lang/String;",
            0)
    }
    /**
     * The receiver must be an EnergyMeterListDatabaseModel and the value a non-null String, or the
     * cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterListDatabaseModel)._id = (value as String)
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterListDatabaseModel)._id
    }
}
