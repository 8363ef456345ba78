/*
 * Exposes the digimonksExternalId field of ConfigurationDatabaseModel as a mutable property
 * reference, so code that expects a KMutableProperty1 can read and write it directly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ConfigurationDatabaseModel.digimonksExternalId]. */
object ConfigurationDigimonksExternalIdProperty : MutablePropertyReference1Impl(
    ConfigurationDatabaseModel::class.java, "digimonksExternalId", "getDigimonksExternalId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).digimonksExternalId
    /**
     * Null clears the field; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ConfigurationDatabaseModel).digimonksExternalId = value as String? }
}
