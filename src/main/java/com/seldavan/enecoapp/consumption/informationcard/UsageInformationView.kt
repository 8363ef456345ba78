/*
 * Renders the detail card for one selected usage point. It shows a period heading, a set of price
 * and amount rows for the chosen energy type, a total row, optional weather rows, and at most one
 * switch, for either solar insight or heat pump simulation. selectItem stores usage, period and
 * energyType, then rebuilds the whole card from scratch. selectEnergyType, setTransitioning,
 * setHeatPumpSimulationOutput and the solar switch all replay selectItem with the stored state,
 * but only once every value they need, including usageGraphContext, is non-null. activeToggle is
 * recomputed on every read from the stored fields, the simulation inputs and remote config, so
 * those fields must be set before any row or toggle logic runs.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.hasDisruptionFor
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.consumption.chart.UsageGraphContext
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageGraphInformationBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.electricity
import com.seldavan.enecoapp.shared.common.localization.gasreduction
import com.seldavan.enecoapp.shared.common.manager.heatpump.HeatPumpSimulationStateManager
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.drawables.TopGravityDrawable
import com.seldavan.enecoapp.util.makeTransparent
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.datetime.LocalDate
import androidx.core.os.bundleOf

import androidx.core.content.ContextCompat

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View used for displaying information regarding a selected usage item.
 */
class UsageInformationView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), KoinComponent {

    companion object {
        /**
         * Gap between the interpolated notice and the view above it. updateRowConstraintSet passes
         * it through toDip before using it as a constraint margin.
         */
        private const val INTERPOLATED_MARGIN_TOP = 12f

        /**
         * Factory method to create an instance of this view using the given context.
         *
         * @return A newly created instance of a [UsageInformationView].
         */
        fun create(context: Context): UsageInformationView {
            // The view is built without attributes, so everything it shows comes from the inflated
            // binding and later selectItem calls.
            val view = UsageInformationView(context)
            // The params are LinearLayout.LayoutParams: full width, height wrapping the content.
            // They only take effect when the parent is a LinearLayout.
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // The top margin of 9 goes through toDip before it is stored, because topMargin
                // takes an Int.
                it.topMargin = 9f.toDip(context)
            }
            return view
        }
    }

    /**
     * Inflating with this as the root attaches the layout's children to this RelativeLayout during
     * construction. All later view lookups go through this binding.
     */
    private val binding: ViewUsageGraphInformationBinding =
        ViewUsageGraphInformationBinding.inflate(context.layoutInflater, this)

    /**
     * Resolved lazily through Koin. It is first touched when the heat pump switch changes, so a
     * missing definition shows up only at that point.
     */
    private val analyticsEvents: AnalyticsEvents by inject()

    /**
     * Starts as a no-op and is replaced by onSolarSwitchedChanged. It receives false whenever the
     * switch is hidden, the stored solar preference whenever any switch is shown, and the new
     * state after a user change. Its return value is ignored.
     */
    private var solarSwitchListener: (Boolean) -> Any = { _ -> }

    /**
     * Called by the clickable summary rows in the TOTAL card with that row's type. The redelivery
     * row passes SOLAR, not REDELIVERY.
     */
    var onRowSelected: (UsageEnergyType) -> Unit = { }

    /**
     * The view does not store this checked state itself. heatPumpSimulationEnabled reads
     * isToggleChecked from the simulation output, so the switch only reflects a change after the
     * owner passes a new output to setHeatPumpSimulationOutput.
     */
    var onHeatPumpToggleChanged: (Boolean) -> Unit = { _ -> }

    init {
        // The card stays hidden until the first selectItem call makes it visible.
        visibility = GONE
    }

    /**
     * When true, initializeToggle always hides the switch, and setComparisonVisibility always
     * hides the comparison view, whatever is passed in.
     */
    var isHistoricalView = false

    /**
     * Supplies graphSettings for every replay of selectItem. While it is null, selectEnergyType,
     * setTransitioning, setHeatPumpSimulationOutput and the solar switch only store their values
     * and nothing is redrawn.
     */
    var usageGraphContext: UsageGraphContext? = null

    /**
     * Filled by selectItem. activeToggle's conditions and the replay methods read these fields, so
     * they keep the last drawn state between calls.
     */
    private var period: UsagePeriod? = null
    private var usage: Usage? = null
    private var energyType: UsageEnergyType? = null
    /**
     * Only handed to the redelivery row in the TOTAL card, at the moment that row is built.
     * setInfoIconClickListener merely stores it, so rows that already exist keep whatever listener
     * they had.
     */
    private var infoIconClickListener: UsageInformationRowView.InfoIconClickListener? = null

    /**
     * Its solarSimulation decides whether the solar switch can appear, and it feeds the generated
     * rows and the savings figure on the total row.
     */
    private var transitioning: Transitioning? = null
    /**
     * Holds the simulation state and switch position. Only the Available state enables the heat
     * pump switch and its extra rows. A null value turns the simulation off entirely.
     */
    private var heatPumpSimulationOutput: HeatPumpSimulationViewModel.Output? = null
    // Whether the last redraw showed each simulation's data: a redraw for the other's data keeps it.
    private var showsTransitioning = false
    /**
     * For example, after setHeatPumpSimulationOutput stores true here, a later setTransitioning
     * replays with true. selectEnergyType replays with false for both flags.
     */
    private var showsHeatPumpSimulation = false
    /**
     * Yields at most one switch per redraw: ENERGY can only get solar insight, and GAS or TOTAL
     * can only get the heat pump simulation. For example, GAS in MONTH with an Available state
     * gives HEATPUMP_SIMULATION, while REDELIVERY or SOLAR always give null.
     */
    private val activeToggle: ActiveToggle?
        get() {
            return when (energyType) {
                UsageEnergyType.ENERGY -> if (matchesConditionsForSolarInsight()) ActiveToggle.SOLAR_INSIGHT else null
                UsageEnergyType.GAS, UsageEnergyType.TOTAL ->
                    if (matchesConditionsForHeatPumpSimulation()) ActiveToggle.HEATPUMP_SIMULATION else null
                else -> null
            }
        }

    /**
     * Appends the bold total line after the type-specific rows and before any weather rows. The
     * optional alternative amount is the total price minus the simulated saving. For example, a
     * total of 100 with a saving of 20 shows 80 next to 100.
     */
    private fun createTotalRow(
        energyType: UsageEnergyType,
        usage: Usage,
        isTransitioningUpdate: Boolean,
        isHeatPumpSimulationUpdate: Boolean,
        period: UsagePeriod
    ) {
        // The first letter is upper-cased with the default locale, so a localized label that
        // starts in lower case still reads as a title.
        val tabText = getString(R.string.l_home_dayUsage_total)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // Solar savings need the stored preference and a transitioning redraw. Heat pump savings
        // need the switch to be checked and a heat pump redraw. In every other case there is no
        // alternative amount.
        val savings: CurrencyAmount? = when (activeToggle) {
            ActiveToggle.SOLAR_INSIGHT -> if (
                AppPreferences.isShowSolarInsight && isTransitioningUpdate
            ) transitioning?.solarSimulation?.estimatedAmountSaving?.let {
                // Stays null when the type has no total price, so no alternative amount is shown
                // even if a saving exists.
                energyType.totalAmount(usage)?.minus(it)
            } else null
            ActiveToggle.HEATPUMP_SIMULATION -> if (
                heatPumpSimulationEnabled && isHeatPumpSimulationUpdate
            ) (heatPumpSimulationOutput?.state as? HeatPumpSimulationStateManager.State.Available)
                ?.estimatedTotalSavings?.let {
                    energyType.totalAmount(usage)?.minus(it)
                } else null
            // With no active switch there is nothing to compare against.
            null -> null
        }
        // Adds the row directly to rows, because addRow is declared later as an inline helper. The
        // effect is the same.
        binding.rows.addView(
            UsageInformationRowView(context).apply {
                // The render flags depend only on the preference or switch state and the active
                // switch, not on the update flags. They can therefore be true while savings is
                // null, for example on a redraw from selectEnergyType.
                update(
                    energyType = energyType,
                    text = tabText,
                    price = energyType.totalAmount(usage),
                    decimalAmount = energyType.totalUsage(usage),
                    renderTextBold = true,
                    textColor = getColor(energyType.tabTextColor),
                    alternativeAmount = savings,
                    renderSolarSim = AppPreferences.isShowSolarInsight && solarInsightEnabled(),
                    renderHeatPumpSimulation = heatPumpSimulationEnabled &&
                            activeToggle == ActiveToggle.HEATPUMP_SIMULATION,
                    selectedPeriod = period,
                    selectedUsage = usage,
                )
            },
        )
    }

    /**
     * Restores the plain header: period text instead of the switch and its date, rows anchored
     * under the period text (or under the interpolated notice), and a smaller top margin on rows.
     */
    private fun hideToggle(usage: Usage, energyType: UsageEnergyType) {
        with(binding) {
            toggle.visibility = GONE
            toggleDate.visibility = GONE
            periodText.visibility = VISIBLE
            // Sends false whenever no switch is shown, including when the heat pump switch was the
            // last one visible.
            solarSwitchListener(false)
            // Must run with showToggle false so that rows or the interpolated notice hang from
            // periodText, because toggleDate is now GONE.
            updateRowConstraintSet(usage, energyType, false)
            (rows.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // Reassigning layoutParams afterwards makes the view pick up the changed
                    // margin. Editing the existing params object alone does not request a new
                    // layout.
                    topMargin = 8f.toDip(context)
                }
                .let { rows.layoutParams = it }
        }
    }

    /**
     * Called from selectItem on every redraw, after rows are cleared, so the switch is
     * re-evaluated against the freshly stored fields each time.
     */
    private fun initializeToggle(usage: Usage, energyType: UsageEnergyType) {
        if (isHistoricalView) {
            hideToggle(usage, energyType)
        } else {
            when (activeToggle) {
                null -> hideToggle(usage, energyType)
                ActiveToggle.SOLAR_INSIGHT -> showSolarInsightToggle(usage, energyType)
                ActiveToggle.HEATPUMP_SIMULATION -> showHeatPumpSimulationToggle(usage, energyType)
            }
        }
    }

    /**
     * Requires a DAY or MONTH period, a present solar simulation and the SOLAR_INSIGHT_ANDROID
     * remote flag. The flag is read on every call, so a change in remote config applies at the
     * next redraw.
     */
    private fun matchesConditionsForSolarInsight(): Boolean =
        (period == UsagePeriod.DAY || period == UsagePeriod.MONTH)
                && transitioning?.solarSimulation != null
                && FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.SOLAR_INSIGHT_ANDROID.key)

    /**
     * Requires a MONTH or YEAR period, a usage date on or after the fixed date in the code, and an
     * Available simulation state. A missing date makes the comparison null, which fails the ==
     * true check.
     */
    private fun matchesConditionsForHeatPumpSimulation(): Boolean {
        return (period == UsagePeriod.MONTH || period == UsagePeriod.YEAR)
                && usage?.date?.date?.let { it >= LocalDate(2022, 1, 1) } == true
                && heatPumpSimulationOutput
            ?.state is HeatPumpSimulationStateManager.State.Available
    }

    /**
     * False when there is no output yet. Also false when the output's switch is unchecked.
     */
    private val heatPumpSimulationEnabled: Boolean
        get() = heatPumpSimulationOutput?.isToggleChecked == true

    /**
     * Shows the switch with its date line instead of the period text and wires its callback. It
     * then informs the solar listener and re-anchors rows below the switch date.
     */
    private fun showToggle(
        activeToggle: ActiveToggle,
        isEnabled: Boolean,
        usage: Usage,
        energyType: UsageEnergyType,
        onCheckedChangeListener: (Boolean) -> Unit,
    ) {
        with(binding) {
            toggle.visibility = VISIBLE
            toggleDate.visibility = VISIBLE
            periodText.visibility = GONE
            toggle.setText(activeToggle.label)
            // The listener is cleared before isChecked is set, because setting the state
            // programmatically would otherwise fire the callback. That would write the preference
            // or send analytics and trigger another redraw during this one.
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = isEnabled
            toggle.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChangeListener.invoke(isChecked)
            }
            // The empty state array matches every state, so it must stay last. The first entry
            // colours the thumb when checked, and the empty one covers all other states.
            toggle.thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.switch_groen),
                    ContextCompat.getColor(context, R.color.product_rate_separator),
                )
            )
            // Passes the stored solar preference even when the visible switch is the heat pump
            // one.
            solarSwitchListener(AppPreferences.isShowSolarInsight)
            // Called with true, so rows, or the interpolated notice, sit below the switch instead
            // of the hidden period text.
            updateRowConstraintSet(usage, energyType, true)
            (rows.layoutParams as ViewGroup.MarginLayoutParams)
                .apply { topMargin = 16f.toDip(context) }
                .let { rows.layoutParams = it }
        }
    }

    /**
     * Counts a show event every time this runs. Since every redraw of an ENERGY card with solar
     * active passes through here, the event fires once per redraw, not once per session.
     */
    private fun showSolarInsightToggle(usage: Usage, energyType: UsageEnergyType) {
        when (energyType) {
            UsageEnergyType.ENERGY -> "solar_simulation_show_toggle_usage_elect"
            else -> "solar_simulation_show_toggle_usage_total"
        }.let { firebaseEvent -> (context as? BaseActivity)?.countEvent(firebaseEvent) }
        // On a user change this stores the new preference, counts a switch event with on or off
        // status, redraws with isTransitioningUpdate true, and only then informs the solar
        // listener.
        showToggle(
            ActiveToggle.SOLAR_INSIGHT,
            AppPreferences.isShowSolarInsight,
            usage,
            energyType
        ) { isChecked: Boolean ->
            AppPreferences.isShowSolarInsight = isChecked

            (context as? BaseActivity)?.let { baseActivity ->
                baseActivity.countEvent(
                    "solar_simulator_switch",
                    bundleOf(
                        "status" to if (isChecked) "On" else "Off",
                        "screen_name" to when (energyType) {
                            UsageEnergyType.ENERGY -> "usage_electricity"
                            else -> "usage_total"
                        },
                    )
                )
            }

            // usage and energyType here are the values captured when the switch was shown. period
            // and usageGraphContext are read from the fields at click time, so the redraw only
            // happens once both are set.
            doIfNotNull(
                usage,
                period,
                energyType,
                usageGraphContext
            ) { usage, period, energyType, graphContext ->
                selectItem(usage, period, energyType, true, false, graphContext.graphSettings)
            }
            // Runs after the redraw, and the redraw has already passed the preference to the
            // listener, so the listener can receive the same value twice.
            solarSwitchListener(isChecked)
        }
        solarSwitchListener(AppPreferences.isShowSolarInsight)
    }

    /**
     * The callback only forwards the new state and sends analytics. The card redraws when the
     * owner answers with a new output through setHeatPumpSimulationOutput.
     */
    private fun showHeatPumpSimulationToggle(usage: Usage, energyType: UsageEnergyType) {
        showToggle(
            ActiveToggle.HEATPUMP_SIMULATION,
            heatPumpSimulationEnabled,
            usage,
            energyType,
            onCheckedChangeListener = { isChecked: Boolean ->
                onHeatPumpToggleChanged(isChecked)
                analyticsEvents.sendSwitchEvent(
                    "simulation heatpump",
                    "slider",
                    Analytics.Screen.USAGE_PRODUCT_TYPE.screenName(
                        "{productType}" to energyType.name.lowercase()
                    )
                )
            }
        )
    }

    /**
     * Cloning the current constraints first means that only the connections made in block change
     * when the set is applied. Every other constraint in the layout carries over.
     */
    private fun ConstraintLayout.updateConstraints(block: ConstraintSet.() -> Unit) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.block()
        constraintSet.applyTo(this)
    }

    /**
     * Builds the vertical chain above rows. With interpolated data it is header, then the notice
     * with a margin, then rows. Otherwise rows attach directly below toggleDate or periodText.
     * When both the switch and the notice are shown, the notice hangs from the switch itself, not
     * from toggleDate.
     */
    private fun updateRowConstraintSet(usage: Usage, energyType: UsageEnergyType, showToggle: Boolean) {
        if (isInterpolated(usage, energyType)) {
            with(binding) {
                cardLayout.updateConstraints {
                    // Rows attach flush to the bottom of the notice, so the notice's own margin
                    // supplies the spacing.
                    connect(
                        R.id.rows,
                        ConstraintSet.TOP,
                        R.id.interpolated,
                        ConstraintSet.BOTTOM,
                        0,
                    )

                    when {
                        showToggle -> {
                            connect(
                                R.id.interpolated,
                                ConstraintSet.TOP,
                                R.id.toggle,
                                ConstraintSet.BOTTOM,
                                INTERPOLATED_MARGIN_TOP.toDip(context),
                            )
                        }
                        else -> {
                            connect(
                                R.id.interpolated,
                                ConstraintSet.TOP,
                                R.id.periodText,
                                ConstraintSet.BOTTOM,
                                INTERPOLATED_MARGIN_TOP.toDip(context),
                            )
                        }
                    }
                }
            }
        } else {
            with(binding) {
                // toggleDate is chosen only while the switch is visible. periodText is used
                // otherwise, matching the visibility swaps in showToggle and hideToggle.
                val idAboveRows = when {
                    showToggle -> R.id.toggleDate
                    else -> R.id.periodText
                }
                cardLayout.updateConstraints {
                    connect(
                        R.id.rows,
                        ConstraintSet.TOP,
                        idAboveRows,
                        ConstraintSet.BOTTOM,
                        0,
                    )
                }
            }
        }
    }

    /**
     * This reads activeToggle, so it is false for every type except ENERGY.
     */
    private fun solarInsightEnabled(): Boolean = activeToggle == ActiveToggle.SOLAR_INSIGHT

    /**
     * Gives the row a ripple background and reports the given type through onRowSelected. The
     * caller picks the type, which need not match the row's own energy type.
     */
    private fun addClickListener(view: View, energyType: UsageEnergyType) {
        view.background = getDrawable(R.drawable.default_ripple_on_card)
        view.setOnClickListener {
            onRowSelected(energyType)
        }
    }

    /**
     * Stelt de listener in die wordt aangeroepen wanneer de status van de solar insight-schakelaar verandert.
     *
     * @param listener De listener die de nieuwe status van de schakelaar ontvangt.
     */
    fun onSolarSwitchedChanged(listener: (Boolean) -> Unit) {
        // The new listener is not called right away. It first receives a value when the next
        // redraw shows or hides the switch.
        this.solarSwitchListener = listener
    }

    /**
     * Selecteert een nieuwe energie type en triggert het herladen van de informatiekaart.
     *
     * @param energyType Het nieuwe energie type dat wordt getoond.
     */
    fun selectEnergyType(energyType: UsageEnergyType) {
        // The type is stored even when no redraw can run yet, so a later setTransitioning or
        // setHeatPumpSimulationOutput replays with it.
        this.energyType = energyType
        // Replays with both update flags false, which resets the flags stored by earlier
        // simulation updates.
        doIfNotNull(usage, period, usageGraphContext) { usage, period, graphContext ->
            selectItem(usage, period, energyType, false, false, graphContext.graphSettings)
        }
    }

    /**
     * Selecteert een nieuw item en update de informatiekaart met de nieuwe gegevens.
     *
     * @param usage Het nieuwe [Usage]-object dat moet worden getoond.
     * @param period De nieuwe [UsagePeriod] voor het weergeven van het item.
     * @param energyType Het nieuwe energie type.
     * @param isTransitioningUpdate Geeft aan of er een transitie-update is.
     * @param isHeatPumpSimulationUpdate Geeft aan of er een bijwerking van de heatpump-simulatie plaatsvindt.
     * @param graphSettings De instellingen voor de grafiek.
     */
    fun selectItem(
        usage: Usage,
        period: UsagePeriod,
        energyType: UsageEnergyType,
        isTransitioningUpdate: Boolean = false,
        isHeatPumpSimulationUpdate: Boolean = false,
        graphSettings: GraphSettings
    ) {
        // These fields must be stored before anything below reads activeToggle,
        // solarInsightEnabled or the condition checks, because all of them read the fields and not
        // the parameters.
        this.usage = usage
        this.period = period
        this.energyType = energyType
        // Kept so that the next simulation update can replay with this flag unchanged.
        // selectEnergyType resets both flags to false.
        showsTransitioning = isTransitioningUpdate
        showsHeatPumpSimulation = isHeatPumpSimulationUpdate

        // The first call reveals the card, which starts hidden, and every later call keeps it
        // visible.
        visibility = VISIBLE

        // The heading text depends on the period. DAY uses a different pattern while the solar
        // switch is active, and WEEK combines a localized label with the week number of the usage
        // date.
        when (period) {
            UsagePeriod.YEAR -> usage.year.toString()
            UsagePeriod.HOUR -> LocaleAwarePatternDateFormat.withFormat(context, "DD MMM |'|yy |om| HH:00")
                .format(usage.dateTime)
            UsagePeriod.DAY -> when {
                solarInsightEnabled() -> LocaleAwarePatternDateFormat.withFormat(context, "WW D MMM YYYY")
                    .format(usage.dateTime)
                else -> LocaleAwarePatternDateFormat.withFormat(context, "WW D MMMM |'|yy")
                    .format(usage.dateTime)
            }
            UsagePeriod.MONTH -> LocaleAwarePatternDateFormat.withFormat(context, "MMMM YYYY")
                .format(usage.dateTime)
            UsagePeriod.WEEK ->
                "${context.getString(R.string.l_consumption_interval_week)} ${usage.dateTime.weekOfYear1}"
        }.let { dateText ->
            with(binding) {
                // The same text fills both header slots, and only one of them is visible at a
                // time. The switch's date gets a capitalized first letter.
                periodText.text = dateText
                toggleDate.text = dateText
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                // The period text uses the type's tab colour passed through makeTransparent.
                periodText.setTextColor(getColor(energyType.tabTextColor).makeTransparent(.6f))
                // REDELIVERY and PRODUCED get fixed labels. Other types show an estimate title
                // when any collector type is extrapolated. The SOLAR branch below overwrites this
                // label.
                usageLabel.text = when (energyType) {
                    UsageEnergyType.REDELIVERY -> getString(R.string.l_consumption_type_redelivery)
                    UsageEnergyType.PRODUCED -> getString(R.string.l_consumption_type_produced)
                    else -> if (isExtrapolated(usage, energyType)) {
                        getString(R.string.l_usage_information_estimate_title)
                    } else {
                        getString(R.string.l_tab_bar_item_usage)
                    }
                }
                // The explanation's visibility also decides where the comparison view is anchored
                // further down.
                extrapolatedExplanation.visibility = if (isExtrapolated(usage, energyType)) {
                    VISIBLE
                } else GONE
                // Shown only while the heat pump switch is both present and checked.
                heatPumpSimulationDisclaimer.visibility =
                    if (activeToggle == ActiveToggle.HEATPUMP_SIMULATION && heatPumpSimulationEnabled) {
                        VISIBLE
                    } else GONE
                usageLabel.setTextColor(getColor(energyType.tabTextColor))
                // When this is GONE, updateRowConstraintSet has already anchored rows to the
                // header, so the hidden notice takes no space in the chain.
                interpolated.visibility = if (isInterpolated(usage, energyType)) {
                    VISIBLE
                } else GONE

                // The icon is drawn into a bitmap and wrapped in TopGravityDrawable, then placed
                // in the left compound drawable slot. If the resource cannot be loaded, the notice
                // keeps whatever drawable it had.
                if (isInterpolated(usage, energyType)) {
                    getDrawable(R.drawable.ic_exclamation_small)
                        ?.let { drawable -> drawable.toBitmap() }
                        ?.let { bitmap ->
                            TopGravityDrawable(context.resources, bitmap).let {
                                interpolated.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                            }
                        }
                }

                // Each redraw rebuilds every row. Without clearing, the replays from switches and
                // simulation updates would stack duplicate rows.
                rows.removeAllViews()
                // Runs after the clear and before rows are added, so the constraint changes apply
                // to the new layout.
                initializeToggle(usage, energyType)
                when (energyType) {
                    // SOLAR shows a solar panels label and a redelivery view. A produced view is
                    // added only when production data exists. No total row follows for this type.
                    UsageEnergyType.SOLAR -> {
                        usageLabel.text = getString(R.string.l_solarinsight_solarpanels)

                        addRow {
                            SolarInformationView(context).apply {
                                // Only the first solar view gets explicit margins, which separate
                                // it from the view that follows. The produced view uses default
                                // params.
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = 12f.toDip(context)
                                    bottomMargin = 16f.toDip(context)
                                }
                                update(UsageEnergyType.REDELIVERY, usage, period)
                            }
                        }

                        if (usage.produced != null) {
                            addRow {
                                SolarInformationView(context).apply {
                                    update(UsageEnergyType.PRODUCED, usage, period)
                                }
                            }
                        }
                    }
                    // Without electricity data no electricity rows are added, but the total row is
                    // still appended later from energyType's totals.
                    UsageEnergyType.ENERGY -> usage.electricity?.let { electricity ->
                        if (electricity.highCostInclVat != null) {
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = UsageEnergyType.ENERGY,
                                        text = context.getString(R.string.l_usage_high_rate),
                                        price = electricity.highCostInclVat,
                                        decimalAmount = electricity.high,
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                        if (electricity.lowCostInclVat != null) {
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = UsageEnergyType.ENERGY,
                                        text = context.getString(R.string.l_usage_low_rate),
                                        price = electricity.lowCostInclVat,
                                        decimalAmount = electricity.low,
                                        textColor = getColor(energyType.tabTextColor),
                                        lowTariff = true,
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                        // A fixed cost row carries no amount, and its indicator uses the total
                        // colour.
                        electricity.fixedCostInclVat?.let { fixedCostInclVat ->
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = energyType,
                                        text = getString(R.string.l_usage_fixedcostinclvat),
                                        price = fixedCostInclVat,
                                        decimalAmount = null,
                                        indicatorColorOverride = getColor(R.color.commodity_total_indicator),
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                        // The generated row needs both the active solar switch and the stored
                        // preference. Nothing is added when the solar simulation is missing.
                        if (solarInsightEnabled() && AppPreferences.isShowSolarInsight) {
                            transitioning?.solarSimulation?.let { solarSimulation ->
                                addRow {
                                    UsageInformationRowView(context).apply {
                                        val generatedType = UsageEnergyType.GENERATED
                                        update(
                                            energyType = generatedType,
                                            text = context.getString(generatedType.tabText).replaceFirstChar {
                                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                            },
                                            price = solarSimulation.estimatedAmountSaving.times(-1),
                                            decimalAmount = solarSimulation.estimatedElectricitySaving,
                                            textColor = getColor(energyType.tabTextColor),
                                            renderSolarSim = isTransitioningUpdate,
                                            selectedPeriod = period,
                                            selectedUsage = usage,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // With gas data the high tariff row always appears, even if its price is null.
                    // The simulation rows and the fixed cost row are optional.
                    UsageEnergyType.GAS -> usage.gas?.let { gas ->
                        val gasType = UsageEnergyType.GAS
                        addRow {
                            UsageInformationRowView(context).apply {
                                update(
                                    energyType = gasType,
                                    text = context.getString(R.string.l_usage_high_rate),
                                    price = gas.highCostInclVat,
                                    decimalAmount = gas.high,
                                    textColor = getColor(energyType.tabTextColor),
                                    selectedPeriod = period,
                                    selectedUsage = usage,
                                )
                            }
                        }
                        // The simulation rows need the active and checked heat pump switch, an
                        // Available state and isSimulationVisible. isLoading is passed through so
                        // the rows can show a loading state while the simulation is still running.
                        if (activeToggle == ActiveToggle.HEATPUMP_SIMULATION && heatPumpSimulationEnabled) {
                            (heatPumpSimulationOutput?.state as? HeatPumpSimulationStateManager.State.Available)
                                ?.let { available ->
                                    if (available.isSimulationVisible) {
                                        addRow {
                                            UsageInformationRowView(context).apply {
                                                update(
                                                    energyType = gasType,
                                                    text = Localization.usage.heatpump.simulation.gasreduction(),
                                                    price = available.gasReductionAmount,
                                                    decimalAmount = available.gasReduction,
                                                    indicatorColorOverride = getColor(R.color.card_background),
                                                    textColor = getColor(energyType.tabTextColor),
                                                    renderHeatPumpSimulation = isHeatPumpSimulationUpdate,
                                                    isLoading = available.isLoading,
                                                    selectedPeriod = period,
                                                    selectedUsage = usage,
                                                )
                                            }
                                        }
                                        // This row is typed ENERGY inside a gas card, so it takes
                                        // the electricity styling while showing the extra
                                        // electricity a heat pump would use.
                                        addRow {
                                            UsageInformationRowView(context).apply {
                                                update(
                                                    energyType = UsageEnergyType.ENERGY,
                                                    text = Localization.usage.heatpump.simulation.gas.electricity(),
                                                    price = available.extraElectricityUsageAmount,
                                                    decimalAmount = available.extraElectricityUsage,
                                                    indicatorColorOverride = getColor(R.color.card_background),
                                                    textColor = getColor(energyType.tabTextColor),
                                                    renderHeatPumpSimulation = isHeatPumpSimulationUpdate,
                                                    isLoading = available.isLoading,
                                                    selectedPeriod = period,
                                                    selectedUsage = usage,
                                                )
                                            }
                                        }
                                    }
                                }
                        }
                        // Added after any simulation rows, so fixed costs remain the last gas row.
                        gas.fixedCostInclVat?.let { fixedCostInclVat ->
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = energyType,
                                        text = getString(R.string.l_usage_fixedcostinclvat),
                                        price = fixedCostInclVat,
                                        decimalAmount = null,
                                        indicatorColorOverride = getColor(R.color.commodity_total_indicator),
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                    }
                    // Warmth mirrors gas without simulation rows: a high tariff row when warmth
                    // data exists, plus an optional fixed cost row.
                    UsageEnergyType.WARMTH -> usage.warmth?.let { warmth ->
                        addRow {
                            UsageInformationRowView(context).apply {
                                update(
                                    energyType = UsageEnergyType.WARMTH,
                                    text = context.getString(R.string.l_usage_high_rate),
                                    price = warmth.highCostInclVat,
                                    decimalAmount = warmth.high,
                                    textColor = getColor(energyType.tabTextColor),
                                    selectedPeriod = period,
                                    selectedUsage = usage,
                                )
                            }
                        }
                        warmth.fixedCostInclVat?.let { fixedCostInclVat ->
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = energyType,
                                        text = getString(R.string.l_usage_fixedcostinclvat),
                                        price = fixedCostInclVat,
                                        decimalAmount = null,
                                        indicatorColorOverride = getColor(R.color.commodity_total_indicator),
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                    }
                    // Tap water gets only its high tariff row, and there is no fixed cost row for
                    // this type.
                    UsageEnergyType.TAPWATER -> usage.tapWater?.let { tapWater ->
                        addRow {
                            UsageInformationRowView(context).apply {
                                update(
                                    energyType = UsageEnergyType.TAPWATER,
                                    text = context.getString(R.string.l_usage_high_rate),
                                    price = tapWater.highCostInclVat,
                                    decimalAmount = tapWater.high,
                                    textColor = getColor(energyType.tabTextColor),
                                    selectedPeriod = period,
                                    selectedUsage = usage,
                                )
                            }
                        }
                    }
                    // TOTAL shows one summary row per commodity that has data. Electricity, gas,
                    // warmth and tap water rows are clickable and report their own type, and each
                    // carries its meter disruption flag. The combined fixed costs follow as a
                    // single row.
                    UsageEnergyType.TOTAL -> {
                        usage.electricity?.let { electricity ->
                            addRow {
                                UsageInformationRowView(context).apply {
                                    val elecUsageType = UsageEnergyType.ENERGY
                                    update(
                                        energyType = elecUsageType,
                                        text = context.getString(elecUsageType.tabText).replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                        },
                                        price = electricity.totalUsageCostInclVat,
                                        decimalAmount = electricity.totalUsage(),
                                        textColor = getColor(energyType.tabTextColor),
                                        meterInError = usage.hasDisruptionFor(elecUsageType),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                    // A tap on this row reports ENERGY through onRowSelected.
                                    addClickListener(this, elecUsageType)
                                }
                            }
                        }
                        // In the TOTAL card, only the extra electricity row is added here. The gas
                        // reduction row is added under the gas summary further down.
                        if (activeToggle == ActiveToggle.HEATPUMP_SIMULATION && heatPumpSimulationEnabled) {
                            (heatPumpSimulationOutput?.state as? HeatPumpSimulationStateManager.State.Available)
                                ?.let { available ->
                                    if (available.isSimulationVisible) {
                                        addRow {
                                            UsageInformationRowView(context).apply {
                                                update(
                                                    energyType = UsageEnergyType.ENERGY,
                                                    text = Localization.usage.heatpump.simulation.total.electricity(),
                                                    price = available.extraElectricityUsageAmount,
                                                    decimalAmount = available.extraElectricityUsage,
                                                    indicatorColorOverride = getColor(R.color.card_background),
                                                    textColor = getColor(energyType.tabTextColor),
                                                    renderHeatPumpSimulation = isHeatPumpSimulationUpdate,
                                                    isLoading = available.isLoading,
                                                    selectedPeriod = period,
                                                    selectedUsage = usage,
                                                )
                                            }
                                        }
                                    }
                                }
                        }
                        // A redelivery row and a generated solar row never both appear. Real
                        // redelivery data takes precedence over the simulated one.
                        if (usage.hasRedelivery()) {
                            addRow {
                                UsageInformationRowView(context).apply {
                                    val redeliveryType = UsageEnergyType.REDELIVERY
                                    update(
                                        energyType = redeliveryType,
                                        text = context.getString(redeliveryType.tabText).replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                        },
                                        price = usage.redelivery!!.totalUsageCostInclVat,
                                        decimalAmount = usage.redelivery!!.totalUsage(),
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                    // A tap on the redelivery row reports SOLAR, so the owner can
                                    // open the solar view from the total card.
                                    addClickListener(this, UsageEnergyType.SOLAR)
                                    // The listener is only attached if it was set before this
                                    // redraw.
                                    this@UsageInformationView.infoIconClickListener?.let {
                                        setInfoIconClickListener(it)
                                    }
                                }
                            }
                        } else if (solarInsightEnabled() && AppPreferences.isShowSolarInsight) {
                            transitioning?.solarSimulation?.let { solarSimulation ->
                                addRow {
                                    UsageInformationRowView(context).apply {
                                        val generatedType = UsageEnergyType.GENERATED
                                        update(
                                            energyType = generatedType,
                                            text = context.getString(generatedType.tabText).replaceFirstChar {
                                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                            },
                                            price = solarSimulation.estimatedAmountSaving.times(-1),
                                            decimalAmount = solarSimulation.estimatedElectricitySaving,
                                            textColor = getColor(energyType.tabTextColor),
                                            renderSolarSim = isTransitioningUpdate,
                                            selectedPeriod = period,
                                            selectedUsage = usage,
                                        )
                                    }
                                }
                            }
                        }
                        // The gas summary uses gas.high as its amount, while electricity uses
                        // totalUsage().
                        usage.gas?.let { gas ->
                            val gasType = UsageEnergyType.GAS
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = gasType,
                                        text = context.getString(gasType.tabText).replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                        },
                                        price = gas.totalUsageCostInclVat,
                                        decimalAmount = gas.high,
                                        textColor = getColor(energyType.tabTextColor),
                                        meterInError = usage.hasDisruptionFor(gasType),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                    addClickListener(this, gasType)
                                }
                            }
                            // Placed right after the gas summary row, so the reduction reads as
                            // part of the gas entry.
                            if (activeToggle == ActiveToggle.HEATPUMP_SIMULATION && heatPumpSimulationEnabled) {
                                (heatPumpSimulationOutput?.state as? HeatPumpSimulationStateManager.State.Available)
                                    ?.let { available ->
                                        if (available.isSimulationVisible) {
                                            addRow {
                                                UsageInformationRowView(context).apply {
                                                    update(
                                                        energyType = gasType,
                                                        text = Localization.usage.heatpump.simulation.gasreduction(),
                                                        price = available.gasReductionAmount,
                                                        decimalAmount = available.gasReduction,
                                                        indicatorColorOverride = getColor(R.color.card_background),
                                                        textColor = getColor(energyType.tabTextColor),
                                                        renderHeatPumpSimulation = isHeatPumpSimulationUpdate,
                                                        isLoading = available.isLoading,
                                                        selectedPeriod = period,
                                                        selectedUsage = usage,
                                                    )
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                        // Warmth and tap water rows are added only when their has-checks pass.
                        // Their amounts come from the high tariff field.
                        if (usage.hasWarmth()) {
                            addRow {
                                UsageInformationRowView(context).apply {
                                    val warmthType = UsageEnergyType.WARMTH
                                    update(
                                        energyType = warmthType,
                                        text = context.getString(warmthType.tabText).replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                        },
                                        price = usage.warmth!!.totalUsageCostInclVat,
                                        decimalAmount = usage.warmth!!.high,
                                        textColor = getColor(energyType.tabTextColor),
                                        meterInError = usage.hasDisruptionFor(warmthType),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                    addClickListener(this, warmthType)
                                }
                            }
                        }
                        if (usage.hasTapWater()) {
                            addRow {
                                UsageInformationRowView(context).apply {
                                    val tapWaterType = UsageEnergyType.TAPWATER
                                    update(
                                        energyType = tapWaterType,
                                        text = context.getString(tapWaterType.tabText).replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                        },
                                        price = usage.tapWater!!.totalUsageCostInclVat,
                                        decimalAmount = usage.tapWater!!.high,
                                        textColor = getColor(energyType.tabTextColor),
                                        meterInError = usage.hasDisruptionFor(tapWaterType),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                    addClickListener(this, tapWaterType)
                                }
                            }
                        }
                        // No row appears when totalFixedCost() returns null.
                        usage.totalFixedCost()?.let { totalFixedCost ->
                            addRow {
                                UsageInformationRowView(context).apply {
                                    update(
                                        energyType = energyType,
                                        text = getString(R.string.l_usage_fixedcostinclvat),
                                        price = totalFixedCost,
                                        decimalAmount = null,
                                        indicatorColorOverride = getColor(R.color.commodity_total_indicator),
                                        textColor = getColor(energyType.tabTextColor),
                                        selectedPeriod = period,
                                        selectedUsage = usage,
                                    )
                                }
                            }
                        }
                    }
                    else -> Unit
                }

                // The comparison view hangs below the extrapolation explanation when that is
                // visible, and below rows otherwise, so it never overlaps a visible view.
                cardLayout.updateConstraints {
                    val idBelowComparisonView = when {
                        isExtrapolated(usage, energyType) -> R.id.extrapolatedExplanation
                        else -> R.id.rows
                    }

                    connect(
                        R.id.comparisonView,
                        ConstraintSet.TOP,
                        idBelowComparisonView,
                        ConstraintSet.BOTTOM,
                        0,
                    )
                }

                (comparisonView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The smaller margin applies under the explanation and the larger one under
                    // rows, for example 12 against 16 before toDip.
                    topMargin = when {
                        isExtrapolated(usage, energyType) -> 12f.toDip(context)
                        else -> 16f.toDip(context)
                    }
                }.let { comparisonView.layoutParams = it }

                // SOLAR is skipped because its views cover their own figures. Every other type
                // ends with a total row.
                if (energyType != UsageEnergyType.SOLAR) {
                    createTotalRow(energyType, usage, isTransitioningUpdate, isHeatPumpSimulationUpdate, period)
                }

                // Weather rows need a WEATHER comparison in the graph settings and weather data on
                // the usage. They come after the total row.
                if (graphSettings.graphComparisonTypes.contains(GraphComparisonType.WEATHER)) {
                    usage.weather?.let { weather ->
                        if (shouldShowTemp(energyType)) {
                            // Temperature appears for every type except REDELIVERY.
                            addRow {
                                UsageTemperatureRowView(context).apply {
                                    update(weather.temp, getColor(energyType.tabTextColor))
                                }
                            }
                        }
                        // Sunshine appears only for types other than GAS, WARMTH and ENERGY, and
                        // only when the sunshine value exists. It is shown as a Float.
                        if (shouldShowSunshineHours(energyType)) {
                            weather.sunshine?.toFloat()?.let { sunshineHours ->
                                addRow {
                                    UsageSunshineRowView(context).apply {
                                        update(sunshineHours, getColor(energyType.tabTextColor))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inlined so each row builder runs in place at the call site, and its result goes straight
     * into rows in call order.
     */
    private inline fun addRow(create: () -> View) {
        create().let { view -> binding.rows.addView(view) }
    }

    /**
     * True when any collector type returned for this usage and type is Extrapolated. Interpolated
     * is checked the same way just below.
     */
    private fun isExtrapolated(usage: Usage, energyType: UsageEnergyType): Boolean =
        UsageEnergyType.getAllCollectorTypes(usage, energyType).contains(CollectorType.Extrapolated)

    private fun isInterpolated(usage: Usage, energyType: UsageEnergyType): Boolean =
        UsageEnergyType.getAllCollectorTypes(usage, energyType).contains(CollectorType.Interpolated)

    /**
     * Werkt de vergelijkingsweergave in de informatiekaart bij.
     *
     * @param energyType Het energie type waarmee geüpdatet moet worden.
     * @param usage De [Usage] om mee te vergelijken
     * @param period De huidige [UsagePeriod].
     */
    fun updateComparison(energyType: UsageEnergyType, usage: Usage, period: UsagePeriod) {
        // This updates only the comparison view and is independent of selectItem. It uses
        // usage.usageDateTime, not the dateTime that the heading is built from.
        binding.comparisonView.update(energyType, usage, usage.usageDateTime, period)
    }

    /**
     * Evaluates to false for GAS, WARMTH and ENERGY, and to true for every other type.
     */
    private fun shouldShowSunshineHours(energyType: UsageEnergyType) =
        energyType != UsageEnergyType.GAS && energyType != UsageEnergyType.WARMTH && energyType != UsageEnergyType.ENERGY

    private fun shouldShowTemp(energyType: UsageEnergyType) = energyType != UsageEnergyType.REDELIVERY

    /**
     * Toont of verbergt de comparison weergave.
     *
     * @param visible Geeft aan of de vergelijkingsweergave zichtbaar moet zijn.
     */
    fun setComparisonVisibility(visible: Boolean) {
        // A historical card never shows the comparison, even when visible is true.
        binding.comparisonView.visibility = if (visible && !isHistoricalView) VISIBLE else GONE
    }

    /**
     * Slaat de output van een heatpump-simulatie op en voert de bijbehorende updates uit.
     *
     * @param output De output van de simulatie (optioneel).
     */
    fun setHeatPumpSimulationOutput(output: HeatPumpSimulationViewModel.Output?) {
        // A null output is accepted and turns the simulation off, so GAS and TOTAL cards lose the
        // heat pump switch at the replay.
        heatPumpSimulationOutput = output
        // The replay marks this as a heat pump update and keeps the last transitioning flag, so
        // solar savings that are already shown stay on the card.
        doIfNotNull(usage, period, energyType, usageGraphContext) { usage, period, energyType, graphContext ->
            selectItem(usage, period, energyType, showsTransitioning, true, graphContext.graphSettings)
        }
    }

    /**
     * Stelt de informatie voor de gegeven zonnedata in voor de solarInsight functie.
     *
     * @param transitioning De transitie-informatie voor solar insight.
     */
    fun setTransitioning(transitioning: Transitioning) {
        // The replay marks this as a transitioning update and keeps the last heat pump flag.
        // Nothing is redrawn until usage, period, energyType and usageGraphContext are all set.
        this.transitioning = transitioning

        doIfNotNull(usage, period, energyType, usageGraphContext) { usage, period, energyType, graphContext ->
            selectItem(usage, period, energyType, true, showsHeatPumpSimulation, graphContext.graphSettings)
        }
    }

    /**
     * Stelt een listener in die wordt aangeroepen wanneer een info-icoon wordt aangeklikt.
     *
     * @param listener De [UsageInformationRowView.InfoIconClickListener] voor het info-icon.
     */
    fun setInfoIconClickListener(listener: UsageInformationRowView.InfoIconClickListener) {
        // Only stored here. It reaches a row at the next redraw that builds the redelivery row in
        // a TOTAL card.
        this.infoIconClickListener = listener
    }
}
