/*
 * Describes a serializable widget whose type and render-target strings are turned into enums on
 * each read, while type, render target and id alone decide its identity in sets and maps.
 */
package com.seldavan.enecoapp.shared.common.domain.widgets

import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val type: String,
    val order: Int,
    val renderTarget: String,
    val id: String,
    val data: Map<String, String> = emptyMap()
) {
    /**
     * Uses the type string as the id and leaves data empty, so Widget("x", 1, "y") gets id "x".
     */
    constructor(type: String, order: Int, renderTarget: String) : this(type, order, renderTarget, id = type)

    val renderTargetEnum: RenderTargetEnum
        get() = RenderTargetEnum.create(renderTarget)

    val widgetTypeEnum: WidgetTypeEnum
        get() = WidgetTypeEnum.create(type)

    // Equality and hash ignore order and data.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null and for any subclass instance.
        if (other?.javaClass != javaClass) return false

        other as Widget

        if (type != other.type) return false
        if (renderTarget != other.renderTarget) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes in the same three fields equals checks, so equal widgets always get equal hashes.
        var result = type.hashCode()
        result = 31 * result + renderTarget.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Widget(type='$type', order=$order, renderTarget='$renderTarget', id='$id', data='$data')"
    }

    companion object {
        const val DATA_SELECTED_CATEGORY = "selectedCategory"
    }
}
