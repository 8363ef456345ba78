/*
 * Holds a toast's text, colors, border and optional icon as a serializable value and converts it
 * to and from a JSON string.
 */
package com.seldavan.enecoapp.ui.components.toast

import com.seldavan.enecoapp.shared.common.ui.design.style.Border.LineStyle
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ToastProperties(
    val id: Long = 0,
    val title: String? = null,
    val message: String? = null,
    val foregroundColor: SharedColor,
    val backgroundColor: SharedColor,
    val border: Border,
    val icon: Int?,
) {
    @Serializable
    data class Border(
        val thickness: Int,
        val radius: Radius,
        val style: LineStyle,
        val color: SharedColor
    )

    /**
     * Uses the default Json settings, so fields still at their defaults (id 0, null title or
     * message) are left out of the output.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)

    companion object {
        /**
         * Throws on malformed JSON, unknown keys or missing required fields.
         */
        fun deserialize(string: String): ToastProperties = Json.decodeFromString(serializer(), string)
    }
}
