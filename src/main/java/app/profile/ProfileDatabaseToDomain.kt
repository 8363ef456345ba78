package app.profile

import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.core.model.profile.ProfileDatabaseModel

class ProfileDatabaseToDomain : (ProfileDatabaseModel) -> Profile {

    companion object {
        /**
         * Stateless, so one shared instance can serve every caller.
         */
        val instance = ProfileDatabaseToDomain()
    }

    /**
     * Usable wherever a (ProfileDatabaseModel) -> Profile function is expected.
     */
    override fun invoke(model: ProfileDatabaseModel): Profile = model.toDomainModel()
}
