/*
 * Renders an app widget that lists the latest usage per product from the month summary, with the
 * date of the last known usage above the list. System updates and the UPDATE_ACTION broadcast run
 * onUpdate, which calls updateAppWidget for each id. updateAppWidget builds the formatters and
 * launches its local loadWidget in GlobalScope, which fetches the summary and posts new
 * RemoteViews. Each product becomes a child view in the energyViews container: produced energy as
 * a decimal total, every other type as a cost. CLEAR_ACTION swaps each instance to a static layout
 * that only opens the app.
 */
package com.seldavan.enecoapp.widget

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.widget.RemoteViews

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.util.DecimalAmountFormatter
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.countEvent

import kotlin.random.Random

/**
 * Implementation of App Widget functionality.
 */
class UsageWidget : AppWidgetProvider() {

    /**
     * Enabling and disabling only count analytics events.
     */
    override fun onEnabled(context: Context) {
        context.countEvent("widget_usage_enable")
    }

    override fun onDisabled(context: Context) {
        context.countEvent("widget_usage_disable")
    }

    /**
     * Handles the same two custom actions as SydaVik, scoped to UsageWidget instances.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first so the standard widget broadcasts still work. The custom
        // broadcasts carry no id, so every instance of this provider is looked up.
        super.onReceive(context, intent)
        val action = intent.action
        Timber.d("onReceive action=$action")
        if (action == UPDATE_ACTION) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, UsageWidget::class.java)
            )
            onUpdate(context, appWidgetManager, ids)
        } else if (action == CLEAR_ACTION) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, UsageWidget::class.java)
            )
            // Each instance keeps the clear-view layout until the next update replaces it.
            ids.forEach { id -> clearView(context, appWidgetManager, id) }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        context.countEvent("widget_usage_update")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * A static layout that only launches the app on the dashboard tab; nothing is fetched.
     */
    private fun clearView(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val view = RemoteViews(context.packageName, R.layout.usage_widget_clearview)
        val launchAppIntent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD).apply {
            // A random action keeps the PendingIntent of each widget distinct
            action = Random.nextInt().toString()
        }
        val launchAppPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                launchAppIntent,
                PendingIntentUtil.getFlags(0)
            )
        view.setOnClickPendingIntent(R.id.clearviewLayout, launchAppPendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, view)
    }

    /**
     * The helpers are local functions. The formatters built at the end of this method are passed
     * into loadWidget as arguments before it is launched.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        fun createEnergyTypeView(
            context: Context,
            amountFormatter: CurrencyAmountFormatter,
            product: MonthSummary.LatestUsage.Product
        ): RemoteViews {
            Timber.d("rendering ${product.productType}")
            return RemoteViews(
                context.packageName,
                R.layout.usage_widget_energytype
            ).apply {
                // The cost is shown as an absolute value, so a negative amount appears without its
                // sign. With no latest usage or no cost, the amount text keeps the layout's
                // default.
                product.latestUsage?.totalCost?.let {
                    setTextViewText(
                        R.id.amount,
                        amountFormatter.format(it.abs())
                    )
                }
            }
        }

        fun createProduced(
            context: Context,
            amountFormatter: DecimalAmountFormatter,
            product: MonthSummary.LatestUsage.Product
        ): RemoteViews {
            Timber.d("rendering produced")
            return RemoteViews(
                context.packageName,
                R.layout.usage_widget_energytype_produced
            ).apply {
                // Produced products show their total rather than a cost, formatted by the
                // DecimalAmountFormatter passed in, which is built with two fraction digits.
                product.latestUsage?.total?.let {
                    setTextViewText(R.id.amount, amountFormatter.format(it))
                }
            }
        }

        // The date comes from the first product only. The result is null when there are no
        // products or that product has no usage date.
        fun getLastKnownUsageDate(
            weekFormatter: LocaleAwarePatternDateFormat,
            dayMonthFormatter: LocaleAwarePatternDateFormat,
            monthSummary: MonthSummary
        ): SpannedString? {
            return monthSummary.latestUsage
                ?.products
                ?.firstOrNull()
                ?.latestUsage
                ?.dateOfUsageDate
                ?.let {
                    // The dayMonthFormatter text is made bold. The span runs from the empty
                    // builder's length, 0, to the length after appending. Its exclusive end keeps
                    // the weekFormatter text appended next in normal weight, so texts X and Y give
                    // "X Y" with only X bold.
                    SpannableStringBuilder()
                        .apply {
                            val boldText = StyleSpan(Typeface.BOLD)
                            val startIndexOfLink = length
                            append(dayMonthFormatter.format(it))
                            setSpan(
                                boldText,
                                startIndexOfLink,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append(" " + weekFormatter.format(it))
                        }
                }?.let {
                    // The text is copied into an immutable SpannedString before it is returned.
                    SpannedString(it)
                }
        }

        // Like SydaVik, the widget is only redrawn when the month summary fetch succeeds: the
        // date of the last known usage on top, then one view per product (produced totals as a
        // decimal, the others as their cost). A tap opens the usage tab.
        suspend fun loadWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            dayMonthFormatter: LocaleAwarePatternDateFormat,
            weekFormatter: LocaleAwarePatternDateFormat,
            decimalFormatter: DecimalAmountFormatter,
            amountFormatter: CurrencyAmountFormatter
        ) {
            val summaryResult = SeldavanApplication.instance.appModel.usage.fetchMonthSummary(false)
            // A failed fetch returns without touching the widget, so it keeps its previous
            // content.
            if (summaryResult !is Success) return
            val monthSummary = summaryResult.data
            val views = RemoteViews(context.packageName, R.layout.usage_widget)
            views.setTextViewText(R.id.date, getLastKnownUsageDate(weekFormatter, dayMonthFormatter, monthSummary))
            // The container is emptied first, so it holds only the product views added below, in
            // the list's order.
            views.removeAllViews(R.id.energyViews)
            monthSummary.latestUsage?.products?.forEach { product ->
                views.addView(
                    R.id.energyViews,
                    if (product.productTypeEnum == ProductTypeEnum.PRODUCED) {
                        createProduced(context, decimalFormatter, product)
                    } else {
                        createEnergyTypeView(context, amountFormatter, product)
                    }
                )
            }
            val launchAppIntent = StartActivity.getIntent(context, StartViewModel.Tab.USAGE).apply {
                // A random action keeps the PendingIntent of each widget distinct
                action = Random.nextInt().toString()
            }
            views.setOnClickPendingIntent(
                R.id.layout2,
                PendingIntent.getActivity(context, 0, launchAppIntent, PendingIntentUtil.getFlags(0))
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        // The formatters are created with the context on the calling thread, before the coroutine
        // starts.
        val weekFormatter = LocaleAwarePatternDateFormat.withFormat(context, "WW")
        val dayMonthFormatter = LocaleAwarePatternDateFormat.withFormat(context, "D MMM")
        val amountFormatter = CurrencyAmountFormatter(false)
        val decimalFormatter = DecimalAmountFormatter(fractionDigits = 2)
        // Fire-and-forget: updateAppWidget returns before the fetch, and nothing awaits or cancels
        // this coroutine.
        GlobalScope.launch {
            loadWidget(
                context,
                appWidgetManager,
                appWidgetId,
                dayMonthFormatter,
                weekFormatter,
                decimalFormatter,
                amountFormatter
            )
        }
    }

    companion object {
        /**
         * These actions are compared in onReceive; WidgetUpdater sends them with this class as the
         * explicit target.
         */
        const val UPDATE_ACTION = "seldavan.updateUsageWidget"
        const val CLEAR_ACTION = "seldavan.clearUsageWidget"
    }
}
