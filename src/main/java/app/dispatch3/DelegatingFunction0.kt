/*
 * Wraps one of 24 possible calls as a zero-argument function. The call is picked by an integer
 * selector and fed three captured values. Both constructors store the values once, and every
 * invoke() reads them again, so an instance always repeats the same call. invoke() casts the three
 * values to the parameter types that the chosen branch needs before forwarding them. If the values
 * do not match the types that selector expects, the cast throws ClassCastException at call time,
 * not at construction.
 */
package app.dispatch3

import Lg.A_2
import Qg.c_2
import V.A0_2
import V.A2_2
import V.V1_2
import Y.Z_2
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.seldavan.enecoapp.common.views.tooltips.ChatView
import com.seldavan.enecoapp.consumption.informationcard.SolarInformationView
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.solarsimulation.SolarPanelsHeatPumpView
import com.seldavan.enecoapp.databinding.ActivityInvoicesBinding
import com.seldavan.enecoapp.databinding.ActivityTalmeTecIntroBinding
import com.seldavan.enecoapp.databinding.ViewInvoiceCyneviaBinding
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailActivity
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeEnum
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.invoices.view.CyneViaNewView
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphData
import com.seldavan.enecoapp.selfservice.paymentadvice.view.StatusOverviewRecyclerView
import com.seldavan.enecoapp.selfservice.store.view.StoreInfoItemView
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothDevice
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.button.handleButtonClick
import com.seldavan.enecoapp.ui.components.input.DatePickerComposable
import com.seldavan.enecoapp.ui.components.input.TimePickerDialogContent
import com.seldavan.enecoapp.ui.components.input.textInputWithStyle
import com.seldavan.enecoapp.ui.components.layout.ActionScaffoldContent
import com.seldavan.enecoapp.ui.components.layout.ClosableBottomSheetContent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarContent
import com.seldavan.enecoapp.ui.components.navigation.TabItem
import com.seldavan.enecoapp.ui.extensions.TrackedClickable
import com.seldavan.enecoapp.ui.extensions.handlerCallback
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.info.onYearCheckLinkClicked
import com.seldavan.enecoapp.ui.screens.usage.components.widget.handleInfoIconClick
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDropdownContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Nothing in the class changes after construction, so the same instance can be invoked repeatedly
 * and each run makes the same call with the same objects.
 */
class DelegatingFunction0 : Function0<Any> {
    /**
     * Held as Any and cast per branch; every branch except 10 passes it as the first argument or,
     * in branch 7, as the receiver.
     */
    val target: Any
    /**
     * In branch 7 this must be a String passed to onBannerClicked; elsewhere it is cast to
     * whatever the chosen handler expects.
     */
    val second: Any
    // chooses which of the captured calls invoke() runs
    val selector: Int
    /**
     * In many branches this is a Function0 callback handed on to the handler; in branch 14 it is a
     * ByteArray and in branch 23 a String.
     */
    val third: Any

    /**
     * Stores the values exactly in the slots they arrive in.
     */
    constructor(target: Any, second: Any, third: Any, selector: Int) {
        this.target = target
        this.second = second
        this.third = third
        this.selector = selector
    }

    /**
     * Takes the callback in the second position but writes it to the same third field, so invoke()
     * behaves exactly as if the first constructor had been used with the last two arguments
     * swapped.
     */
    constructor(target: Any, third: Function0<*>, second: Any, selector: Int) {
        this.target = target
        this.second = second
        this.third = third
        this.selector = selector
    }

    /**
     * Any selector other than 0 to 22, including negatives, falls to the last branch, which casts
     * to the CyneVia types; the result of the forwarded call is returned as Any.
     */
    override fun invoke(): Any {
        when (selector) {
            // Branches 0 and 1 share the same second and third types (V1_2 and a Function0) and
            // differ only in the target type and the handler reached.
            0 -> return ClosableBottomSheetContent.launchAction(target as A_2, second as V1_2, third as Function0<*>)
            1 -> return ActionScaffoldContent.launchAction(target as c_2, second as V1_2, third as Function0<*>)
            2 -> return NavigationBarContent.handleBack(target as NavigationBarDefinition, second as EventHandler, third as Function0<*>)
            3 -> return TabItem.onTabClicked(target as TabSwitchDefinition.Tab, second as AnalyticsHandler, third as Z_2<*>)
            // Here the handler's argument order differs from the field order: third goes before
            // second, as also in branches 17 and 20.
            4 -> return handleInfoIconClick(target as UsageGraphHeader, third as Function0<*>, second as AnalyticsHandler)
            5 -> return ChatView.showTooltipDelayed(target as ChatView, second as View, third as AppModel)
            6 -> return SolarInformationView.openRedeliveryInfo(target as UsagePeriod, second as Usage, third as ImageView)
            // The only branch done inline: it reports the banner click to the view model with the
            // two strings first, then opens the detail screen, so the report is made even if
            // starting the activity fails.
            7 -> {
                val solarView = target as SolarPanelsHeatPumpView
                solarView.viewModel.onBannerClicked(second as String, third as String)
                val context: Context = solarView.context
                val intent = ComposeActivity.createIntent(context, NavigationRoutes.solarHeatPumpDetail)
                // A View's context need not be an Activity, and Android requires this flag when
                // starting an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity returns Unit, which becomes this branch's result.
                return solarView.context.startActivity(intent)
            }
            8 -> return EnergyReportDetailActivity.onEnergyTypeScrolled(target as EnergyReportDetailEnergyTypeViewModel, second as EnergyReportDetailActivity, third as EnergyReportDetailEnergyTypeEnum)
            // target and third are both cast to InvoicesActivity, so the activity fills two of the
            // three slots.
            9 -> return InvoicesActivity.onRequestTalmeTec(target as InvoicesActivity, second as ActivityInvoicesBinding, third as InvoicesActivity)
            // Unlike every other branch, target is passed second here and second is passed first.
            10 -> return TalmeTecExplanationActivity.onChatClicked(second as ActivityTalmeTecIntroBinding, target as TalmeTecExplanationActivity, third as TalmeTecCommonViewModelOutput.Explanation)
            11 -> return StatusOverviewRecyclerView.createBarView(target as List<*>, second as StatusOverviewRecyclerView, third as PaymentAdviceGraphData)
            12 -> return StoreInfoItemView.onWideItemClicked(target as StoreInfoItemView, second as StoreViewModelOutput.Item.Details.WideItem, third as StoreViewModelOutput.Item)
            13 -> return BluetoothAdapterImpl.connectGatt2(target as BluetoothDevice, second as BluetoothAdapterImpl, third as BluetoothAdapterImpl.ConnectGattCallback)
            // third carries the raw bytes to write to the characteristic.
            14 -> return BluetoothAdapterImpl.writeCharacteristicOnGatt(target as BluetoothAdapterImpl, second as BluetoothCharacteristic, third as ByteArray)
            15 -> return handleButtonClick(target as AnalyticsHandler, second as ButtonDefinition, third as Function0<*>)
            16 -> return textInputWithStyle(target as TextInput, second as TextInput.Style, third as Z_2<*>)
            17 -> return DatePickerComposable.handleDateSelected(target as A0_2, third as Function0<*>, second as Function1<*, *>)
            18 -> return TimePickerDialogContent.handleTimeConfirmed(target as Function1<*, *>, second as A2_2, third as Function0<*>)
            19 -> return handlerCallback(target as EventHandler, second as AbstractEvent, third as Function0<*>)
            20 -> return TrackedClickable.trackAndInvoke(target as AnalyticsEvent, third as Function0<*>, second as AnalyticsHandler)
            21 -> return onYearCheckLinkClicked(target as TextSection.Link, second as ActivityBridge, third as Context)
            22 -> return UsageDropdownContent.onExpand(target as AnalyticsHandler, second as UsageDropdownMenuDefinition, third as Z_2<*>)
            else -> return CyneViaNewView.onCyneViaInfoClicked(target as CyneViaBottomSheetViewModel, second as ViewInvoiceCyneviaBinding, third as String)
        }
    }
}
