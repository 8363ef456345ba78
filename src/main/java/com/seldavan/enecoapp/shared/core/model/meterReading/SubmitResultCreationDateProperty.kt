/*
 * A mutable property reference for creationDate on SubmitMeterReadingsResultDatabaseModel, whose
 * JVM getter returns a long.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

class SubmitResultCreationDateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val PROPERTY = SubmitResultCreationDateProperty(
            SubmitMeterReadingsResultDatabaseModel::class.java,
            "creationDate",
            "getCreationDate()J",
            0)
    }
    /**
     * Accepts any Number and converts it with toLong, so an Int 5 is stored as 5L and a Double 2.9
     * as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel).creationDate = (value as Number).toLong()
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as SubmitMeterReadingsResultDatabaseModel).creationDate
    }
}
