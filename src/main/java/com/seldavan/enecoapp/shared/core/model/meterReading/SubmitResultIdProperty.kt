/*
 * A mutable property reference for the _id property of SubmitMeterReadingsResultDatabaseModel,
 * reading and writing it on a given instance.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

class SubmitResultIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val PROPERTY = SubmitResultIdProperty(
            SubmitMeterReadingsResultDatabaseModel::class.java,
            "_id",
            "get_id()Ljava/lang/String;",
            0)
    }
    /**
     * The cast is to String?, so a null id is stored rather than rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel)._id = (value as String?)
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as SubmitMeterReadingsResultDatabaseModel)._id
    }
}
