package app.elmevel

import com.seldavan.enecoapp.shared.common.domain.AccountData

/**
 * Property reference to AccountData.elmeVel, usable as a getter on any AccountData.
 */
internal val ENERGY_PROFILE_PROPERTY = AccountData::elmeVel
