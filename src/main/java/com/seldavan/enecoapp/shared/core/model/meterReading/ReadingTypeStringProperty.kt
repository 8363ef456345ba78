/*
 * Reads and writes the typeString of a ReadingDatabaseModel through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingTypeStringProperty : MutablePropertyReference1Impl(
    ReadingDatabaseModel::class.java,
    "typeString",
    "getTypeString()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingDatabaseModel).typeString
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingDatabaseModel).typeString = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val typeStringProperty: ReadingTypeStringProperty = ReadingTypeStringProperty()
    }
}
