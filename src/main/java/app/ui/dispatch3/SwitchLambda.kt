/*
 * Sends one three-argument call to one of several bodies chosen by kind, and each body casts
 * target and the arguments to the types it needs. Kinds 0 to 6 are matched directly and any other
 * kind runs the invoice-selection body, so the argument types passed to invoke must fit the kind
 * given at construction.
 */
package app.ui.dispatch3

import app.ui.callbacks.ScreenCallbackFunction
import channel.ChannelCore
import channel.ChannelHandler
import select.Selection
import sync.ContainerMapper
import layout.MeasureContext
import layout.MeasuredChild
import unit.SizeLimits
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.toSerializableUsageDateTime
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.consumption.UsageFragment
import com.seldavan.enecoapp.consumption.UsageMonthOverviewFragment
import com.seldavan.enecoapp.consumption.usageEnergyType
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecSelectInvoicesActivity
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.ui.components.navigation.measureBar
import com.google.firebase.crashlytics.internal.common.y_2

// One class for several three-argument lambdas; kind picks the body, target is the captured value.
class SwitchLambda(val target: Any, val kind: Int) : Function3<Any?,Any?,Any?,Any?> {
    /**
     * None of the casts is checked at compile time, so a wrong argument type throws
     * ClassCastException when invoke runs; bodies that only have side effects return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> (target as BottomNavigationDefinition.Style).measureBar(p1 as MeasureContext, p2 as MeasuredChild, p3 as SizeLimits)
        1 -> {
            (target as ScreenCallbackFunction).invoke(p1 as Throwable)
            Unit
        }
        // Kind 2 passes the third argument first, then target and the first argument, and ignores
        // the second argument.
        2 -> ChannelHandler(p3, target as ChannelCore, p1 as Selection, 0)
        3 -> {
            (target as ContainerMapper).release()
            Unit
        }
        4 -> {
            val selectedProductType = p1 as UsageOverviewType
            // The second and third arguments build the UsageDateTime in that order, and the bundle
            // always asks for a monthly period.
            y_2.p(target as UsageMonthOverviewFragment).navigate(R.id.toUsageFragment, UsageFragment.getBundle(selectedProductType.usageEnergyType().code, UsageDateTime(p2 as Int, p3 as Int).toSerializableUsageDateTime(), UsagePeriod.MONTH, false))
            Unit
        }
        5 -> (target as UsageView).onUsageSelected(p1 as Usage, p2 as UsagePeriod, p3 as UsageEnergyType)
        // Kind 6 builds UsageDateTime from the third argument and then the second, the reverse of
        // kind 4, and does nothing when the energy type is null or the view's context is not a
        // MainNavigator.
        6 -> {
            (p1 as UsageOverviewType).productType.energyType?.toUsageEnergyType()?.also {
                ((target as ComposeView).context as? MainNavigator)?.openUsageDetail(
                    it, UsageDateTime(p3 as Int, p2 as Int), UsagePeriod.MONTH
                )
            }
            Unit
        }
        else -> (target as TalmeTecSelectInvoicesActivity).onInvoiceSelectionChanged(p1 as String, p2 as String, p3 as Boolean)
    }
}
