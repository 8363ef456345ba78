/*
 * Stores a last-active product as an embedded Realm object with nullable fields, and maps it to
 * the domain LastActiveProduct, converting Realm timestamps with InstantConverter.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

open class LastActiveProductDatabaseModel : EmbeddedRealmObject {
  var isActive: Boolean? = null

  var isDynamicPricing: Boolean? = null

  var type: LastActiveProductTypeDatabaseModel? = null

  var startDate: RealmInstant? = null

  var endDate: RealmInstant? = null

  /**
   * A null field stays null, and only dates that are present are converted. The arguments are
   * positional, so their order must match LastActiveProduct's constructor.
   */
  fun toDomainModel(): LastActiveProduct = LastActiveProduct(
      this.isActive,
      this.isDynamicPricing,
      this.type?.toDomainModel(),
      (this.startDate)?.let { InstantConverter().toDomainModel(it) },
      (this.endDate)?.let { InstantConverter().toDomainModel(it) },
  )
}
