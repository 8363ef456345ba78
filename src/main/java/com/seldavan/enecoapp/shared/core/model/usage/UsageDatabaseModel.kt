/*
 * Realm-persisted usage record holding optional metadata and lists of usage items and labels,
 * which converts itself into the domain Usage.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.datetime.Clock

public class UsageDatabaseModel : DatabaseModel, RealmObject {
  @PrimaryKey
  public var _id: String? = null

  public var metadata: UsageMetadataDatabaseModel? = null

  /**
   * Defaults to the current time in epoch milliseconds when the object is constructed.
   */
  override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

  public var usages: RealmList<UsageItemDatabaseModel> = realmListOf()

  public var content: RealmList<LabelDatabaseModel> = realmListOf()

  /**
   * Null metadata stays null, and each list is mapped in order, so empty lists stay empty.
   */
  public fun toDomainModel(): Usage {
    return Usage(
      metadata?.toDomainModel(),
      usages.map { it.toDomainModel() },
      content.map { it.toDomainModel() }
    )
  }
}
