/*
 * Singleton delegating get and set of an organisation's nullable kvk string.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.reflect.KMutableProperty1

internal object OrganisationKvkProperty : KMutableProperty1<ProfileOrganisationDatabaseModel, String?> by ProfileOrganisationDatabaseModel::kvk
