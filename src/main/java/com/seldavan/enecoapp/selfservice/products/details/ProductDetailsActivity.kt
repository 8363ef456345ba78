/*
 * Shows the details of one product, opened either by a product id together with shared-element
 * transition names or by a product type alone. The intent extras decide which ProductIdenification
 * is handed to the Koin-built view model. onCreate inflates the data-bound layout, gives it and
 * the meter view the view model, and then observes the tariff notification and the info actions.
 * An info action starts a Compose screen through a route built from the product type and the info
 * type.
 */
package com.seldavan.enecoapp.selfservice.products.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityProductDetailsBinding
import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductIdenification
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailsActivity : BaseActivity() {
    companion object {
        private const val EXTRA_DESCRIPTION_TRANSITION =
            "viewProductDetailsActivity.descriptionTransition"
        private const val EXTRA_IMAGE_TRANSITION = "viewProductDetailsActivity.imageTransition"
        private const val EXTRA_PRODUCT = "viewProductDetailsActivity.productItem"
        private const val EXTRA_PRODUCT_TYPE = "viewProductDetailsActivity.productType"
        /**
         * Only the type key is written, so an activity started from this bundle has no transition
         * names and finds its product by type.
         */
        fun getBundle(productType: ProductNameEnum): Bundle {
            val args = Bundle()
            args.putSerializable(EXTRA_PRODUCT_TYPE, productType)
            return args
        }

        /**
         * Used when the caller has a product id; setupView applies the two names to the header
         * image and the description so a shared-element transition can match those views.
         */
        fun getIntent(
            context: Context,
            product: String,
            imageTransitionName: String,
            descriptionTransitionName: String
        ): Intent {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT, product)
            intent.putExtra(EXTRA_IMAGE_TRANSITION, imageTransitionName)
            intent.putExtra(EXTRA_DESCRIPTION_TRANSITION, descriptionTransitionName)
            return intent
        }

        fun getIntent(context: Context, productType: ProductNameEnum): Intent {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            // Reuses getBundle so both entry paths store the type under the same key.
            intent.putExtras(ProductDetailsActivity.getBundle(productType))
            return intent
        }
    }

    init {
        // Runs at construction, so the screen name is already set before onCreate is called.
        analyticsScreenName = Analytics.Screen.PRODUCT.screenName
    }

    /**
     * Created lazily on first access, which happens in onCreate, so product is read from the
     * intent at that point; when neither extra is present, null is passed as the parameter.
     */
    private val viewModel: ProductDetailsViewModel by viewModel(parameters = {
        parametersOf(product)
    })
    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * Both transition names are null when the activity was opened by type.
     */
    private val imageTransition: String?
        get() = intent.getStringExtra(EXTRA_IMAGE_TRANSITION)
    private val descriptionTransition: String?
        get() = intent.getStringExtra(EXTRA_DESCRIPTION_TRANSITION)

    // Identified by product id when given, otherwise by product type
    private val product: ProductIdenification?
        get() {
            val itemExtra = intent.getStringExtra(EXTRA_PRODUCT)
            // The id extra takes priority, so when both extras are present the type is ignored.
            if (itemExtra != null) {
                return ProductIdenification.ById(itemExtra)
            }
            // The safe cast gives null for a missing or wrongly typed extra, and product is then
            // null.
            val typeExtra = intent.getSerializableExtra(EXTRA_PRODUCT_TYPE) as? ProductNameEnum
            return typeExtra?.let {
                ProductIdenification.ByType(it)
            }
        }

    private fun setupView() {
        // This reads binding.viewModel, so onCreate must assign the view model to the binding
        // before calling setupView.
        binding.meterDetailsView.setViewModel(viewModel = binding.viewModel, lifecycleOwner = this)
        binding.headerImage.transitionName = imageTransition
        binding.description.transitionName = descriptionTransition
        binding.close.setOnClickListener { onBackPressed() }
    }

    private fun showInfo(productType: ProductTypeEnum, type: ProductDetailViewModelOutput.Info.InfoType) {
        val screenDestination = NavigationRoutes.productDetailInfo.destination
        // For a route destination D, a usage overview type U and an InfoType constant named N, the
        // route string becomes D/U/N.
        val usageType = productType.usageOverviewType
        val infoType = type.name

        startActivity(
            ComposeActivity.createIntent(
                this,
                NavigationRoute(
                    "$screenDestination/$usageType/$infoType"
                )
            ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        // This first access also creates the view model with the product taken from the intent.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setupView()

        viewModel.tariffNotification.observe(this, Observer {
            // Each emission replaces the notification view's properties.
            binding.tariffNotification.properties = it
        })

        // Only ShowInfo actions lead to anything here.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is ProductDetailsViewModel.Action.ShowInfo -> {
                    showInfo(action.productType, action.infoType)
                }
            }
        })
    }
}
