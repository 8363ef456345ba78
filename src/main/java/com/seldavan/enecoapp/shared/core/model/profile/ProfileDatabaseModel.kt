package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

public class ProfileDatabaseModel : RealmObject, DatabaseModel {
	/**
	 * Set to the current time in epoch milliseconds when the object is constructed.
	 */
	public override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

	@PrimaryKey
	public var _id: String? = null

	public var customerId: Int? = null

	public var customerType: String? = null

	public var contact: ProfileContactDatabaseModel? = null

	public var person: ProfilePersonDatabaseModel? = null

	public var organisation: ProfileOrganisationDatabaseModel? = null

	public var userAccount: ProfileUserAccountDatabaseModel? = null

	public var optionalAccounts: RealmList<ProfileAccountDatabaseModel> = realmListOf()

	public var orders: RealmList<ProfileOrderDatabaseModel> = realmListOf()

	public var outstandingReadings: RealmList<ProfileOutstandingMeterReadingDatabaseModel> = realmListOf()

	public fun toDomainModel(): Profile = Profile(
		customerId = customerId,
		customerType = if (customerType != null) CustomerType.valueOf(customerType!!) else null,
		contact = contact?.toDomainModel(),
		person = person?.toDomainModel(),
		organisation = organisation?.toDomainModel(),
		userAccount = userAccount?.toDomainModel(),
		optionalAccounts = optionalAccounts.map { databaseModel ->
			databaseModel.toDomainModel()
		},
		orders = orders.map { databaseModel ->
			databaseModel.toDomainModel()
		},
		outstandingReadings = outstandingReadings.map { databaseModel ->
			databaseModel.toDomainModel()
		},
	)
}
