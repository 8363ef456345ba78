/*
 * Singleton delegating get and set of an outstanding meter reading's nullable
 * readingExpiryDateString.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object OutstandingReadingExpiryDateStringProperty : KMutableProperty1<ProfileOutstandingMeterReadingDatabaseModel, String?> by ProfileOutstandingMeterReadingDatabaseModel::readingExpiryDateString
