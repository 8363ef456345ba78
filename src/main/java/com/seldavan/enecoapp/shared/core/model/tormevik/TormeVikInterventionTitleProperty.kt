package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on the intervention title, a nullable String.
 */
object TormeVikInterventionTitleProperty : MutablePropertyReference1Impl(
    TormeVikInterventionDatabaseModel::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0,
) {
    /**
     * A null value is stored as an absent title.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikInterventionDatabaseModel).title = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikInterventionDatabaseModel).title
    }
}
