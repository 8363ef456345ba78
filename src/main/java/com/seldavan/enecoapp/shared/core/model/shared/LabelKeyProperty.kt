/*
 * Gets and sets the nullable key string on a LabelDatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object LabelKeyProperty {
    fun set(model: LabelDatabaseModel, keyValue: String?) {
        model.apply {
            key = keyValue
        }
    }

    fun get(model: LabelDatabaseModel) = model.key
}
