package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.domain.ModelData

/** Reference to the orders status cache of [ModelData]. */
val ordersStatusRef = ModelData<*>::ordersStatus
