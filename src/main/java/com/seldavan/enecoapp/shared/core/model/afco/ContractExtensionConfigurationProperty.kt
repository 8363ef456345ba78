/*
 * Binds the configuration field of ContractExtensionDatabaseModel, which holds a nested
 * ConfigurationDatabaseModel, to a mutable property reference that reads and writes it without
 * reflection.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.configuration]. */
object ContractExtensionConfigurationProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "configuration", "getConfiguration()Lcom/seldavan/enecoapp/shared/core/model/afco/ConfigurationDatabaseModel;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).configuration
    /**
     * Null is accepted and clears the nested configuration; a receiver of any other class fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).configuration = value as ConfigurationDatabaseModel? }
}
