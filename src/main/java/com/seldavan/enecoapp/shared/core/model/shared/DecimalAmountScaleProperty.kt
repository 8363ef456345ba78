/*
 * Converts any Number to Int for DecimalAmountDatabaseModel.scale on set, and returns it on get.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object DecimalAmountScaleProperty {
    fun set(
        model: DecimalAmountDatabaseModel,
        scaleValue: Any?,
    ) {
        model.apply {
            // A null or non-Number argument throws; an oversized Long wraps around on toInt.
            scale = (scaleValue as Number).toInt()
        }
    }

    fun get(model: DecimalAmountDatabaseModel) = model.scale
}
