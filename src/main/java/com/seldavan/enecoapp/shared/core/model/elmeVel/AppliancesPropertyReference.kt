/*
 * Gives reflective get and set access to the appliances property of ElmeVelDatabaseModel, built on
 * Kotlin's mutable property reference base with the owner class, name and getter signature.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable reference to ElmeVelDatabaseModel.appliances
internal object AppliancesPropertyReference : MutablePropertyReference1Impl(
    ElmeVelDatabaseModel::class.java,
    "appliances",
    "getAppliances()Lcom/seldavan/enecoapp/shared/core/model/elmeVel/AppliancesDatabaseModel;",
    0
) {
    /**
     * The receiver cast throws unless the receiver is an ElmeVelDatabaseModel, and a null value
     * clears the property.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElmeVelDatabaseModel).appliances =
            (value as AppliancesDatabaseModel?)
    }

    override fun get(receiver: Any?): AppliancesDatabaseModel? =
        (receiver as ElmeVelDatabaseModel).appliances
}
