package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.domain.AccountData

/** Reference to the transitionings flow cache of [AccountData]. */
val transitioningsFlowRef = AccountData::transitioningsFlow
