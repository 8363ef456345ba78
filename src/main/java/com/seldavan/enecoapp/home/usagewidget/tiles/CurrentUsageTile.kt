/*
 * A home-screen widget tile that shows the latest usage for one energy type: a date line, an icon,
 * an amount and a themed background. The widget framework calls update(item, position), which
 * sends usage tile items either to renderEmpty, when the item has no usage for its type, or to
 * update(usage, energyType). That second path sets the background, fills the date, icon and amount
 * from MonthSummary.LatestUsage.Product, and attaches a click that opens the usage detail through
 * a MainNavigator context. The tile asks only for the move overlay.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import kotlinx.datetime.LocalDate
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewCurrentUsageTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.today
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.format
import timber.log.Timber
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrentUsageTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseWidgetTile(context, attrs), KoinComponent {

    private val binding = ViewCurrentUsageTileBinding.inflate(context.layoutInflater, this)

    /**
     * Resolved from Koin lazily on first access, which only happens in the PRODUCED branch of
     * update.
     */
    private val denotationFormatter by inject<DenotationFormatter>()

    /**
     * Only MOVE is requested; REMOVE is never listed for this tile.
     */
    override fun overlayTypes() = setOf(OverlayType.MOVE)

    init {
        addOverlay(this)
        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)
    }

    // Bold first word, followed by the rest of the date with its first letter capitalised
    private fun formatDay(currentTime: LocalDate): Spannable {
        val pattern = LocaleAwarePatternDateFormat.withFormat(context, "WW D MMMM")

        val string: String = pattern.format(currentTime)
        // Splits at the first space: "abc def ghi" gives a bold "abc" followed by " Def ghi", and
        // only the first character of the remainder is title-cased.
        val lastSpaceIndex = string.indexOf(" ")
        return SpannableStringBuilder("").apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // spanStart is 0 because the builder starts empty, so the bold span covers exactly the
            // first word.
            val spanStart = length
            append(string.substring(0, lastSpaceIndex))
            setSpan(boldSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.run {
            var day = string.substring(lastSpaceIndex + 1, string.length)
            if (day.isNotEmpty()) {
                val firstCapitalCharacter: Char = day[0]
                val replacedString: String =
                    if (firstCapitalCharacter.isLowerCase()) firstCapitalCharacter.titlecase(Locale.getDefault()) else firstCapitalCharacter.toString()
                day = replacedString + day.substring(1)
            }
            append(" $day")
            // Converted to a SpannableString, which keeps the bold span.
            SpannableString.valueOf(this)
        }
    }

    /**
     * Only ENERGY, GAS and WARMTH have a title; every other type yields an empty string, which
     * leaves the date line blank in the empty state.
     */
    private fun getEmptyTitle(energyType: UsageEnergyType): String = when (energyType) {
        UsageEnergyType.ENERGY -> Localization.products.type.electricity.usage()
        UsageEnergyType.GAS -> Localization.products.type.gas.usage()
        UsageEnergyType.WARMTH -> Localization.products.type.warmth.usage()
        else -> ""
    }

    private fun getEnergyTypeForUsage(energyType: UsageEnergyType): UsageEnergyType {
        // The detail screen is opened with SOLAR in place of REDELIVERY; every other type is
        // passed through unchanged.
        return if (energyType == UsageEnergyType.REDELIVERY) {
            UsageEnergyType.SOLAR
        } else {
            energyType
        }
    }

    /**
     * Each listed type gets its own tinted image, REDELIVERY and PRODUCED share the solar tint,
     * and unlisted types fall back to the electricity icon.
     */
    private fun getIcon(energyType: UsageEnergyType) = when (energyType) {
        UsageEnergyType.ENERGY -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
        UsageEnergyType.GAS -> Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS)
        UsageEnergyType.REDELIVERY -> Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
        UsageEnergyType.WARMTH -> Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
        UsageEnergyType.PRODUCED -> Images.IC_PRODUCT_PRODUCED.tinted(ColorToken.ICON_SOLAR)
        UsageEnergyType.TAPWATER -> Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER)
        else -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
    }

    /**
     * Empty state: the icon and title are set, the placeholder is shown and loading is hidden,
     * while the background and click listener stay as they were.
     */
    private fun renderEmpty(energyType: UsageEnergyType) {
        binding.icon.setImageDrawable(getIcon(energyType).drawable(context))
        binding.dateText.text = getEmptyTitle(energyType)
        binding.placeHolder.visibility = VISIBLE
        binding.loading.visibility = GONE
        isVisible = true
    }

    private fun updateBackground(energyType: UsageEnergyType) {
        // Gradients with 16 dip corners apply only in dark theme and only to GAS, REDELIVERY and
        // ENERGY, where REDELIVERY uses one colour for both stops; light theme and all other types
        // use the card selector drawable.
        val background = if (context.isDarkTheme()) {
            when (energyType) {
                UsageEnergyType.GAS -> {
                    DrawableBuilders.gradient(
                        Color.parseColor("#655790"),
                        Color.parseColor("#6D6CAE"),
                    ) { allCorners(16f.toDip(context)) }
                }
                UsageEnergyType.REDELIVERY -> {
                    DrawableBuilders.gradient(
                        Color.parseColor("#FCCA6D"),
                        Color.parseColor("#FCCA6D"),
                    ) { allCorners(16f.toDip(context)) }
                }
                UsageEnergyType.ENERGY -> {
                    DrawableBuilders.gradient(
                        Color.parseColor("#7EC389"),
                        Color.parseColor("#65A870"),
                    ) { allCorners(16f.toDip(context)) }
                }
                else-> getDrawable(R.drawable.selector_card_homewidget)
            }
        } else {
            getDrawable(R.drawable.selector_card_homewidget)
        }
        binding.homeWidgetCard.background = background
    }

    fun update(usage: MonthSummary.LatestUsage.Product, energyType: UsageEnergyType) {
        // Runs first so the background matches the current type even when the usage fields below
        // are null.
        updateBackground(energyType)
        binding.placeHolder.visibility = GONE
        binding.loading.visibility = GONE
        binding.amount.visibility = VISIBLE
        this.isVisible = true
        // When latestUsage or its date is null, the date text keeps whatever it showed before.
        usage.latestUsage?.dateOfUsageDate?.let {
            with(binding.dateText) {
                // A usage date of today shows the "today" label
                // instead of the formatted date.
                if (it == LocalDate.now()) {
                    setTypeface(typeface, Typeface.BOLD)
                    text = Localization.home.usage.today()
                } else {
                    // Resets the weight to normal so a tile that earlier showed the today label
                    // doesn't stay bold.
                    typeface = Typeface.create(typeface, Typeface.NORMAL)
                    text = formatDay(it)
                }
            }
        }
        // The listener is only attached when a usage timestamp exists, and the click does nothing
        // unless the context implements MainNavigator.
        usage.latestUsage?.usageDateTime?.let { usageDateTime ->
            setOnClickListener {
                (context as? MainNavigator)?.openUsageDetail(
                    getEnergyTypeForUsage(energyType),
                    usageDateTime,
                )
            }
        }
        val icon = getIcon(energyType).drawable(context)
        // In dark theme the token tint is overridden with white.
        if (context.isDarkTheme()) {
            icon?.setTint(getColor(R.color.white))
        }
        binding.icon.setImageDrawable(icon)

        // Cost-based types show the absolute total cost, so a cost of -12.50 is formatted as 12.50
        // with the currency symbol.
        if (energyType in arrayOf(UsageEnergyType.WARMTH, UsageEnergyType.GAS, UsageEnergyType.REDELIVERY,UsageEnergyType.ENERGY,UsageEnergyType.TAPWATER)) {
            binding.amount.setAmount(
                CurrencyAmountFormatter.currencyFormatterSymbols.format(
                    usage.latestUsage?.totalCost?.abs()
                )
            )
        } else if(energyType == UsageEnergyType.PRODUCED) {
            // PRODUCED shows the produced total rather than a cost, and only when total is
            // non-null.
            usage.latestUsage?.total?.let {
                binding.amount.setAmount(denotationFormatter.format(it, UsageEnergyType.PRODUCED))
            }
        } else {
           // Any other type, such as SOLAR, only logs an error, and the amount view stays visible
           // with its previous value.
           Timber.e("${energyType.name} should not be used.")
        }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        // super.update runs for every item; only usage tile items are then rendered, and this
        // method ignores all other items.
        super.update(item, position)

        (item as? DynamicWidgetItem.UsageTileWidgetItem)?.let{
            if (it.hasNoUsageForEnergyType) {
                renderEmpty(it.energyType)
            } else {
                update(it.usage, it.energyType)
            }
        }
    }
}
