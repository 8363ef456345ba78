/*
 * Wraps a RatingBar in an AccessibilitySeekView to show five whole stars that speak as one
 * accessible element. The inner bar is hidden from accessibility. A rating change stores the
 * matching star text on it and sends an announcement. When the event is filled, the outer view
 * joins the fixed prompt with that text before it is spoken.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RatingBar
import androidx.annotation.ColorInt
import com.lorrovia.sdk.ubform.R

/**
 * RatingBar class used to show multiple star forms in SDK.
 */
internal class StarRatingBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AccessibilitySeekView<RatingBar>(
        context,
        attrs,
        defStyleAttr
    ) {
    override val view: RatingBar by lazy {
        // Setting max equal to numStars with a stepSize of 1 limits ratings to the whole numbers 0
        // to 5.
        RatingBar(ContextThemeWrapper(context, R.style.UbCustomRatingBar), null, 0).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.numStars = NUMBER_OF_STARS
            it.max = NUMBER_OF_STARS
            it.stepSize = 1f
            it.isFocusable = false
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
    override val descriptionString: String by lazy {
        context.getString(R.string.ub_element_mood_select_rating, NUMBER_OF_STARS)
    }
    private val starStrings: Array<String> by lazy {
        context.resources.getStringArray(R.array.ub_element_mood_stars)
    }

    /**
     * Optional Listener for the [StarRatingBar]
     */
    fun setOnRatingBarChangeListener(onRatingChanged: (rating: Int) -> Unit) {
        view.setOnRatingBarChangeListener { _, rating, _ ->
            val index = rating.toInt() - 1
            view.contentDescription = if (index > -1) starStrings[index] else null
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            onRatingChanged.invoke(rating.toInt())
        }
    }

    fun setProgressDrawable(drawable: LayerDrawable?) {
        view.progressDrawableTiled = drawable
    }

    fun applyAccentColor(@ColorInt accentColor: Int) {
        // Expects the progress drawable to be a LayerDrawable with at least three layers, or the
        // cast fails. SRC_ATOP replaces each layer's color but keeps its alpha shape.
        val stars = view.progressDrawable as LayerDrawable
        stars.getDrawable(0).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(2).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        // This runs before super so the event carries the new text. For example, a rating of 3
        // gives the prompt followed by the third star string.
        contentDescription =
            view.contentDescription?.let { "$descriptionString $it" } ?: descriptionString
        super.onPopulateAccessibilityEvent(event)
    }

    fun getRating() = view.rating.toInt()

    fun setRating(rating: Int) {
        view.rating = rating.toFloat()
    }

    init {
        this.id = R.id.ub_element_star
        this.contentDescription = descriptionString
        addView(view)
    }

    internal companion object {
        private const val NUMBER_OF_STARS: Int = 5
    }
}
