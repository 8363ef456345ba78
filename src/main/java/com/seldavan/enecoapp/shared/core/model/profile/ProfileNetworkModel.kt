package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes; the JSON key
 * "accounts" fills optionalAccounts.
 */
@Serializable
data class ProfileNetworkModel(
    val customerId: Int? = null,
    val customerType: CustomerTypeNetworkModel? = null,
    val contact: ProfileContactNetworkModel? = null,
    val person: ProfilePersonNetworkModel? = null,
    val organisation: ProfileOrganisationNetworkModel? = null,
    val userAccount: ProfileUserAccountNetworkModel? = null,
    @SerialName("accounts")
    val optionalAccounts: List<ProfileAccountNetworkModel>? = null,
    val orders: List<ProfileOrderNetworkModel>? = null,
    val outstandingReadings: List<ProfileOutstandingMeterReadingNetworkModel>? = null,
) {
    /**
     * uniqueKey is stored as _id, and absent nested objects stay null.
     */
    fun toDatabaseModel(uniqueKey: String): ProfileDatabaseModel {
        return ProfileDatabaseModel().apply {
            this._id = uniqueKey
            this.customerId = this@ProfileNetworkModel.customerId
            // The customer type is stored as its name string, not as an object.
            this.customerType = this@ProfileNetworkModel.customerType?.name
            this.contact = this@ProfileNetworkModel.contact?.toDatabaseModel()

            this.person = this@ProfileNetworkModel.person?.toDatabaseModel()
            this.organisation = this@ProfileNetworkModel.organisation?.toDatabaseModel()
            this.userAccount = this@ProfileNetworkModel.userAccount?.toDatabaseModel()
            this.optionalAccounts = this@ProfileNetworkModel.optionalAccounts?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()

            this.orders = this@ProfileNetworkModel.orders?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
            this.outstandingReadings = this@ProfileNetworkModel.outstandingReadings?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
        }
    }

    fun toDomainModel(): Profile {
        // The customer type's string form is passed to CustomerType.valueOf, which throws if no
        // constant of that name exists.
        return Profile(
            customerId = this.customerId,
            customerType = this.customerType?.let { customerTypeStr -> CustomerType.valueOf(customerTypeStr.toString()) },
            contact = this.contact?.toDomainModel(),

            person = this.person?.toDomainModel(),
            organisation = this.organisation?.toDomainModel(),
            userAccount = this.userAccount?.toDomainModel(),
            optionalAccounts = this.optionalAccounts?.map { it.toDomainModel() },
            orders = this.orders?.map { it.toDomainModel() },
            outstandingReadings = this.outstandingReadings?.map {it.toDomainModel() }
        )
    }
}
