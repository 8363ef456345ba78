/*
 * Shows the self-service menu: a ViewModel output is turned into a banner plus rows of section
 * headers and action items, and a tapped item opens the matching screen. The view binding is
 * created in onCreateView, setupObservers attaches to the ViewModel's output once the view exists,
 * and each emission rebuilds the whole list. A click on an item goes to onItemClicked, which
 * starts an activity, shows a popup, opens a web page or hands the action to the ViewModel. The
 * invoices screen uses a result launcher so that a successful return moves the host on to the year
 * check.
 */
package com.seldavan.enecoapp.selfservice.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductActivity
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.views.messages.InfoActionView
import com.seldavan.enecoapp.common.views.messages.InfoSectionView
import com.seldavan.enecoapp.databinding.FragmentSelfserviceBinding
import com.seldavan.enecoapp.databinding.FragmentSelfserviceContainerBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.menu.viewmodel.SelfServiceViewModel
import com.seldavan.enecoapp.selfservice.preferences.PreferencesActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModelOutput
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.dashboard.FragmentComposable
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Needs a host activity that implements MainNavigator, because the invoice result handler casts
 * the context to it.
 */
class SelfServiceFragment : BaseFragment() {

    companion object {
        fun newInstance() = SelfServiceFragment()
    }

    /**
     * Assigned in onCreateView; setupObservers, onActivityCreated and onResume all read it, so
     * they must run after that call.
     */
    internal lateinit var binding: FragmentSelfserviceBinding
    internal val viewModel: SelfServiceViewModel by viewModel()
    private val appModel: AppModel by inject()
    private val activityBridge: ActivityBridge by inject()

    init {
        // Set in the initializer so the value is already there before any lifecycle callback reads
        // it.
        statusBarColor = R.color.statusbar_selfservice
    }

    /**
     * Builds an explicit Intent for T, starts it, and returns the same Intent so a caller could
     * still inspect it.
     */
    private inline fun <reified T : Activity> startActivity(): Intent = Intent(context, T::class.java).also { startActivity(it) }

    /**
     * Only the Maintenance, InstallmentAmount and Invoices branches do more than start a screen.
     * The itemView argument is used only to anchor the installment error popup.
     */
    internal fun onItemClicked(itemType: SelfServiceViewModelOutput.Section.Item.Type, itemView: InfoActionView) {
        when (itemType) {
            SelfServiceViewModelOutput.Section.Item.Type.Products -> startActivity<ProductsActivity>()
            SelfServiceViewModelOutput.Section.Item.Type.Maintenance -> {
                // The analytics event is sent before the maintenance screen is launched.
                viewModel.sendMaintenanceCTAEvent()
                startActivity(KetelComfortMaintenanceProductActivity.getIntent(requireContext()))
            }

            // The extra is put on the Intent before startActivity runs, so the started activity
            // receives it.
            SelfServiceViewModelOutput.Section.Item.Type.ElmeVel -> startActivity(
                Intent(context, ElmeVelActivity::class.java).putExtra("ElmeVelActivity.editExistingProfile", true))

            SelfServiceViewModelOutput.Section.Item.Type.MeterReadings -> startActivity<ViewMeterReadingsActivity>()
            is SelfServiceViewModelOutput.Section.Item.Type.InterimReading -> startActivity(
                ComposeActivity.createIntent(
                    requireContext(),
                    NavigationRoutes.paymentAdvice
                )
            )

            SelfServiceViewModelOutput.Section.Item.Type.DallaVia -> startActivity<EnergyReportOverviewActivity>()
            SelfServiceViewModelOutput.Section.Item.Type.InstallmentAmount -> {
                // When the amount cannot be changed, no screen opens; a popup built around the
                // tapped row is shown from the fragment's root view at Gravity.START with a 0,0
                // offset.
                if (viewModel.canUpdateInstallmentAmount) {
                    startActivity(AdvancePaymentV2Activity.getIntent(requireContext()))
                    // The fade override is applied right after startActivity so that it affects
                    // this transition.
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else {
                    AdvancePaymentErrorPopupWindow(itemView).showAtLocation(view, Gravity.START, 0, 0)
                }
            }
            SelfServiceViewModelOutput.Section.Item.Type.PaymentMethod -> startActivity<FinancialPreferencesActivity>()
            // Started through invoiceLauncher instead of startActivity so that the screen's result
            // comes back to this fragment.
            SelfServiceViewModelOutput.Section.Item.Type.Invoices -> invoiceLauncher.launch(InvoicesActivity.getIntent(requireContext()))
            is SelfServiceViewModelOutput.Section.Item.Type.PersonalData -> startActivity<CustomerDetailsActivity>()
            // Personal data and postal address open the same customer details screen.
            SelfServiceViewModelOutput.Section.Item.Type.PostalAddress -> startActivity<CustomerDetailsActivity>()
            SelfServiceViewModelOutput.Section.Item.Type.ContactPreferences -> startActivity<PreferencesActivity>()
            SelfServiceViewModelOutput.Section.Item.Type.Move -> {
                // The address comes from remote config at tap time, so a changed config value
                // takes effect without a rebuild.
                IntentHelper.openWebsite(
                    context = requireContext(),
                    uri = Uri.parse(remoteConfig.getString(RemoteConfigKey.MOVE_URL.key))
                )
            }

            SelfServiceViewModelOutput.Section.Item.Type.CustomerService -> startActivity<CustomerServiceActivity>()
            SelfServiceViewModelOutput.Section.Item.Type.InboxAndChat -> viewModel.openInbox()
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only RESULT_OK triggers openYearCheck; a cancelled or other result does nothing.
     */
    private val invoiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (requireContext() as MainNavigator).openYearCheck()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // gets a fresh observer and none outlive it.
        viewModel.output.observe(viewLifecycleOwner, Observer { output ->

            output.topBanner?.let { banner ->
                with(binding.afcoBanner) {
                    visibility = View.VISIBLE
                    with(binding) {
                        afcoLabel.text = banner.title
                        afcoText.text = banner.subtitle
                    }

                    // Sent on every emission that carries a banner, not once per screen, so
                    // repeated outputs log repeated show events.
                    viewModel.sendTopBannerShowEvent()

                    // The listener is replaced on each emission, so a click always uses the banner
                    // from the latest output.
                    setOnClickListener {
                        viewModel.sendTopBannerActionEvent()
                        // The banner's external URL opens in the browser; a banner without one
                        // opens the AFCO flow.
                        activityBridge.openFixedPricingSelfServiceBannerAction(requireContext(), banner.externalUrl)
                    }
                }
            } ?: run {
                // With no banner in the output, the view is hidden and takes no layout space.
                binding.afcoBanner.visibility = View.GONE
            }

            // Clearing first keeps a new emission from appending to the rows of the previous one.
            binding.sections.removeAllViews()
            for (section in output.sections) {
                // A section gets a header only when its title is non-null and not blank; its items
                // are added either way.
                section.title?.let { title ->
                    if (title.isNotBlank()) {
                        InfoSectionView(requireContext()).apply {
                            label = section.title
                        }.also(binding.sections::addView)
                    }
                }
                section.items.forEach { item ->
                    val itemType = item.type
                    InfoActionView(requireContext()).apply {
                        compact = false
                        // getIcon may return null, which leaves the row without an icon.
                        icon = viewModel.getIcon(type = itemType)?.let { iconRes ->
                            ResourcesCompat.getDrawable(resources, iconRes, requireContext().theme)
                        }
                        iconTint = viewModel.getIconTint(type = itemType).let { r -> getColor(requireContext(), r) }
                        // Unlike the icon tint, the background tint is optional and stays null
                        // when the ViewModel gives no colour resource.
                        iconBackgroundTint = viewModel.getIconBackgroundTint(type = itemType)?.let { b ->
                            getColor(
                                requireContext(),
                                b
                            )
                        }
                        // Interim reading items point their icon up or down
                        if (itemType is SelfServiceViewModelOutput.Section.Item.Type.InterimReading) {
                            // DOWN gives 180 degrees, and every other direction gives 0. Rows of
                            // any other type keep the view's default rotation.
                            iconRotation = when (itemType.direction) {
                                SelfServiceViewModelOutput.Section.Item.Type.InterimReading.Direction.DOWN -> 180f
                                else -> 0f
                            }
                        }
                        label = item.title
                        value = item.subtitle
                        // Each row is a new view, so an accessory type other than CHEVRON or LINK
                        // leaves both indicators at their defaults.
                        when (item.accessoryType) {
                            SelfServiceViewModelOutput.Section.Item.AccessoryType.CHEVRON -> chevronVisible = true
                            SelfServiceViewModelOutput.Section.Item.AccessoryType.LINK -> arrowExternalVisible = true
                            else -> Unit
                        }

                        badge = item.badge
                        setOnClickListener {
                            // The clicked view is passed on so the installment error popup can be
                            // built around this row.
                            onItemClicked(itemType, it as InfoActionView)
                        }

                    }.also(binding.sections::addView)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar gets light styling only when a context exists and it is not in dark
        // theme. A null context gives false.
        lightStatusBar = context?.isDarkTheme() == false

        // The header is marked selected whenever the list can still scroll up, meaning it has left
        // the top. At the top, canScrollVertically(-1) is false and the selection clears.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.header.isSelected = binding.scrollView.canScrollVertically(-1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentSelfserviceBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header reflects appModel and viewModel state after
        // returning from any opened screen.
        binding.header.update(appModel, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are set here because viewLifecycleOwner is only available once the view
        // exists.
        setupObservers()
    }
}

/**
 * Hosts the container layout inside Compose with the self-service status bar colour. Dark status
 * bar icons are requested only when the system is not in dark theme.
 */
@Composable
fun SelfServiceFragmentComposableWrapper() = FragmentComposable(
    color = colorResource(id = R.color.statusbar_selfservice),
    darkIcons = !isSystemInDarkTheme(),
    FragmentSelfserviceContainerBinding::inflate
)
