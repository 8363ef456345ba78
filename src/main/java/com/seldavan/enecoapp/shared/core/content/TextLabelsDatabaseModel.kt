/*
 * Stores text label groups as a Realm object and converts them into a TextLabels domain model by
 * mapping each stored group in list order.
 */
package com.seldavan.enecoapp.shared.core.content

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class TextLabelsDatabaseModel() : RealmObject, DatabaseModel {

	fun toDomainModel(): TextLabels = TextLabels(
		textLabelGroups.map { it.toDomainModel() }
	)

	/**
	 * Epoch milliseconds captured when the instance is constructed.
	 */
	public override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

	@PrimaryKey
	public var _id: String? = null

	public var textLabelGroups: RealmList<TextLabelGroupsDatabaseModel> = realmListOf()
}
