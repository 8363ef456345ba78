/*
 * Singleton delegating get and set of the account's nullable hasSmartHeat flag.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object AccountHasSmartHeatProperty : KMutableProperty1<ProfileAccountDatabaseModel, Boolean?> by ProfileAccountDatabaseModel::hasSmartHeat
