/*
 * Stores a price as an embedded Realm object and maps it, with its total and components, to the
 * Price domain model.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

public class PriceDatabaseModel : EmbeddedRealmObject {
  public var total: CurrencyAmountDatabaseModel? = null

  // Stored as the name of a [Rating] constant
  public var rating: String? = null

  public var components: RealmList<PriceComponentDatabaseModel> = realmListOf()

  /**
   * A null total or rating stays null, while a rating string naming no Rating constant makes
   * valueOf throw.
   */
  public fun toDomainModel(): Price {
    return Price(
        total?.toDomainModel(),
        rating?.let { Rating.valueOf(it) },
        components.map { it.toDomainModel() },
    )
  }
}
