/*
 * Renders an app widget that shows the month's budget, the cost so far and the month name, and
 * draws a bitmap gauge: a 240-degree background arc, a filled part for cost against budget, and a
 * tick for the day of the last usage reading. Each update path ends in updateAppWidget: system
 * updates and the UPDATE_ACTION broadcast go through onUpdate, and option changes call it
 * directly. updateAppWidget launches loadWidget in GlobalScope, which fetches the month summary
 * and pushes new RemoteViews only on Success. The column span reported in option changes is stored
 * per widget id in WidgetPreferences and read back by loadWidget to scale the text. CLEAR_ACTION
 * instead swaps every instance to a static layout that only opens the app.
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
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.Bundle
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withRotation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.WidgetPreferences
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.of
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.countEvent

import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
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
        // The column span comes from the new options, with MINIMUM_WIDTH as the fallback when the
        // key is absent. It is stored before the redraw so that loadWidget reads the new value. A
        // null bundle skips the store but still redraws.
        newOptions?.let {
            val width = newOptions.getInt(APP_WIDGET_COLUMN_SPAN, MINIMUM_WIDTH)
            WidgetPreferences.setWidgetWidth(appWidgetId, width)
            Timber.d("set width to $width for $appWidgetId")
        }
        updateAppWidget(context, appWidgetManager, appWidgetId)
    }

    /**
     * Enabling and disabling only record analytics events; nothing is drawn.
     */
    override fun onEnabled(context: Context) {
        context.countEvent("widget_summary_enable")
    }

    override fun onDisabled(context: Context) {
        context.countEvent("widget_summary_disable")
    }

    /**
     * super.onReceive runs first so the standard widget broadcasts still reach onUpdate, onEnabled
     * and onDisabled. The custom broadcasts carry no widget id, so both actions apply to every
     * instance of this provider, looked up through its ComponentName.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        Timber.d("onReceive action=$action")
        if (action == UPDATE_ACTION) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, SydaVik::class.java)
            )
            onUpdate(context, appWidgetManager, ids)
        } else if (action == CLEAR_ACTION) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, SydaVik::class.java)
            )
            // Each instance shows the clear-view layout until the next update draws the full
            // widget again.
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
     * Shows only the static clear-view layout, whose whole area opens the app on the dashboard
     * tab; no data is fetched.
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
     * The formatters are built on the calling thread, and the fetch and drawing run in a
     * GlobalScope coroutine. This method therefore returns at once, and the widget changes only
     * when loadWidget finishes; nothing awaits or cancels that coroutine.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val amountFormatter = CurrencyAmountFormatter(false)
        val monthFormatter = LocaleAwarePatternDateFormat.withFormat(context, "MMMM")
        GlobalScope.launch {
            loadWidget(appWidgetId, context, amountFormatter, appWidgetManager, monthFormatter)
        }
    }

    private suspend fun loadWidget(
        appWidgetId: Int,
        context: Context,
        formatter: CurrencyAmountFormatter,
        manager: AppWidgetManager,
        dateFormat: LocaleAwarePatternDateFormat
    ) {
        val summaryResult = SeldavanApplication.instance.appModel.usage.fetchMonthSummary(false)

        // Only a Success result redraws; any other result leaves the widget showing its previous
        // content.
        if (summaryResult is Success) {
            val data = summaryResult.data

            // This is the column span stored by onAppWidgetOptionsChanged, or 2 when none was
            // stored for this id.
            val widgetWidth = WidgetPreferences.getWidgetWidth(
                appWidgetId,
                2
            )
            Timber.d("appWidgetId: $appWidgetId has width of $widgetWidth")
            val budget = data.currentMonth?.totalBudgetMonth
            val cost = data.currentMonth?.totalCost
            // Null when there is no current month or no summary date, in which case the month text
            // is set to null.
            val dateSummary = data.currentMonth
                ?.dateForMonthSummary
                ?.let { dateFormat.format(it) }
                // Capitalize start of date
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

            // Text scales with the column span. Two columns give (2 + 1) / 3 = 1.0, so 15 sp stays
            // 15 sp; five columns give 2.0, so 15 sp becomes 30 sp.
            val scaleFactor = (widgetWidth + 1f) / 3f
            val views = RemoteViews(context.packageName, R.layout.monthly_budget_widget)

            views.setTextViewText(R.id.totalBudget, "€ ${formatter.format(budget)}")
            views.setTextViewTextSize(
                R.id.totalBudget,
                TypedValue.COMPLEX_UNIT_SP,
                15 * scaleFactor
            )

            views.setTextViewTextSize(
                R.id.van,
                TypedValue.COMPLEX_UNIT_SP,
                15 * scaleFactor
            )

            views.setTextViewTextSize(
                R.id.euroSign,
                TypedValue.COMPLEX_UNIT_SP,
                18 * scaleFactor
            )

            views.setTextViewText(
                R.id.van,
                Localization.widgets.monthSummary.of()
            )

            views.setTextViewText(R.id.alreadyConsumed, formatter.format(cost))
            views.setTextViewTextSize(
                R.id.alreadyConsumed,
                TypedValue.COMPLEX_UNIT_SP,
                18 * scaleFactor
            )

            views.setTextViewText(R.id.month, dateSummary)

            views.setTextViewTextSize(
                R.id.month,
                TypedValue.COMPLEX_UNIT_SP,
                15 * scaleFactor
            )

            // The arc's stroke width, also used below to set the length of the reading marker.
            val strokeWidth = context.convertToPixels(6f)
            // Both arcs share this paint. The first block resets it to the background colour, and
            // the second changes the colour and may add a gradient shader, so the background arc
            // has to be drawn first.
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                setStrokeWidth(strokeWidth.toFloat())
                color = ContextCompat.getColor(context, R.color.usage_indicator_background)
                isAntiAlias = true
            }

            val linePaint = Paint().apply {
                style = Paint.Style.STROKE
                setStrokeWidth(context.convertToPixels(1f).toFloat())
                color = ContextCompat.getColor(context, R.color.gauge_indicator_line)
                isAntiAlias = true
            }

            // The gauge geometry comes from the provider info rather than the stored column span,
            // and the bitmap below uses these two values directly as its pixel size.
            val widthDp = manager.getAppWidgetInfo(appWidgetId).minResizeWidth
            val heightDp = manager.getAppWidgetInfo(appWidgetId).minHeight

            val heightPx = heightDp.toFloat()
            val widthPx = widthDp.toFloat()

            val xCoordinate = (widthPx / 2)
            // The centre sits one eleventh of the height below the middle. For example, the info's
            // minHeight of 180 gives y = 106, and its minResizeWidth of 250 gives radius 100.
            val yCoordinate = (heightPx / 2) + (heightPx / 11)
            val radius = (widthPx / 2.5f)

            // The new bitmap starts transparent; only the arcs and the marker are painted on it.
            val bitmap = createBitmap(
                widthDp,
                heightDp
            )
            val canvas = Canvas(bitmap)

            // Rotating the canvas 150 degrees about the centre puts the loop's angle 0 at the
            // lower left. Positive angles run clockwise on screen, so 80 steps of 3 degrees sweep
            // 240 degrees over the top to the lower right, leaving a 120-degree gap at the bottom.
            canvas.withRotation(
                150f,
                xCoordinate,
                yCoordinate
            ) {
                val path = Path()
                paint.color =
                    ContextCompat.getColor(context, R.color.usage_indicator_background)

                // The range 0..80 is inclusive: 81 points make the 80 segments of the full
                // background arc.
                for (i in 0..80) {
                    // 3 degrees per segment, in radians
                    val radians = i * 0.05235987755982988

                    val x = xCoordinate + (radius * cos(radians)).toFloat()
                    val y = yCoordinate + (radius * sin(radians)).toFloat()

                    if (i == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }

                drawPath(
                    path,
                    paint
                )
            }

            canvas.withRotation(
                150f,
                xCoordinate,
                yCoordinate
            ) {
                val path = Path()

                // The fill level in segments is the totalCost value over the totalBudgetMonth
                // value, times 80. A cost of 4500 against a budget of 9000 gives 0.5 × 80 = 40
                // segments, or 120 degrees of arc. With no budget the divisor is 0, so a positive
                // cost gives Infinity and counts as over 80. No current month gives 0.
                val totalCost = data.currentMonth?.let { usageSummary ->
                    val costCents = usageSummary.totalCost.value
                    val budgetCents = usageSummary.totalBudgetMonth?.value ?: 0L

                    val percentage = (
                        costCents.toFloat() / budgetCents) * 80
                    percentage
                } ?: 0f

                // Above 80, meaning cost over budget, the fill is solid dark red. Otherwise a
                // horizontal mirrored gradient is set as the shader, built in the rotated canvas's
                // coordinates. While a shader is set, the paint draws with it rather than with its
                // plain colour.
                paint.color = if (totalCost > 80f) {
                    ContextCompat.getColor(context, R.color.seldavan_donkerrood)
                } else {
                    paint.shader = LinearGradient(
                        0f,
                        0f,
                        widthPx,
                        0f,
                        ContextCompat.getColor(
                            context,
                            R.color.gauge_gradient_end
                        ),
                        ContextCompat.getColor(
                            context,
                            R.color.gauge_gradient_start
                        ),
                        Shader.TileMode.MIRROR
                    )
                    ContextCompat.getColor(
                        context,
                        R.color.usage_indicator_good_start
                    )
                }

                // The cap of 80 keeps the fill inside the background arc, and an Infinity level is
                // capped to 80 as well. toInt truncates, so a level of 39.9 draws 39 segments.
                val segmentsToDraw = totalCost.toInt().coerceAtMost(80)

                for (i in 0..segmentsToDraw) {
                    val radians = i * 0.05235987755982988

                    val x = xCoordinate + (radius * cos(radians)).toFloat()
                    val y = yCoordinate + (radius * sin(radians)).toFloat()

                    if (i == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }

                drawPath(
                    path,
                    paint
                )
            }

            val latestUsage = data.latestUsage
            // The marker uses only the first product's latest usage date. An empty product list or
            // a missing date skips the marker.
            val productUsage = latestUsage?.products?.getOrNull(0)
            val usage = productUsage?.latestUsage

            val today = usage?.dateOfUsageDate

            today?.let {
                val daysInMonth = it.month.days(it.year)
                val currentDay = it.dayOfMonth
                // The marker angle is the share of the month elapsed at the reading, mapped onto
                // the same 240-degree sweep and shifted by the 150-degree start. Day 15 of a
                // 30-day month gives 15 / 30 × 240 + 150 = 270 degrees, the top of the gauge.
                val angleOfLastReading =
                    (
                        1f / daysInMonth * currentDay * 240
                        ) + 150f

                canvas.withRotation(angleOfLastReading, xCoordinate, yCoordinate) {
                    // The short horizontal line runs from one stroke width inside the radius to
                    // half a stroke width outside it, on the centre's y. The rotation then turns
                    // it so it crosses the arc at the reading's angle.
                    drawLine(
                        xCoordinate + radius - strokeWidth,
                        yCoordinate,
                        xCoordinate + radius + (strokeWidth / 2).toFloat(),
                        yCoordinate,
                        linePaint
                    )
                }
            }

            views.setImageViewBitmap(R.id.testImage, bitmap)

            val intent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD).apply {
                // Give each intent a random action
                action = Random.nextInt().toString()
            }
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntentUtil.getFlags(0)
            )
            // A tap anywhere on the gauge image opens the app on the dashboard tab.
            views.setOnClickPendingIntent(R.id.testImage, pendingIntent)

            // This full update replaces the widget's whole content with these views.
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        /**
         * The option key read for the column span; MINIMUM_WIDTH is its fallback when the key is
         * missing.
         */
        const val APP_WIDGET_COLUMN_SPAN = "semAppWidgetColumnSpan"
        const val MINIMUM_WIDTH = 2
        /**
         * These actions are compared in onReceive and can be sent to this class through
         * WidgetUpdater.
         */
        const val UPDATE_ACTION = "seldavan.updateSydaVik"
        const val CLEAR_ACTION = "seldavan.clearSydaVik"
    }
}
