package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Terms content structure for AFCO data.
 *
 * Stored as an embedded Realm object. The Realm compiler plugin generates the
 * managed accessors, the schema companion, equals, hashCode and toString.
 */
public open class TermsDatabaseModel : EmbeddedRealmObject {
  public var text: String? = null

  public var url: String? = null

  /**
   * Both fields are copied as they stand, so a null text or url stays null in the returned Terms.
   */
  public fun toDomainModel(): Terms {
    return Terms(text, url)
  }
}
