/*
 * Function object that turns a network profile into a database profile for the given account id
 * through toDatabaseModel; the companion holds one shared instance.
 */
package app.profile

import com.seldavan.enecoapp.shared.core.model.profile.ProfileDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileNetworkModel

class ProfileNetworkToDatabase : (ProfileNetworkModel, String) -> ProfileDatabaseModel {

    companion object {
        val instance = ProfileNetworkToDatabase()
    }

    override fun invoke(model: ProfileNetworkModel, accountId: String): ProfileDatabaseModel = model.toDatabaseModel(accountId)
}
