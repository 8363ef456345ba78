/*
 * Holds an indicator placement whose position is xPos plus labelOffset, with missing parts
 * counting as zero.
 */
package com.seldavan.enecoapp.ui.components.navigation.flow

data class IndicatorPosition(val xPos:Float? = null, val labelOffset: Float? = null, val width: Float? = null) {
    val position: Float
        get() = xPos?.let { it + (labelOffset ?: 0f) } ?: 0f
    /**
     * Unlike position, this requires all three values to be set.
     */
    fun isValid() = xPos != null && labelOffset != null && width != null
}
