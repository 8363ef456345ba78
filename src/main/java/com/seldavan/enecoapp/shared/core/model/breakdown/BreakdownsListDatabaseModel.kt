/*
 * Holds a list of breakdown records as a Realm object keyed by a string id, and turns the stored
 * items into domain models on request.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

public class BreakdownsListDatabaseModel : RealmObject, DatabaseModel {
  /**
   * Set to the current epoch milliseconds when the object is constructed.
   */
  override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

  public var items: RealmList<BreakdownsDatabaseModel> = realmListOf()

  @PrimaryKey
  public var _id: String? = null

  /**
   * Converts each item in list order, so an empty list gives an empty result.
   */
  public fun toDomainModels(): List<Breakdowns> = items.map { it.toDomainModel() }
}
