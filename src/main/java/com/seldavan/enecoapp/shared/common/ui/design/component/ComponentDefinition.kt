/*
 * Base for UI component definitions: each instance derives an identifier from its runtime class
 * name plus an optional id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling

abstract class ComponentDefinition<Style : ComponentStyle>(id: String? = null) {

    open val componentId: String = createComponentId(this::class.componentId(), id)

    companion object {
        // Nulls are dropped, so ("button", null) gives "button" and ("button", "x") gives
        // "button_x".
        fun createComponentId(action: String, id: String? = null) = listOfNotNull(action, id).joinToString("_")
    }

    /**
     * Subclasses without an override throw when asked for a style.
     */
    open fun provideStyle(appStyle: Styling): Style {
        throw IllegalStateException("Component must have a style in order to get one")
    }
}
