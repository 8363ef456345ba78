package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on the intervention description, a nullable String.
 */
object TormeVikInterventionDescriptionProperty : MutablePropertyReference1Impl(
    TormeVikInterventionDatabaseModel::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0,
) {
    /**
     * A null value is stored as an absent description.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikInterventionDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikInterventionDatabaseModel).description
    }
}
