/*
 * Hosts the products overview screen. It observes the view model's output and rebuilds one
 * ProductsSectionView per section on every emission. Pull-to-refresh asks the view model to
 * reload. Taps on product rows arrive in onItemClicked, which chooses by the item's details type:
 * combined items only toggle their collapsed state through the common view model, and the other
 * types each start their own activity. Product details open with a shared-element transition of
 * the row's image and description.
 */
package com.seldavan.enecoapp.selfservice.products.overview

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ActivityProductsBinding
import com.seldavan.enecoapp.databinding.ViewProductListItemBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageActivity
import com.seldavan.enecoapp.heatpump.product.HeatPumpProductActivity
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsActivity
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput.Item
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.MitaNex.MitaNexDetailsType
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is passed to every section as the click listener, so taps from all rows arrive in
 * onItemClicked.
 */
class ProductsActivity : BaseActivity(), BetterRecyclerView.OnItemClickListener {
    private val viewModel: ProductsViewModel by viewModel()
    private lateinit var binding: ActivityProductsBinding

    private fun jumpToAfco() {
        startActivity(
            ComposeActivity.createIntent(this, NavigationRoute(NavigationRoutes.afco.destination))
        )
    }

    private fun jumpToBoilerComfort() {
        val intent = Intent(this, BoilerComfortIntroActivity::class.java)
        startActivity(intent)
    }

    private fun jumpToMitaNexDashboard() {
        val intent = MitaNexDashboardActivity.getIntent(this)
        startActivity(intent)
    }

    private fun jumpToMitaNexProductPage() {
        val intent = MitaNexProductPageActivity.getIntent(this)
        startActivity(intent)
    }

    private fun jumpToHeatpump() {
        // The analytics event is sent before the heat pump screen is started.
        sendEvent("heatpump_my_products_offers_open")
        val intent = HeatPumpProductActivity.getIntent(this)
        startActivity(intent)
    }

    private fun jumpToProductDetail(product: Item.ProductItem, view: View) {
        // Rebinds the clicked row's view to reach the image and description that
        // ProductItemListView.update named; a missing name becomes an empty string.
        val binding = ViewProductListItemBinding.bind(view)
        val imageTransitionName = ViewCompat.getTransitionName(binding.productImage).orEmpty()
        val descriptionTransitionName =
            ViewCompat.getTransitionName(binding.description).orEmpty()
        val pairs = arrayOf(
            androidx.core.util.Pair(binding.productImage as View, imageTransitionName),
            androidx.core.util.Pair(binding.description as View, descriptionTransitionName)
        )
        // The animation pairs these two views with views that carry the same names in the next
        // activity, which is why both names are also passed in the intent.
        val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs)
        val intent = ProductDetailsActivity.getIntent(
            this,
            product.identifier,
            imageTransitionName,
            descriptionTransitionName
        )
        startActivity(intent, option.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update while this activity is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        analyticsScreenName = Analytics.Screen.PRODUCTS.screenName
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.productOverviewOutput.observe(this) {
            // Every emission clears all section views and builds them again from scratch; without
            // the clear, sections would pile up on each update.
            binding.sections.removeAllViews()
            it.sections.forEach { section ->
                binding.sections.addView(ProductsSectionView(this).also { view ->
                    view.updateSection(section, this)
                })
            }
        }
    }

    override fun onItemClicked(item: RecyclerItem, view: View) {
        when (item) {
            is Item.Loading -> {}
            is Item.ProductItem -> {
                when (val details = item.details) {
                    is Item.ProductItem.Details.Combined -> {
                        // Combined items do not navigate; tapping one only flips its collapse
                        // state in the shared view model.
                        viewModel.productsCommonViewModel.toggleCollapseExpandState(item)
                    }
                    Item.ProductItem.Details.HasDetails.Product -> {
                        jumpToProductDetail(item, view)
                    }
                    Item.ProductItem.Details.HasDetails.BoilerComfort -> {
                        jumpToBoilerComfort()
                    }
                    Item.ProductItem.Details.HasDetails.Afco -> {
                        jumpToAfco()
                    }
                    Item.ProductItem.Details.HasDetails.HeatPump -> {
                        jumpToHeatpump()
                    }
                    is Item.ProductItem.Details.HasDetails.MitaNex -> {
                        // The open event is sent for every MitaNex type before the destination is
                        // chosen: expired and active open the dashboard, and offer opens the
                        // product page.
                        details.type.sendOpenEvent()
                        when (details.type) {
                            MitaNexDetailsType.EXPIRED,
                            MitaNexDetailsType.ACTIVE -> {
                                jumpToMitaNexDashboard()
                            }
                            MitaNexDetailsType.OFFER -> {
                                jumpToMitaNexProductPage()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
