/*
 * Lets the user pick one of their active accounts from a list, then closes with RESULT_OK. The
 * view model loads the profile and publishes its active accounts as LiveData. The activity
 * observes that LiveData and hands each new list to the recycler view, which builds one row per
 * account. A row click passes that row's account to the view model before the activity finishes.
 */
package com.seldavan.enecoapp.onboarding.addressselection

import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ActivitySelectAccountBinding
import com.seldavan.enecoapp.onboarding.addressselection.view.AccountItem
import com.seldavan.enecoapp.onboarding.addressselection.viewmodel.SelectAccountViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectAccountActivity : BaseActivity(), BetterRecyclerView.OnItemClickListener {
    private lateinit var binding: ActivitySelectAccountBinding
    val viewModel: SelectAccountViewModel by viewModel()

    private fun onAccountsChanged(accounts: List<ProfileAccount>) {
        binding.accountsRecyclerView.accounts = accounts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before the base class's onCreate runs, so the layout already
        // exists when that code executes.
        binding = ActivitySelectAccountBinding.inflate(layoutInflater).also { setContentView(it.root) }
        super.onCreate(savedInstanceState)
        viewModel.accounts.observe(this) { onAccountsChanged(it) }
        binding.accountsRecyclerView.setOnItemClickListener(this)
    }

    override fun onItemClicked(item: RecyclerItem, view: View) {
        // Clicks on items of any other type are ignored and leave the screen open.
        if (item is AccountItem) {
            viewModel.selectAccount(item.account)
            // The result carries no extras; the chosen account is passed on only through
            // selectAccount.
            setResult(RESULT_OK)
            finish()
        }
    }
}
