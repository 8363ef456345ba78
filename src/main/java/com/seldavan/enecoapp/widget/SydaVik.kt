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
import android.os.Bundle
import android.widget.RemoteViews

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.WidgetPreferences
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.countEvent

import kotlin.random.Random

/**
 * Implementation of App Widget functionality.
 */
class SydaVik : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Without new options the stored width is left as it was, but the widget still redraws.
        newOptions?.let {
            // Falls back to MINIMUM_WIDTH when the column span key is absent.
            val width = newOptions.getInt(APP_WIDGET_COLUMN_SPAN, MINIMUM_WIDTH)
            WidgetPreferences.setWidgetWidth(appWidgetId, width)
            Timber.d("set width to $width for $appWidgetId")
        }
        // Redraws so the new width takes effect right away.
        updateAppWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onEnabled(context: Context) {
        context.countEvent("widget_summary_enable")
    }

    override fun onDisabled(context: Context) {
        context.countEvent("widget_summary_disable")
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        Timber.d("onReceive action=$action")
        // UPDATE_ACTION redraws every instance of this provider, not only a given id.
        if (action == UPDATE_ACTION) {
            val gm = AppWidgetManager.getInstance(context)
            val ids = gm.getAppWidgetIds(
                ComponentName(context, SydaVik::class.java)
            )
            onUpdate(context, gm, ids)
        } else if (action == CLEAR_ACTION) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, SydaVik::class.java)
            )
            ids.forEach { id -> clearView(context, appWidgetManager, id) }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        context.countEvent("widget_summary_update")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Shows a placeholder layout whose tap opens the dashboard tab.
     */
    private fun clearView(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val view = RemoteViews(context.packageName, R.layout.monthly_budget_widget_clearview)
        val launchAppIntent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD).apply {
            // A random action keeps the PendingIntent of each widget distinct
            action = Random.nextInt().toString()
        }
        // Request code 0 is shared, so only the random action keeps one widget's PendingIntent
        // from replacing another's.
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

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Formatters are built on the caller's thread and handed to the coroutine.
        val amountFormatter = CurrencyAmountFormatter(false)
        val monthFormatter = LocaleAwarePatternDateFormat.withFormat(context, "MMMM")
        // Loading runs in GlobalScope, so it outlives this broadcast and is never cancelled with
        // it; the receiver may already have returned when it finishes.
        GlobalScope.launch {
            loadWidget(appWidgetId, context, amountFormatter, appWidgetManager, monthFormatter)
        }
    }

    companion object {
        const val APP_WIDGET_COLUMN_SPAN = "semAppWidgetColumnSpan"
        const val MINIMUM_WIDTH = 2
        const val UPDATE_ACTION = "seldavan.updateSydaVik"
        const val CLEAR_ACTION = "seldavan.clearSydaVik"
    }
}
