/*
 * Singleton delegating get and set of the account's nullable accountId.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object AccountIdProperty : KMutableProperty1<ProfileAccountDatabaseModel, Int?> by ProfileAccountDatabaseModel::accountId
