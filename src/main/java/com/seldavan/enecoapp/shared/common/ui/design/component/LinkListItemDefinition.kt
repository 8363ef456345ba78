package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Definition of a list item with a title and body text and an optional [Link.Properties].
 */
object LinkListItemDefinition {
    /**
     * Props of an item with a [LinkListItemDefinition].
     */
    sealed class Properties<Event : AbstractEvent> : ListDefinition.Item() {

        /**
         * Properties for a list item.
         *
         * @property id                                     -  The ID of the list item.
         * @property title                                  -  The title text of the list item.
         * @property body                                   -  The body text of the list item.
         * @property linkProperties                         -  The optional link properties.
         */
        data class Default<Event : AbstractEvent>(
            override val id: String,
            val title: String,
            val body: String,
            val linkProperties: Link.Properties<Event>? = null) : Properties<Event>()

        /**
         * Props for loading link list item.
         *
         * @property id                                     - The ID of the list item.
         * @property defaultProperties                      - The mock default properties.
         */
        data class Loading<Event : AbstractEvent>(
            override val id: String,
            val defaultProperties: Default<Event> = Previews.withLink<Event>().copy(id = id)) : Properties<Event>()
    }

    /**
     * Styling is kept apart from Properties, so one Style can be applied to Default and Loading
     * items alike.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val linkStyle: Link.Style,
        val verticalSpacing: SpacingToken)

    /**
     * Previews for [LinkListItemDefinition].
     */
    object Previews {
        /**
         * Each call builds fresh Default and Loading instances. The list order is the order the
         * previews are shown in: without link, with link, then loading.
         */
        fun <Event : AbstractEvent> previews(): List<Preview<out Properties<Event>>> = listOf(
            Preview("Without link", withoutLink()),
            Preview("With link", withLink()),
            Preview("Loading", loading()))

        fun <Event : AbstractEvent> withoutLink(): Properties.Default<Event> = Properties.Default<Event>(id = "1",
                title = "Aansluitadres",
                body = "Voorbeeldstraat 1\n1234 AB Voorbeeldstad")

        /**
         * The id differs from withoutLink so that both previews can sit in one list with unique
         * ids. The link's third argument is passed as null.
         */
        fun <Event : AbstractEvent> withLink(): Properties.Default<Event> = Properties.Default(id = "2",
                title = "Persoonsgegevens",
                body = "Klantnummer 19900000\nMevr. J. Bakker\nj.bakker@mail.example\n06 0000 0000",
                linkProperties = Link.Properties(text = "Wijzigen", image = Images.IC_PENCIL, null))

        /**
         * The Loading item reuses the withLink preview as placeholder content, with its id
         * replaced by "loading", so a loading row is laid out the same as a filled one with a
         * link.
         */
        fun <Event : AbstractEvent> loading(): Properties.Loading<Event> = Properties.Loading("loading")
    }
}
