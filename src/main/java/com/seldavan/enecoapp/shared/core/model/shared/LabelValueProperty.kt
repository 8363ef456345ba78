/*
 * Gets and sets the nullable value string on a LabelDatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object LabelValueProperty {
    fun set(model: LabelDatabaseModel, valueValue: String?) {
        model.apply {
            value = valueValue
        }
    }

    fun get(model: LabelDatabaseModel) = model.value
}
