package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on the intervention id, a nullable String per the cast.
 */
object TormeVikInterventionIdProperty : MutablePropertyReference1Impl(
    TormeVikInterventionDatabaseModel::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    /**
     * Casting to nullable String stores a null value as null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikInterventionDatabaseModel).id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikInterventionDatabaseModel).id
    }
}
