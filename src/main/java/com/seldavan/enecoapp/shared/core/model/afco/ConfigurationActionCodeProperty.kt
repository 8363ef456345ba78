/*
 * Exposes ConfigurationDatabaseModel.actionCode as a mutable property reference that reads and
 * writes the field directly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigurationActionCodeProperty : MutablePropertyReference1Impl(
    ConfigurationDatabaseModel::class.java,
    "actionCode",
    "getActionCode()Ljava/lang/String;",
    0
) {
    /**
     * Only a ConfigurationDatabaseModel receiver and a String or null value pass the casts.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigurationDatabaseModel).actionCode = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).actionCode
}
