/*
 * Reads and writes the nullable isEditable flag of a ReadingDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the getter isEditable(), with no get prefix, and its boxed Boolean return
 * type.
 */
class ReadingEditableProperty : MutablePropertyReference1Impl(
    ReadingDatabaseModel::class.java,
    "isEditable",
    "isEditable()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingDatabaseModel).isEditable
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingDatabaseModel).isEditable = value as Boolean?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val editableProperty: ReadingEditableProperty = ReadingEditableProperty()
    }
}
