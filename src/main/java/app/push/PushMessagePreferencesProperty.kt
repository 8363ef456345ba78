/*
 * A property reference that reads push message preferences from a ModelData value.
 */
package app.push

import com.seldavan.enecoapp.shared.common.domain.ModelData

val PushMessagePreferencesProperty = ModelData::pushMessagePreferences
