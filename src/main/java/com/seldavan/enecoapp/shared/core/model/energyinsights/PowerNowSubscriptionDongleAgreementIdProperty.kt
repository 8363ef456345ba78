/*
 * Exposes a get-and-set reference to the nullable dongleAgreementId string of
 * PowerNowSubscriptionDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowSubscriptionDongleAgreementIdProperty: KMutableProperty1<PowerNowSubscriptionDatabaseModel, String?> =
	PowerNowSubscriptionDatabaseModel::dongleAgreementId
