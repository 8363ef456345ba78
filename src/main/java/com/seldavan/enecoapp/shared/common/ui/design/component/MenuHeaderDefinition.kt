/*
 * Holds the content of a menu header: a title, a label with its value, a list of icon buttons and
 * an optional account selector, all typed to one event kind. The look is not stored here, because
 * provideStyle fetches the nested Style from the app styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class MenuHeaderDefinition<Event : AbstractEvent>(
    val title: String,
    val label: String,
    val value: String,
    val iconButtons: List<IconButtonDefinition<Event>>,
    val selector: AccountSelector<Event>?,
) : ComponentDefinition<MenuHeaderDefinition.Style>() {
    /**
     * Every menu header takes the same style from the app styling, so two instances cannot differ
     * in look.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.menuHeaderStyle

    data class Style(
        val titleStyle: Text.Style,
        val labelStyle: Text.Style,
        val valueStyle: Text.Style,
        val verticalSpacing: Int,
        val iconButtonsStyle: IconButtonDefinition.Style,
        val iconButtonSpacing: Int,
        val padding: Padding,
        val selectorTopSpacing: Int,
        val backgroundColor: SharedColor,
    ) : ComponentStyle

    data class AccountSelector<Event : AbstractEvent>(val input: TextInput<Event>, val onClick: Event)
}
