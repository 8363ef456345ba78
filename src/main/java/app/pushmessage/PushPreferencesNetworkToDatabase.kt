package app.pushmessage

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesNetworkModel
import kotlin.reflect.KFunction2

/**
 * Function reference mapping the network preferences model to its stored model.
 */
object PushPreferencesNetworkToDatabase {
    /**
     * The extra String argument is passed through to toDatabaseModel, and the result may be null.
     */
    val toDatabaseModelRef: KFunction2<PushMessagePreferencesNetworkModel, String, PushMessagePreferencesDatabaseModel?> =
        PushMessagePreferencesNetworkModel::toDatabaseModel
}
