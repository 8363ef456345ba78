/*
 * Describes a contact row for a list as plain data: an icon, a title, an optional link that
 * carries an event, one required sub-line and one optional sub-line. The nested Style holds the
 * title, sub-line and link text styles and the spacing, kept apart from the row's content.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event is the event type the optional link raises. componentId is built from CONTACT_LIST_ITEM_ID
 * and id unless a value is passed in.
 */
data class ContactListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val icon: ImageDefinition,
    val title: String,
    val link: LinkDefinition<Event>?,
    val subLineOne: String,
    val subLineTwo: String?,
    override val componentId: String = ComponentDefinition.createComponentId(CONTACT_LIST_ITEM_ID, id)
) : ListDefinition.Item() {

    data class Style(
        val titleTextStyle: Text.Style,
        val subLineTextStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val spacing :Int
    )



    companion object {
        private const val CONTACT_LIST_ITEM_ID = "CONTACT_LIST_ITEM_ID"
    }
}
