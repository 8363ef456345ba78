/*
 * Derives both flows from appModel.modelData.dataFlow through map, so each upstream emission
 * yields exactly one value, repeats included.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileObserverImpl(private val appModel: AppModel): ProfileObserver {
    override fun getProfile(): Flow<Profile?> {
        // The ?. turns a null upstream element into a null Profile instead of throwing.
        return appModel.modelData.dataFlow.map { it?.profileData }
    }

    override fun getSelectedAccount(): Flow<ProfileAccount?> {
        return appModel.modelData.dataFlow.map { it?.selectedAccount }
    }
}
