/*
 * Stores a decimal amount as an embedded Realm object, holding a Long value and Int scale, and
 * converts it to DecimalAmount.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.EmbeddedRealmObject

class DecimalAmountDatabaseModel : EmbeddedRealmObject {
  var value: Long = 0

  var scale: Int = 2

  fun toDomainModel(): DecimalAmount = DecimalAmount(value, scale)
}
