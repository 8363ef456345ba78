/*
 * Gives the settings screen the push-message preferences as LiveData and flips the MitaNex setting
 * by sending a patch through the app model's PushMessagePreferencesModel.
 */
package com.seldavan.enecoapp.selfservice.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.launch

class NotificationsSettingsViewModel(appModel: AppModel) : ViewModel() {

    private val pushMessagePreferencesModel: PushMessagePreferencesModel = appModel.pushMessagePreferencesModel

    val pushMessagePreferences: LiveData<CommonDataContainer<PushMessagePreferences>> =
        pushMessagePreferencesModel.pushMessagePreferences(false).asLiveData()

    fun toggleMitaNex() {
        viewModelScope.launch {
            // True only when the current value is exactly false. So false becomes true, while true
            // or missing data sends false.
            val setting =
                pushMessagePreferences.value?.actualOrStaleData?.mitaNexMessages == false
            // Only mitaNexMessages is set; the patch carries just this field.
            val newPreferences = PushMessagePreferences(mitaNexMessages = setting)
            pushMessagePreferencesModel.patchPushMessagePreferences(newPreferences)
        }
    }
}
