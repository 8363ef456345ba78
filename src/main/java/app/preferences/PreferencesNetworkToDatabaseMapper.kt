/*
 * Function value that calls toDatabaseModel on a PreferencesNetworkModel, passing the String as
 * its sole argument.
 */
package app.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesNetworkModel

internal val TO_DATABASE: (PreferencesNetworkModel, String) -> PreferencesDatabaseModel = PreferencesNetworkModel::toDatabaseModel
