/*
 * Holds a serializable widget whose string type and render target are turned into enums on demand.
 * Equality uses only type, render target and id, so widgets that differ in order or data still
 * compare equal.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets

import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val type: String,
    val order: Int,
    val renderTarget: String,
    val id: String,
    val data: Map<String, String> = mapOf(), // optional
) {

    /**
     * Recomputed on every access, so an unrecognized renderTarget yields UNKNOWN rather than
     * failing.
     */
    val renderTargetEnum: RenderTargetEnum
        get() = RenderTargetEnum.create(renderTarget)

    val widgetTypeEnum: WidgetTypeEnum
        get() = WidgetTypeEnum.create(type)

    /**
     * Widgets built this way use their type as id and have empty data, so two with the same type
     * and render target are equal.
     */
    constructor(
        type: String,
        order: Int,
        renderTarget: String,
    ) : this(type, order, renderTarget, type) // Set id to type by default

    companion object {
        const val DATA_SELECTED_CATEGORY = "selectedCategory"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Widget) return false

        if (type != other.type) return false
        if (renderTarget != other.renderTarget) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, which keeps equal widgets at the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + renderTarget.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Widget(type='$type', order=$order, renderTarget='$renderTarget', id='$id', data='$data')"
    }
}
