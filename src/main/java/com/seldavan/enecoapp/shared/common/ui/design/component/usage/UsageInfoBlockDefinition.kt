/*
 * Describes a usage info block as a list of rows, each with a title and an optional text, and gets
 * its style from the usage info block entry of the app styling's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.Text

data class UsageInfoBlockDefinition(
    val items: List<Item>,
) : ComponentDefinition<UsageInfoBlockDefinition.Style>() {

    /**
     * The style is read from the given Styling on every call rather than stored, so it follows
     * whichever provider that Styling carries.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.usageInfoBlockStyle

    /**
     * A null text lets a row show its title alone; the id sets rows apart when titles repeat.
     */
    data class Item(
        val id: String,
        val title: String,
        val text: String?,
    )

    /**
     * Properties.Item has the same title and text as Item but no id.
     */
    data class Properties(val items: List<Item>) {
        data class Item(
            val title: String,
            val text: String?,
        )
    }

    data class Style(
        val titleTextStyle: Text.Style,
        val infoTextStyle: Text.Style,
        val cardStyle: CardDefinition.Style,
        val rowSpacing: Int,
    ) : ComponentStyle
}
