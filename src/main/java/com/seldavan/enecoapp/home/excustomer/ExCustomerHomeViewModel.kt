/*
 * Exposes the ex-customer dashboard title, whether the name shows, and the customer service banner
 * flag. All of these are read once from AppModel and the app configuration when the view model is
 * built, and nothing here writes the private LiveData again.
 */
package com.seldavan.enecoapp.home.excustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data

class ExCustomerHomeViewModel(appModel: AppModel) : ViewModel() {

    private val _name = MutableLiveData<String>().apply { value = appModel.data?.profile?.data?.person?.name ?: "" }

    /**
     * True only for a non-null, non-empty name, so the "" fallback above never shows an empty
     * title.
     */
    private val _nameVisible = MutableLiveData<Boolean>().apply { value = !appModel.data?.profile?.data?.person?.name.isNullOrEmpty() }

    val name = _name.map(ExCustomerNameTitleMapper)

    val nameVisible: LiveData<Boolean> = _nameVisible

    val showCustomerServiceBanner: Boolean = appConfiguration.hasDashboardCustomerServiceBanner

    private object ExCustomerNameTitleMapper : (String) -> String {
        override fun invoke(name: String): String = L.excustomer.dashboard.title(name
        )
    }
}
