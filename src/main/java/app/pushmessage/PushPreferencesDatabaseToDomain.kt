package app.pushmessage

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesDatabaseModel
import kotlin.reflect.KFunction1

/**
 * Function reference mapping the stored preferences model to its domain model.
 */
object PushPreferencesDatabaseToDomain {
    /**
     * The result is nullable, so a stored model may map to no domain model.
     */
    val toDomainModelRef: KFunction1<PushMessagePreferencesDatabaseModel, PushMessagePreferences?> =
        PushMessagePreferencesDatabaseModel::toDomainModel
}
