/*
 * Exposes ContractExtensionDatabaseModel.usages as a mutable property reference; the nested
 * UsagesDatabaseModel's Integer fields each have their own reference object.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.usages]. */
object ContractExtensionUsagesProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "usages", "getUsages()Lcom/seldavan/enecoapp/shared/core/model/afco/UsagesDatabaseModel;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).usages
    /**
     * Null clears the nested usages object.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).usages = value as UsagesDatabaseModel? }
}
