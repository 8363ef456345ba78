/*
 * Reflective handle on the nullable intervention of a TormeVikDeviceStateDatabaseModel; the
 * descriptor names TormeVikInterventionDatabaseModel as the getter's return type.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikDeviceInterventionProperty : MutablePropertyReference1Impl(
    TormeVikDeviceStateDatabaseModel::class.java,
    "intervention",
    "getIntervention()Lcom/seldavan/enecoapp/shared/core/model/tormevik/TormeVikInterventionDatabaseModel;",
    0,
) {
    /**
     * The nullable cast lets null clear the intervention, while a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceStateDatabaseModel).intervention =
            value as TormeVikInterventionDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceStateDatabaseModel).intervention
    }
}
