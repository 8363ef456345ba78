/*
 * Shows a store item list with a category dropdown filter for the self-service home screen.
 * onActivityCreated observes two view model streams: store output replaces the list's items, and
 * category items set up the selector. Picking a category passes its string data to the shared
 * store view model's filter and logs an analytics event. The binding is built lazily from the
 * fragment's view, so it may only be read once the view exists.
 */
package com.seldavan.enecoapp.selfservice.store

import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.FragmentEnecohomeBinding
import com.seldavan.enecoapp.selfservice.store.viewmodel.SeldavanHomeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeldavanHomeFragment : BaseFragment(R.layout.fragment_enecohome) {
    companion object {
        fun newInstance() = SeldavanHomeFragment()
    }

    private val viewModel: SeldavanHomeViewModel by viewModel()
    /**
     * Binds to requireView(), so the first read must come after the view is created.
     */
    val binding: FragmentEnecohomeBinding by viewLifecycleLazy {
        createBinding()
    }

    private fun createBinding(): FragmentEnecohomeBinding = FragmentEnecohomeBinding.bind(requireView())

    private fun onStoreOutputChanged(output: StoreViewModelOutput) {
        binding.storeRecyclerView.storeItems = output.items
    }

    private fun onCategoryItemsChanged(categories: List<SpinnerItem<String>>) {
        setupCategorySelector(categories)
    }

    private fun setupCategorySelector(items: List<SpinnerItem<String>>) {
        // Items are set only while the selector is empty, so later emissions leave an already
        // filled list unchanged.
        if (binding.categoryFilter.items.isEmpty()) {
            binding.categoryFilter.items = items
        }

        if (binding.categoryFilter.selectedItem == null) {
            // An empty list here with nothing selected makes first() throw NoSuchElementException.
            binding.categoryFilter.selectedItem = items.first()
        }

        // Reassigned on each emission, replacing the previous handler rather than adding another.
        binding.categoryFilter.onItemSelected = { spinnerItem ->
            onCategorySelected(spinnerItem)
        }
    }

    private fun onCategorySelected(spinnerItem: SpinnerItem<*>) {
        (spinnerItem.data as? String)?.let {
            viewModel.storeCommonViewModel.changeFilterCategory(it)
        }
        countEvent("enecohome_select_category", mapOf("product_category" to spinnerItem.label))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.categoryFilter.spinnerDrawable = R.drawable.card_spinner_form_item_enecohome
        binding.categoryFilter.spinnerItemColor = R.color.panel_bg
        // Both observers use viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.storeViewModelOutput.observe(viewLifecycleOwner, ::onStoreOutputChanged)
        viewModel.categorySpinnerItems.observe(viewLifecycleOwner, ::onCategoryItemsChanged)
        statusBarColor = R.color.selfservice_background
        // A null context gives false, so dark status bar icons are requested only for a known
        // light theme.
        lightStatusBar = context?.isDarkTheme() == false
    }
}
