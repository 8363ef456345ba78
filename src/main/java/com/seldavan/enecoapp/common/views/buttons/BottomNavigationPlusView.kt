/*
 * Draws a bottom tab bar on the Material navigation bar, with a sliding indicator under the
 * selected tab, count badges on some tabs and an environment letter badge outside production.
 * Assigning navigationMenu rebuilds the tabs and calls render, which waits for the next layout
 * pass, because positions come from measured tab widths. initBadges then subscribes to the
 * application model so that overdue invoices and outstanding meter readings fill the badges; the
 * subscription ends on detach and resumes on attach. A tab tap,
 * selectItemWithoutInvokingNavigationListener and setInitialItem all end in setSelectedIndex, but
 * only the tap path reports to itemSelectedListener.
 */
package com.seldavan.enecoapp.common.views.buttons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.core.view.iterator
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.screenWidth
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.CustomViewBottomnavigationplusBinding
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.arrange
import com.seldavan.enecoapp.shared.common.localization.home
import com.seldavan.enecoapp.shared.common.localization.products
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.yearcheck
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation
import com.seldavan.enecoapp.util.isNotProduction
import com.seldavan.enecoapp.util.rxjava2.Optional
import com.google.android.material.navigation.NavigationBarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.AppLogger
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class BottomNavigationPlusView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding: CustomViewBottomnavigationplusBinding =
        CustomViewBottomnavigationplusBinding.inflate(context.layoutInflater, this)

    /**
     * Decided once at construction; when true the environment letter badge is shown and render
     * places it over the last tab.
     */
    private val enableDevelopersBadge = isNotProduction()

    /**
     * Keyed by menu entry in insertion order; filled by initBadges and read by setBadge, which
     * skips entries that have no badge.
     */
    private val badges = LinkedHashMap<BottomNavigation.MenuItem, TextView>()

    /**
     * Holds at most one live model subscription; it is replaced in listenForBadgeUpdates and
     * disposed on detach.
     */
    private var badgeSubscription: Disposable? = null

    var navigationMenu: BottomNavigation.Properties =
        BottomNavigation.Properties()
        set(value) {
            // The field is stored before the menu is rebuilt, so the loop below and the later
            // render and initBadges read the new list.
            field = value
            // Clearing first drops the tabs of a previous assignment; since Menu.NONE gives every
            // item the same order value, tabs appear in list order.
            binding.navigation.menu.clear()
            navigationMenu.menuItems.forEach { menuItem ->
                when (menuItem) {
                    // Each case maps a menu entry to its fixed item id, localized title and a
                    // checked/unchecked icon pair; entries without a case add no tab.
                    BottomNavigation.MenuItem.HOME -> binding.navigation.menu.add(
                        0,
                        R.id.navigation_home,
                        Menu.NONE,
                        L.tab_bar.item.home()
                    )
                        .apply {
                            icon = buildSelectorDrawable(
                                Images.TAB_DASHBOARD_INACTIVE,
                                Images.TAB_DASHBOARD_ACTIVE
                            )
                        }
                    BottomNavigation.MenuItem.USAGE -> binding.navigation.menu.add(
                        0,
                        R.id.navigation_usage,
                        Menu.NONE,
                        L.tab_bar.item.usage()
                    )
                        .apply {
                            icon = buildSelectorDrawable(
                                Images.TAB_USAGE_INACTIVE,
                                Images.TAB_USAGE_ACTIVE
                            )
                        }
                    BottomNavigation.MenuItem.SELF_SERVICE -> binding.navigation.menu.add(
                        0,
                        R.id.navigation_arrange,
                        Menu.NONE,
                        L.tab_bar.item.arrange()
                    )
                        .apply {
                            icon = buildSelectorDrawable(
                                Images.TAB_SELFSERVICE_INACTIVE,
                                Images.TAB_SELFSERVICE_ACTIVE
                            )
                        }
                    BottomNavigation.MenuItem.STORE -> binding.navigation.menu.add(
                        0,
                        R.id.navigation_enecohome,
                        Menu.NONE,
                        L.tab_bar.item.products()
                    )
                        .apply {
                            icon = buildSelectorDrawable(
                                Images.TAB_SWITCH_INACTIVE,
                                Images.TAB_SWITCH_ACTIVE
                            )
                        }
                    BottomNavigation.MenuItem.YEARCHECK -> binding.navigation.menu.add(
                        0,
                        R.id.navigation_yearcheck,
                        Menu.NONE,
                        L.tab_bar.item.yearcheck()
                    )
                        .apply {
                            icon = buildSelectorDrawable(
                                Images.TAB_YEARCHECK_INACTIVE,
                                Images.TAB_YEARCHECK_ACTIVE
                            )
                        }
                    else -> Unit
                }
            }
            // Indicator and badge positions depend on tab widths that exist only after layout, so
            // render defers that work.
            render()
        }

    /**
     * Menu position of the last selected tab, -1 when the item was not found; passed to
     * itemSelectedListener.
     */
    private var selectedIndex = 0

    /**
     * Invoked only for selections that arrive through the navigation bar's listener, with the item
     * and its menu index.
     */
    var itemSelectedListener: ((item: MenuItem, index: Int) -> Unit)? = null

    private val onNavigationItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            AppLogger.d("onNavigationItemSelectedListener")
            // Stays -1 if the item is not in the menu; return@forEachIndexed only ends the current
            // lambda call, like continue, so later items are still visited.
            var index = -1
            binding.navigation.menu.forEachIndexed { i, menuItem ->
                if (item == menuItem) {
                    index = i
                    return@forEachIndexed
                }
            }
            setSelectedIndex(index)
            itemSelectedListener?.invoke(
                item,
                selectedIndex
            )
            // Returning true lets the navigation bar show the tapped item as selected.
            return@OnItemSelectedListener true
        }

    init {
        // Both shadow views are shown only in the light theme.
        binding.leftShadow.visibility = if (!context.isDarkTheme()) View.VISIBLE else View.GONE
        binding.shadow.visibility = if (!context.isDarkTheme()) View.VISIBLE else View.GONE
        // Clearing the tint list keeps the selector drawables in their own colours instead of the
        // bar's tint.
        binding.navigation.itemIconTintList = null
        // Taps reach itemSelectedListener through this listener; the two public select methods
        // detach it for a while.
        binding.navigation.setOnItemSelectedListener(onNavigationItemSelectedListener)

        binding.badge.visibility = if (enableDevelopersBadge) View.VISIBLE else View.GONE
    }

    private fun buildSelectorDrawable(inactiveImage: Image, activeImage: Image): StateListDrawable {
        // A StateListDrawable uses the first state set that matches, so checked comes before
        // unchecked.
        val selectorDrawable = StateListDrawable()
        selectorDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            activeImage.drawable(context)
        )
        selectorDrawable.addState(
            intArrayOf(-android.R.attr.state_checked),
            inactiveImage.drawable(context)
        )
        // An empty state set matches every state, so it has to come last or it would hide the
        // entries above.
        selectorDrawable.addState(intArrayOf(), inactiveImage.drawable(context))
        return selectorDrawable
    }

    // Horizontal offset of the item at [index]; with [isCenter] the indicator is shifted back by half its width
    private fun getPositionOfIndicator(index: Int, isCenter: Boolean = true): Int {
        // The first child of the navigation bar is taken as the holder of the tab views, and the
        // first tab's width stands for every tab.
        val bottomNavigationMenuView =
            binding.navigation.getChildAt(0) as ViewGroup
        val numberOfItems = binding.navigation.menu.size()
        val itemWidth = bottomNavigationMenuView.getChildAt(0).width
        // Width the tabs leave free; its integer half is added so the tabs count as centred.
        // Example: screen 1080 px and 5 tabs of 200 px give 80; index 2 gives 200 × 2.5 + 40 =
        // 540, the tab's centre, and an indicator 48 px wide with isCenter true gives 540 − 24 =
        // 516.
        val spaceWidth = context.screenWidth - numberOfItems * itemWidth
        return ((itemWidth.toDouble() * (index + .5))
                + (spaceWidth / 2)
                + if (isCenter) (-0.5 * binding.indicator.width) else 0.0).toInt()
    }

    private fun initBadges() {
        // Both offsets go through convertToPixels; the left one is added to the tab's centre, so
        // each badge starts just right of the tab's middle.
        val badgeLeftMargin = 5
        val badgeTopMargin = 12
        // The badges of an earlier menu are removed, so a menu assigned again does not stack them.
        badges.values.forEach { removeView(it) }
        badges.clear()
        navigationMenu.menuItems.forEach { menuItem ->
            val badge = inflate(R.layout.custom_view_bottomnavigationplus_badge, false) as TextView
            badges[menuItem] = badge
            val index = navigationMenu.menuItems.indexOf(menuItem)
            val positionOfIndicator = getPositionOfIndicator(index, false)
            badge.setMargins(convertToPixels(badgeLeftMargin.toFloat()) + positionOfIndicator,
                convertToPixels(badgeTopMargin.toFloat()))
            addView(badge)
        }
        // Called after the badges exist so the first model value can fill them.
        listenForBadgeUpdates()
    }

    private fun listenForBadgeUpdates() {

        // Identical models are dropped and bursts are collapsed to the last value within 100 ms;
        // results are applied on the main thread because they touch views. The subscription of an
        // earlier menu is ended first, so each menu keeps only one.
        badgeSubscription?.dispose()
        badgeSubscription = SeldavanApplication.instance.model
            .map(ModelToOptional)
            .distinctUntilChanged()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { optionalModel: Optional<ModelData> ->
                if (optionalModel is Optional.Present) {

                    // Any missing link in this chain yields 0, which hides the self-service badge.
                    val overduePayments = optionalModel.elem.selectedAccountData
                        ?.accountData?.velmeTor?.data?.overdueInvoices?.size ?: 0

                    setBadge(BottomNavigation.MenuItem.SELF_SERVICE, overduePayments)

                    // Outstanding meter readings drive the home tab badge.
                    val openMeterReadings = optionalModel.elem.dataView.outstandingMeterReadings.size
                    setBadge(BottomNavigation.MenuItem.HOME, openMeterReadings)
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The badges follow the model again once a detached bar is shown again.
        if (badges.isNotEmpty() && badgeSubscription?.isDisposed != false) {
            // The check also holds when no subscription was ever made, because a null isDisposed
            // is not equal to false; non-empty badges mean initBadges has already run.
            listenForBadgeUpdates()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing before the view leaves the window stops the subscription from updating views
        // that are no longer shown.
        badgeSubscription?.dispose()
        super.onDetachedFromWindow()
    }

    private fun setBadge(menuItem: BottomNavigation.MenuItem, amount: Int = 0) {
        badges[menuItem]?.let {
            // Zero hides the badge; any other value, negative ones included, is shown as its
            // number.
            it.visibility = if (amount != 0) View.VISIBLE else View.GONE
            it.text = amount.toString()
        }
    }

    private fun setIndicator(position: Int) {
        // Moves the indicator at once, with no animation, by setting its left margin.
        val indicatorLayoutParams = binding.indicator.layoutParams as LayoutParams
        indicatorLayoutParams.setMargins(position, 0, 0, 0)
        binding.indicator.layoutParams = indicatorLayoutParams
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = index
        val indicatorLayoutParams = binding.indicator.layoutParams as LayoutParams
        // The animation starts from the current margin, so the indicator slides from wherever it
        // stands now, even mid-way through an earlier animation.
        val from = indicatorLayoutParams.leftMargin
        val to = getPositionOfIndicator(index)
        animateIndicator(from, to)
    }

    private fun animateIndicator(from: Int, to: Int) {
        val valueAnimator = ValueAnimator.ofInt(from, to)
        // Lasts 300 ms; each frame reassigns the layout params so the new margin gets laid out.
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val indicatorLayoutParams = binding.indicator.layoutParams as LayoutParams
            indicatorLayoutParams.setMargins(value, 0, 0, 0)
            binding.indicator.layoutParams = indicatorLayoutParams
        }
        valueAnimator.start()
    }

    fun selectItemWithoutInvokingNavigationListener(itemId: Int) {
        // The listener is detached so setting selectedItemId does not reach itemSelectedListener;
        // it is attached again at the end.
        binding.navigation.setOnItemSelectedListener(null)
        val navigation = binding.navigation
        navigation.selectedItemId = itemId
        val menuIterator = binding.navigation.menu.iterator()
        val menuItem = navigation.menu.findItem(itemId)
        var index = -1
        var i = 0
        // Finds the item's position in the menu, or leaves -1 if itemId is not in it.
        while (menuIterator.hasNext()) {
            val element = menuIterator.next()
            if (menuItem == element) {
                index = i
                break
            }
            i++
        }
        // Runs at once, unlike setInitialItem, so the target is right only when the tabs already
        // have measured widths.
        setSelectedIndex(index)
        binding.navigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
    }

    fun setInitialItem(itemId: Int) {
        binding.navigation.setOnItemSelectedListener(null)
        val navigation = binding.navigation
        navigation.selectedItemId = itemId
        binding.navigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
        // Posted so the position is computed after the navigation bar has laid out its tabs.
        navigation.post {
            val menuIterator = binding.navigation.menu.iterator()
            val menuItem = navigation.menu.findItem(itemId)
            var index = -1
            var i = 0
            while (menuIterator.hasNext()) {
                val element = menuIterator.next()
                if (menuItem == element) {
                    index = i
                    break
                }
                i++
            }
            // The indicator is placed on the target first, so setSelectedIndex animates from that
            // same value and nothing slides; it still stores selectedIndex.
            setIndicator(getPositionOfIndicator(index))
            setSelectedIndex(index)
        }
    }

    fun updateBadge() {
        // Shows the first character of the stored environment code in upper case, using the
        // default locale.
        val environmentName = AppPreferences.getEnvironment(context).code.substring(0, 1).uppercase(Locale.getDefault())
        binding.badge.text = environmentName
    }

    private fun render() {
        // Runs on this view's next layout change, when the tab widths that getPositionOfIndicator
        // needs exist.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {

            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removed first so this setup runs only once per render call; each menu assignment
                // adds a fresh listener, so badges are inflated again in place of the earlier ones.
                view.removeOnLayoutChangeListener(this)
                val indicatorLayoutParams = binding.indicator.layoutParams as LayoutParams
                // The indicator starts under the first tab whatever item is selected;
                // setInitialItem and the select methods move it afterwards.
                indicatorLayoutParams.setMargins(getPositionOfIndicator(0, true), 0, 0, 0)
                binding.indicator.layoutParams = indicatorLayoutParams

                val indicatorLeft = binding.leftShadow.layoutParams as LayoutParams
                // The left shadow's right margin is set to the indicator's width.
                indicatorLeft.setMargins(0, 0, binding.indicator.width, 0)
                binding.leftShadow.layoutParams = indicatorLeft

                if (enableDevelopersBadge) {
                    val badgeMarginTop = 23
                    val badgeMarginLeft = 3
                    val badgeLayoutParams = binding.badge.layoutParams as LayoutParams
                    // The environment badge is placed from the centre-adjusted position of the
                    // last tab, plus converted margins.
                    val positionOfIndicator = getPositionOfIndicator(navigationMenu.menuItems.lastIndex)
                    badgeLayoutParams.setMargins(convertToPixels(badgeMarginLeft.toFloat()) + positionOfIndicator,
                        convertToPixels(badgeMarginTop.toFloat()),
                        0,
                        0)
                    binding.badge.layoutParams = badgeLayoutParams
                    binding.badge.visibility = View.VISIBLE
                }

                // Rebuilds the per-tab badges against the new layout and restarts the model
                // subscription.
                initBadges()
            }
        })
    }

    /**
     * Function object passed to map; it wraps each model with Optional.from so the subscriber can
     * test for Optional.Present.
     */
    private object ModelToOptional : (ModelData) -> Optional<ModelData> {
        override fun invoke(model: ModelData): Optional<ModelData> {
            return Optional.from(model)
        }
    }
}
