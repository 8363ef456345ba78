/*
 * Reads and writes the nullable url string of a LabelDatabaseModel, unvalidated.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object LabelUrlProperty {
    fun set(model: LabelDatabaseModel, urlValue: String?) {
        model.apply {
            url = urlValue
        }
    }

    fun get(model: LabelDatabaseModel) = model.url
}
