/*
 * Holds one serializable widget entry with its type, position order, render target, id and string
 * data, and resolves the type and target strings to enums anew on every property read. Equality
 * and hashing look only at type, renderTarget and id, so widgets differing just in order or data
 * count as equal in sets and maps.
 */
package com.seldavan.enecoapp.shared.network.domain.widgets

import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val type: String,
    val order: Int,
    val renderTarget: String,
    val id: String,
    val data: Map<String, String> = mapOf()
) {
    /**
     * Reuses type as the id, so two widgets built this way with the same type and render target
     * are equal.
     */
    constructor(type: String, order: Int, renderTarget: String) : this(
        type, order, renderTarget, type
    )

    val widgetTypeEnum: WidgetTypeEnum
        get() = WidgetTypeEnum.create(type)

    val renderTargetEnum: RenderTargetEnum
        get() = RenderTargetEnum.create(renderTarget)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Widget::class.java != other.javaClass) return false

        other as Widget

        if (type != other.type) return false
        if (renderTarget != other.renderTarget) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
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
