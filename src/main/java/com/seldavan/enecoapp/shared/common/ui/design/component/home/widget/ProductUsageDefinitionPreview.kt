/*
 * Builds sample previews for the product usage home widget, one card per product type, filled with
 * today's date and random cost and consumption figures. The previews property passes every
 * ProductTypeEnum entry to the generic previews function, which maps each entry to a
 * ProductUsageDefinition. The helpers run again for each card, so each card gets its own random
 * numbers.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.domain.meterreadings.tintColor
import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.icon
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.util.DenotatedAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.Denotation

import kotlin.random.Random

import kotlinx.datetime.Clock

public class ProductUsageDefinitionPreview : PreviewProvider<WidgetDefinition<VoidEvent>>() {
  /**
   * Converts the current system instant to a local date and formats it with the weekday-date-month
   * formatter. It is called twice per card, once for the title and once for the analytics content.
   */
  private fun getDateString(): String {
    val dateFormatter = DateFormatter.weekdayDateMonth
    return dateFormatter.formatDate(Clock.System.now().getLocalDate())
  }

  /**
   * Returns an empty string when the product has no denotation or when formatting yields null.
   * Otherwise it formats a random whole amount from 0 to 9999 (the bound 10000 is exclusive) in
   * that denotation.
   */
  private fun getRandomConsumption(denotation: Denotation?): String {
    return if (denotation == null) {""} else DenotatedAmount(
        DecimalAmount(Random.nextLong(0L, 10000L)),
        denotation
      ).format() ?: ""
  }

  /**
   * Formats a random amount from 0 to 9999 with the default currency formatter and falls back to
   * an empty string on a null result.
   */
  private fun getRandomCost(): String = CurrencyFormatter.default.string(
      CurrencyAmount(
        Random.nextLong(0L, 10000L)
      )
    ) ?: ""

  override val previews: List<Preview<WidgetDefinition<VoidEvent>>>
    get() = previews<VoidEvent>(ProductTypeEnum.entries)

  public fun <Event : AbstractEvent> previews(enums: List<ProductTypeEnum>): List<Preview<WidgetDefinition<Event>>> {
    // Each card's analytics position is its index and totalCardVariants is the list size, so three
    // entries give positions 0, 1 and 2 with a total of 3, and an empty list gives no previews.
    // The icon falls back to the electricity image when there is no energy type or no icon. Cards
    // have no click event and are marked not clickable.
    return enums.mapIndexed(transform = { index: Int, pte: ProductTypeEnum ->
        val image =
          pte.energyType?.icon(
            style = IconStyle.FILLED,
            size = IconSize.SMALL
          )?.image
            ?: Images.IC_PRODUCT_ELECTRICITY
        Preview(properties =
          ProductUsageDefinition<Event>(id = 
          "ProductUsageDefinitionPreview", icon = ImageDefinition(
            image = image, tint =
            pte.tintColor
          ), titleText =
          TextDefinition(
            text =
            getDateString(),
            textId = "title"
          ), usageCostInsight =
          TextDefinition(
            text =
            getRandomCost(),
            textId = "cost"
          ), usageConsumptionInsight =
          TextDefinition(
            text =
            getRandomConsumption(pte.energyType?.denotationType?.denotation),
            textId = "usage"
          ), onClick = null, analytics = WidgetDefinition.Analytics(
            content =
            getDateString(),
            position = index,
            totalCardVariants = enums.size,
            isClickable = false
          )
        ), name = "")
      })
  }
}
