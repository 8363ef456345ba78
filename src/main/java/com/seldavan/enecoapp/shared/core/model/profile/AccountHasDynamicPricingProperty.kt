/*
 * Singleton that delegates get and set of the account's nullable hasDynamicPricing flag.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object AccountHasDynamicPricingProperty : KMutableProperty1<ProfileAccountDatabaseModel, Boolean?> by ProfileAccountDatabaseModel::hasDynamicPricing
