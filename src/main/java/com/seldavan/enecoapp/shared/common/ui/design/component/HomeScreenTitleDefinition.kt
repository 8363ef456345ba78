/*
 * Pairs a home screen title with an optional action link card of any type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

data class HomeScreenTitleDefinition(
    val actionLink: ActionLinkCardDefinition<*>?,
    val title: String,
) : ComponentDefinition<ComponentStyle>()
