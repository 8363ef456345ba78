/*
 * Decides which start dashboard applies, based on the customer flags in the model data and on the
 * OAuth login state.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel

object StartNavigationHelper {
	/**
	 * A null modelData makes these checks false; the ex-customer dashboard also needs ex-customer
	 * support enabled in the app configuration.
	 */
	fun showExCustomerDashboard(modelData: ModelData?) =
		appConfiguration.hasExCustomerSupport && modelData?.isExCustomer == true

	fun showDynamicPricingDashboard(modelData: ModelData?) =
		modelData?.isDynamicPricingCustomer == true

	fun showLorveZoDashboard(modelData: ModelData?) =
		modelData?.isLorveZoCustomer == true

	fun showNotLoggedInDashboard(model: AppModel): Boolean {
		return model.oauth2.isNotLoggedIn
	}
}
