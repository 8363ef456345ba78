package app.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesDatabaseModel

internal val TO_DOMAIN: (PreferencesDatabaseModel) -> Preferences = PreferencesDatabaseModel::toDomainModel
