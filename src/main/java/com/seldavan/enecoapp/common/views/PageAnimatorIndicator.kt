/*
 * Draws a row of bar indicators, one per page, plus an optional "n/total" label, and animates the
 * bars when the active page changes. Setting numberOfPages rebuilds all children, adding the bars
 * first and the label last, so each bar's child index equals its page index. A bar's static look
 * comes from its position relative to activePageIndex: before it is passed, at it is active, after
 * it is inactive. Changing activePageIndex animates every bar's width and gradient from its old
 * state to its new one after a 100 ms delay, and refreshes the label text. Colours come from XML
 * attributes read once at construction.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.DrawableColorGradientAnimation
import com.seldavan.enecoapp.common.ResizeWidthHeightAnimation
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.plusAssign

import kotlin.properties.Delegates

class PageAnimatorIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Each assignment rebuilds the views, even if the count is unchanged, and the new bars are
     * styled against the current activePageIndex.
     */
    var numberOfPages = 0
        set(value) {
            field = value
            initPages()
        }

    /**
     * Runs on every assignment, including one with the same value; in that case each bar animates
     * to the state it already has.
     */
    var activePageIndex: Int by Delegates.observable(0, { _, oldValue, newValue ->
        postDelayed({
            repeat(numberOfPages) {
                // this[it] relies on children 0 until numberOfPages being the bars, which
                // initPages ensures by adding the label last.
                val view = this@PageAnimatorIndicator[it]

                // getIndicatorWidth reads activePageIndex, which already holds the new value, so
                // only the bar at newValue targets the active width.
                val targetWidth = getIndicatorWidth(it)
                val resizeAnimation = ResizeWidthHeightAnimation(view, view.layoutParams.width, targetWidth)

                val animation = AnimationSet(false).apply {
                    this.plusAssign(resizeAnimation)
                    // The pair is (old colours, new colours), each holding a start and an end
                    // colour. They are passed to the animation as old start, new start, old end,
                    // new end.
                    this.plusAssign(
                        getEndColorGradient(it, newValue, oldValue).let { (current, passed) ->
                            DrawableColorGradientAnimation(
                                view,
                                current.first,
                                passed.first,
                                current.second,
                                passed.second,
                                cornerRadius.toFloat()
                            )
                        }
                    )
                }
                view.startAnimation(animation)

            }
            // Null when showLabel is false, so the label update is skipped.
            pagerTextView?.text = pagerText
        }, 100)
    })

    private var pagerTextView: TextView? = null

    /**
     * Must be read before numberOfPages is set, since initPages uses it to decide whether to add
     * the label. The init block reads it before its edit-mode preset.
     */
    private var showLabel = true

    private val passedColors: Pair<Int, Int>
    private val activeColors: Pair<Int, Int>
    private val inactiveColors: Pair<Int, Int>

    /**
     * The same radius is used for the static gradients and the animated ones.
     */
    private val cornerRadius = convertToPixels(2f)

    /**
     * Built fresh on each read. Example: activePageIndex 1 with numberOfPages 4 gives "2" at 1.2
     * times the size, followed by "/4" at 0.9 times.
     */
    private val pagerText: CharSequence
        get() {
            val numberStyleSpan = RelativeSizeSpan(1.2f)
            val postfixStyleSpan = RelativeSizeSpan(0.9f)
            val result = SpannableStringBuilder()

            // Span, append and set span for numbers
            var spanStart = result.length
            result.append("${activePageIndex + 1}")
            result.setSpan(
                numberStyleSpan,
                spanStart,
                result.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Span, append and set for 'postfix' / total count
            spanStart = result.length
            result.append("/$numberOfPages")
            result.setSpan(
                postfixStyleSpan,
                spanStart,
                result.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return SpannedString(result)
        }

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, R.styleable.PageAnimatorIndicator).apply {

            showLabel = getBoolean(
                R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_showLabel,
                true
            )

            // Attributes missing from the XML fall back to the app's colour resources. Inactive
            // and passed use one colour for both ends, which gives a flat gradient.
            activeColors = Pair(
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_activeStartColor,
                    this@PageAnimatorIndicator.getColor(R.color.page_animator_indicator_default_start)
                ),
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_activeEndColor,
                    this@PageAnimatorIndicator.getColor(R.color.page_animator_indicator_default_end)
                )
            )
            inactiveColors = Pair(
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_inactiveStartColor,
                    this@PageAnimatorIndicator.getColor(R.color.page_indicator_inactive)
                ),
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_inactiveEndColor,
                    this@PageAnimatorIndicator.getColor(R.color.page_indicator_inactive)
                )
            )
            passedColors = Pair(
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_passedStartColor,
                    this@PageAnimatorIndicator.getColor(R.color.seldavan_donkerrood)
                ),
                getColor(
                    R.styleable.PageAnimatorIndicator_pageAnimatorIndicator_passedEndColor,
                    this@PageAnimatorIndicator.getColor(R.color.seldavan_donkerrood)
                )
            )

            recycle()
        }

        // Gives the layout preview four bars to draw.
        if (isInEditMode) {
            numberOfPages = 4
        }
    }

    private fun initPages() {
        // Clears the old bars and label before adding the new ones.
        removeAllViews()

        repeat(numberOfPages) {
            addView(createIndicatorView(it))
        }

        if (showLabel) {
            createPageTextView().also {
                addView(it)
                pagerTextView = it
            }
        }
    }

    private fun getIndicatorWidth(pageIndex: Int): Int {
        return if (pageIndex == activePageIndex) {
            resources.getDimensionPixelSize(R.dimen.meterreading_page_active)
        } else {
            resources.getDimensionPixelSize(R.dimen.meterreading_page_inactive)
        }
    }

    private fun getIndicatorLayoutParams(pageIndex: Int): LayoutParams {
        return LayoutParams(
            getIndicatorWidth(pageIndex),
            resources.getDimensionPixelSize(R.dimen.page_indicator_height)
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Every bar, including the last, gets the end margin, which also spaces the label away
            // from the bars.
            marginEnd =
                resources.getDimensionPixelSize(R.dimen.meterreading_page_margin)
        }
    }

    private fun createIndicatorView(pageIndex: Int) =
        View(context).apply {
            layoutParams = getIndicatorLayoutParams(pageIndex)
            background = getIndicatorBackground(pageIndex)
        }

    /**
     * Example with activePageIndex 2: pages 0 and 1 are passed, page 2 is active, and page 3 and
     * beyond are inactive.
     */
    private fun getIndicatorBackground(pageIndex: Int): Drawable {
        return when {
            pageIndex == activePageIndex -> createGradientDrawable(activeColors)
            pageIndex < activePageIndex -> createGradientDrawable(passedColors)
            else -> createGradientDrawable(inactiveColors)
        }
    }

    /**
     * Runs diagonally from top left to bottom right, with the first colour at the top-left corner.
     */
    private fun createGradientDrawable(colors: Pair<Int, Int>) =
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(colors.first, colors.second)
        ).apply {
            cornerRadius = this@PageAnimatorIndicator.cornerRadius.toFloat()
        }

    private fun createPageTextView(): TextView {
        return TextView(context, null, R.style.TextBody, R.style.TextBody).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            text = pagerText
        }
    }

    /**
     * Target colours follow the same rule as getIndicatorBackground but measured against newIndex;
     * the old colours come from getPreviousColors.
     */
    private fun getEndColorGradient(viewIndex: Int, newIndex: Int, previousIndex: Int): Pair<Pair<Int, Int>, Pair<Int, Int>> {
        val gradient = when {
            viewIndex == newIndex -> Pair(getPreviousColors(viewIndex, newIndex, previousIndex), activeColors)
            viewIndex < newIndex -> Pair(getPreviousColors(viewIndex, newIndex, previousIndex), passedColors)
            else -> Pair(getPreviousColors(viewIndex, newIndex, previousIndex), inactiveColors)
        }
        return gradient
    }

    /**
     * Example going from 2 to 3: bar 2 was active, bar 3 and beyond were inactive and bars 0 and 1
     * were passed, so bar 2 animates from active to passed and bar 3 from inactive to active. A
     * jump from 0 to 3 moves bars 1 and 2 from inactive to passed.
     */
    private fun getPreviousColors(viewIndex: Int, newIndex: Int, previousIndex: Int): Pair<Int, Int> {
        return when {
            viewIndex == previousIndex -> activeColors
            viewIndex > previousIndex -> inactiveColors
            else -> passedColors
        }
    }

}
