/*
 * Stores a product type name and dynamic-pricing flag as embedded Realm data and maps them to the
 * domain ProductTypesDetail.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

public class ProductTypesDetailDatabaseModel : EmbeddedRealmObject {
  public var productType: String? = null

  public var isDynamicPricing: Boolean? = null

  /**
   * A null productType skips the ProfileAccountProductType.valueOf lookup and stays null, and
   * isDynamicPricing passes through unchanged.
   */
  public fun toDomainModel(): ProductTypesDetail = ProductTypesDetail(
      productType?.let { ProfileAccountProductType.valueOf(it) },
      isDynamicPricing,
  )
}
