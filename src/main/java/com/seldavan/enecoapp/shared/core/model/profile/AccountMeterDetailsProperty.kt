/*
 * Singleton delegating get and set of the account's nullable RealmList of meter detail models.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object AccountMeterDetailsProperty : KMutableProperty1<ProfileAccountDatabaseModel, RealmList<ProfileMeterDetailDatabaseModel>?> by ProfileAccountDatabaseModel::meterDetails
