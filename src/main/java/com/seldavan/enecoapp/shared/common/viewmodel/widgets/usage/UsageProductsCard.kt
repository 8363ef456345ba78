package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * A card displaying a list of products with their individual usage metrics alongside an overall circular graph.
 *
 * @property compositeGraph The circular graph representing combined usage metrics.
 * @property data A list of products, each with specific usage data and a visual representation.
 */
data class UsageProductsCard(

  /**
   * The composite circular graph representing the combined usage of all products.
   */
  val compositeGraph: CompositeCircleGraph,

  /**
   * The list of individual products and their specific usage data.
   */
  val data: List<Product>

) : UsageCardDefinition.Content<ComponentStyle>() {

  /**
   * A single product component within the list of products.
   *
   * @property productType The type of product.
   * @property data The specific usage data and visual elements for this product.
   */
  data class Product(

    /**
     * The domain type identifying the product.
     */
    val productType: ProductTypeEnum,

    /**
     * The visual and numerical data for the product.
     */
    val data: Data
  ) {

    /**
     * The payload containing the structured visual data for a single product.
     *
     * @property monthlyBudget The predefined budget limit for the month.
     * @property currentAmount The actual amount consumed/spent so far.
     * @property legendText Descriptive text for the graph legend.
     * @property productIcon The visual icon representing the product.
     * @property productIconLabel The label describing the icon.
     */
    data class Data(

      /**
       * The total allocated budget for the period.
       */
      val monthlyBudget: CurrencyAmount,

      /**
       * The currently recorded cost or usage amount.
       */
      val currentAmount: CurrencyAmount,

      /**
       * The text describing the graph status.
       */
      val legendText: AttributedText,

      /**
       * The graphical asset representing the product.
       */
      val productIcon: Image?,

      /**
       * The label describing the product icon.
       */
      val productIconLabel: String
    )
  }
}
