/*
 * Reflective get and set access to the String _id of a TormeVikOnboardResponseDatabaseModel, under
 * the property name _id and the getter get_id.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikOnboardResponseIdProperty : MutablePropertyReference1Impl(
    TormeVikOnboardResponseDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0,
) {
    /**
     * Null throws; TormeVikOnboardResponseIdAccessor writes this same field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikOnboardResponseDatabaseModel)._id = value as String
    }

    /**
     * The receiver cast throws if the receiver is not a TormeVikOnboardResponseDatabaseModel.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikOnboardResponseDatabaseModel)._id
    }
}
