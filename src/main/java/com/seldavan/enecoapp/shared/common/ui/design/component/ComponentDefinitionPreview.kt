/*
 * Contract for supplying preview samples of a component definition.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

interface ComponentDefinitionPreview<T : ComponentDefinition<*>> {

    fun items(): List<Preview<T>>
}
