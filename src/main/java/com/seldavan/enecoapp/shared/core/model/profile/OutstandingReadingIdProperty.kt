/*
 * Singleton delegating get and set of an outstanding meter reading's nullable Long readingId.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object OutstandingReadingIdProperty : KMutableProperty1<ProfileOutstandingMeterReadingDatabaseModel, Long?> by ProfileOutstandingMeterReadingDatabaseModel::readingId
