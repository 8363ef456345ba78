/*
 * Singleton delegating get and set of the account's nullable _productTypesDetails list of strings.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object AccountProductTypesDetailsProperty : KMutableProperty1<ProfileAccountDatabaseModel, RealmList<String>?> by ProfileAccountDatabaseModel::_productTypesDetails
