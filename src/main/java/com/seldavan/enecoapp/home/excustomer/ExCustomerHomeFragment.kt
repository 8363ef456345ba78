/*
 * Shows the ex-customer home screen. It data-binds the layout to the ex-customer and
 * service-message view models and fills a Compose slot with the rejoin banner. It also hands the
 * dynamic widget container one locally built shortcuts widget. The binding must only be read after
 * the view exists. onViewCreated sets up the binding, banner and widgets, and onActivityCreated
 * then asks for service messages aimed at the home target.
 */
package com.seldavan.enecoapp.home.excustomer

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.FragmentExCustomerHomeBinding
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExCustomerHomeFragment : BaseFragment(R.layout.fragment_ex_customer_home) {

    companion object {
        fun newInstance() = ExCustomerHomeFragment()
    }

    val appModel: AppModel by inject()

    /**
     * The binding is built from requireView() on first access, which throws if there is no view
     * yet, so it must not be read before onViewCreated.
     */
    val binding: FragmentExCustomerHomeBinding by viewLifecycleLazy {
        FragmentExCustomerHomeBinding.bind(requireView())
    }

    private val exCustomerViewModel: ExCustomerHomeViewModel by viewModel()
    private val serviceMessageViewModel: ServiceMessageViewModel by viewModel()
    private val shortcutViewModel: ShortcutWidgetsViewModel by viewModel()

    private fun setupComposeViews() {
        binding.exCustomerBanner.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not the
            // fragment's, so each recreated fragment view gets a fresh banner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExCustomerBanner() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.HOME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = exCustomerViewModel
        binding.serviceMessageViewModel = serviceMessageViewModel

        // A null context falls to the light-theme colour, because the comparison with true then
        // fails.
        statusBarColor =
            if (context?.isDarkTheme() == true) R.color.default_status_bar else R.color.status_bar_var1

        setupComposeViews()

        // The widget is built locally with fixed values instead of being loaded: the SHORTCUTS
        // code is used as both its id and type, the order is 10 and the render target is HOME.
        val shortcuts = DynamicWidgetItem.ShortcutsWidgetItem(
            shortcutWidgetsViewModel = shortcutViewModel,
            widget = Widget(
                id = WidgetTypeEnum.SHORTCUTS.code,
                order = 10,
                renderTarget = RenderTargetEnum.HOME.code,
                type = WidgetTypeEnum.SHORTCUTS.code
            )
        )

        // The container receives a one-element list, so the shortcuts widget is the only dynamic
        // widget on this screen.
        binding.dynamicWidgets.addWidgetItems(listOf(shortcuts))

    }
}
