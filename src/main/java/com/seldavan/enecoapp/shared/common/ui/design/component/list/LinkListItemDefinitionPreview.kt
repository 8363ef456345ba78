/*
 * Supplies sample link list items for design previews: a getter wraps three sample items, each
 * built by a generic factory, in labelled Preview entries. The Loading sample takes its
 * placeholder content from withLink, because Loading's default properties call that factory and
 * copy in their own id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class LinkListItemDefinitionPreview : PreviewProvider<LinkListItemDefinition<out VoidEvent>>() {
    /**
     * A getter, so each read builds a fresh list and fresh items; Event is inferred as VoidEvent
     * here.
     */
    override val previews: List<Preview<LinkListItemDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Without link", withoutLink()),
            Preview("With link", withLink()),
            Preview("Loading", loading()),
        )

    fun <Event : AbstractEvent> withoutLink() = LinkListItemDefinition.Default<Event>(
        id = "1",
        title = "Aansluitadres",
        body = "Voorbeeldstraat 1\n1234 AB Voorbeeldstad",
        linkDefinition = null,
    )
    /**
     * Also the default content of every Loading item, which replaces id "2" with the Loading
     * item's own id.
     */
    fun <Event : AbstractEvent> withLink() = LinkListItemDefinition.Default<Event>(
        id = "2",
        title = "Persoonsgegevens",
        body = "Klantnummer 12345678\nMevr. A. Voorbeeld\nvoorbeeld@mail.example\n06 0000 0000",
        linkDefinition = LinkDefinition<Event>(
            text = "Wijzigen",
            icon = Images.IC_PENCIL,
        ),
    )

    /**
     * Only the id is passed, so defaultProperties becomes the withLink sample with id "loading".
     */
    fun <Event : AbstractEvent> loading() = LinkListItemDefinition.Loading<Event>(
        id = "loading",
    )
}
