/*
 * Exposes the nullable Boolean isMkb of ContractExtensionDatabaseModel as a mutable property
 * reference; as the descriptor shows, its getter keeps the is prefix.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.isMkb]. */
object ContractExtensionMkbProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "isMkb", "isMkb()Ljava/lang/Boolean;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).isMkb
    /**
     * Null stays distinct from false.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).isMkb = value as Boolean? }
}
