/*
 * Singleton delegating get and set of an outstanding meter reading's nullable
 * preferredReadingDateString.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object OutstandingPreferredReadingDateStringProperty : KMutableProperty1<ProfileOutstandingMeterReadingDatabaseModel, String?> by ProfileOutstandingMeterReadingDatabaseModel::preferredReadingDateString
