/*
 * Singleton delegating get and set of an outstanding meter reading's nullable isOpen flag.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object OutstandingReadingIsOpenProperty : KMutableProperty1<ProfileOutstandingMeterReadingDatabaseModel, Boolean?> by ProfileOutstandingMeterReadingDatabaseModel::isOpen
