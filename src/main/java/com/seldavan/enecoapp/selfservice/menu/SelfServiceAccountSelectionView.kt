/*
 * Shows the customer's name and customer number. When there is more than one active account, it
 * also shows a spinner for switching between them. update reads profile data from AppModel and
 * decides whether the spinner card is visible. createSpinner fills the spinner and passes a
 * changed choice to appModel.profile.selectAccount. The chat and settings icons open their
 * screens, with double clicks ignored.
 */
package com.seldavan.enecoapp.selfservice.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.CustomSpinnerAdapter
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.doOnItemSelected
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewSelfserviceAccountselectionBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.selfservice.menu.viewmodel.SelfServiceViewModel
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

class SelfServiceAccountSelectionView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
    private val binding = ViewSelfserviceAccountselectionBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.chatImage.setClickListenerAvoidingDoubleClicks {
            // The slide-in transition is only overridden when the context is an Activity.
            CustomerCareActivity.forCustomerCareEnum(context, CustomerCareEnum.CUSTOMER_SERVICE)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        }

        // Settings opens only when the context is an Activity; otherwise the click does nothing.
        binding.settingsImage.setClickListenerAvoidingDoubleClicks {
            (context as? Activity)?.startActivity(Intent(context as? Activity, SettingsActivity::class.java))
        }
    }

    private fun createSpinner(accounts: Array<ProfileAccount>, appModel: AppModel, selfServiceViewModel: SelfServiceViewModel) {
        // Each account is labelled by its formatted street, or an empty label if it has no
        // address.
        val adapter = CustomSpinnerAdapter(
            context = context,
            itemLayout = R.layout.view_selfservice_header_spinner_value,
            dropDownLayout = R.layout.view_selfservice_header_spinner_dropdown_item,
            values = accounts,
            format = { it.address?.formatStreet().orEmpty() }
        )

        // A new adapter is set on every update, so the list always matches the current accounts.
        binding.environmentSpinner.adapter = adapter

        val selectedAccount = appModel.data?.selectedAccount
        // Preselects the account AppModel already holds, so the spinner opens on it rather than on
        // the first entry.
        selectedAccount?.let {
            binding.environmentSpinner.setSelection(adapter.getPosition(it))
        }

        binding.environmentSpinner.doOnItemSelected { _, _, position, _ ->
            (binding.environmentSpinner.context as? BaseActivity)?.countScreenName(Analytics.Screen.SELECT_ACCOUNT.screenName)

            val item = adapter.getItem(position)
            // Comparing account ids stops a pick of the already selected account, such as the
            // preselected one, from calling selectAccount again.
            if (appModel.data?.selectedAccount?.accountId != item.accountId) {
                appModel.profile.selectAccount(item)
            }
        }
    }

    fun update(appModel: AppModel, selfServiceViewModel: SelfServiceViewModel) {
        val profileData = appModel.data?.profileData

        binding.name.setText(profileData?.name)
        // customerId becomes text, or an empty string when there is no profile or id.
        binding.customerNumber.setText(profileData?.customerId?.toString().orEmpty())

        val accounts = (profileData?.activeAccounts ?: emptyList<ProfileAccount>())
        // One or no accounts leaves nothing to switch, so the card is hidden; for example, two
        // active accounts build the spinner and show it.
        if (accounts.size > 1) {
            createSpinner(accounts.toTypedArray(), appModel, selfServiceViewModel)
            binding.environmentSpinnerCard.visibility = View.VISIBLE
        } else {
            binding.environmentSpinnerCard.visibility = View.GONE
        }
    }
}
