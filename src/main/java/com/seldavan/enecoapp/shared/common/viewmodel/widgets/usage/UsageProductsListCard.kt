package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A card displaying a list of product-specific usage indicators alongside an optional header or link.
 *
 * @param Event The type of event triggered during navigation or interaction.
 * @property data The aggregated unified details of the card.
 */
data class UsageProductsListCard<Event : AbstractEvent>(

  /**
   * The aggregated unified details of the card.
   */
  val data: Data<Event>

) : UsageCardDefinition.Content<ComponentStyle>() {

  /**
   * The payload containing the heading, a selection of data rows, and optional action link.
   *
   * @param Event The type of event triggered during navigation or interaction.
   * @property header The section header.
   * @property rows The list of individual product rows.
   * @property detailLink The optional navigation link.
   */
  data class Data<Event : AbstractEvent>(

    /**
     * The header text.
     */
    val header: AttributedText? = null,

    /**
     * The collection of rows representing different products.
     */
    val rows: List<Row<Event>>? = emptyList(),

    /**
     * The details link to navigate to more information.
     */
    val detailLink: DetailLink<Event>? = null
  )

  /**
   * The link styling and target information for the card's action.
   *
   * @param Event The type of event triggered during navigation or interaction.
   * @property linkDefinition The definition of the link.
   * @property styleToken The associative styling token for the link.
   */
  data class DetailLink<Event : AbstractEvent>(

    /**
     * The unified link definition.
     */
    val linkDefinition: LinkDefinition<Event>,

    /**
     * The visual styling of the link.
     */
    val styleToken: LinkToken
  )

  /**
   * The individual line item representing usage data for a specific product.
   *
   * @param Event The type of event triggered during navigation or interaction.
   * @property id The identifier of the row.
   * @property properties The details of the usage indicator.
   * @property styleToken The associative styling token for the usage indicator.
   */
  data class Row<Event : AbstractEvent>(

    /**
     * The identifier of the row.
     */
    val id: String,

    /**
     * The usage indicator definition.
     */
    val properties: UsageIndicatorDefinition<Event>,

    /**
     * The visual styling of the indicator.
     */
    val styleToken: UsageIndicatorToken
  )
}
