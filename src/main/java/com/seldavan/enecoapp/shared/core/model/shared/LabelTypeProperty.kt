/*
 * Gets and sets the nullable type string on a LabelDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object LabelTypeProperty {
    fun set(model: LabelDatabaseModel, type: String?) {
        model.apply {
            // The parameter shadows the field here, so the this prefix is required.
            this.type = type
        }
    }

    fun get(model: LabelDatabaseModel) = model.type
}
