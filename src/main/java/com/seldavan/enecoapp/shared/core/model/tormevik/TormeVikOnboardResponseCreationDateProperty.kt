/*
 * Reflective handle on the Long creationDate of a TormeVikOnboardResponseDatabaseModel, matching
 * the link response creationDate handle.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikOnboardResponseCreationDateProperty : MutablePropertyReference1Impl(
    TormeVikOnboardResponseDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0,
) {
    /**
     * Any Number is narrowed by toLong, so an Int 42 becomes 42L; a null or a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikOnboardResponseDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikOnboardResponseDatabaseModel).creationDate
    }
}
