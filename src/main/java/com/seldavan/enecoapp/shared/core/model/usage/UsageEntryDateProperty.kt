/*
 * Gives reflective get and set access to the date field of UsageEntryDataDatabaseModel through one
 * shared property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryDateProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Casts the receiver to the model, so any other receiver type throws ClassCastException; null
     * is accepted as the value and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).date = value as io.realm.kotlin.types.RealmInstant?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).date
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryDateProperty(
            UsageEntryDataDatabaseModel::class.java,
            "date",
            "getDate()Lio/realm/kotlin/types/RealmInstant;",
            0,
        )
    }
}
