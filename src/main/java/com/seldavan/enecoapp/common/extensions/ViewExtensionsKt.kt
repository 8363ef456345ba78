package com.seldavan.enecoapp.common.extensions

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

/**
 * How long after a click the same view ignores further clicks.
 */
private const val DOUBLE_CLICK_GUARD_MS = 1000L

/**
 * Runs [action] on a click, ignoring clicks that follow within a second, so one tap cannot start
 * the same thing twice.
 */
fun View.setClickListenerAvoidingDoubleClicks(action: () -> Unit) {
    var guarded = false
    setOnClickListener {
        if (!guarded) {
            guarded = true
            action()
            postDelayed({ guarded = false }, DOUBLE_CLICK_GUARD_MS)
        }
    }
}

fun View.getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun View.getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

fun View.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = true): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * Sets the given margins; a margin left out keeps its value. Does nothing for a view without
 * margin layout params.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * Sets the given width and height; a size left out keeps its value.
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/**
 * Shows the view when [visible], else gives it [hiddenVisibility].
 */
fun View.setVisibility(visible: Boolean, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/**
 * Loads [animation], runs [animationStart] when it starts and [animationEnd] when it ends, and
 * starts it on this view.
 */
fun View.loadAndStartAnimation(
    @AnimRes animation: Int,
    animationStart: () -> Unit = {},
    animationEnd: () -> Unit = {}
): Animation {
    val loaded = AnimationUtils.loadAnimation(context, animation)
    loaded.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = animationStart()
        override fun onAnimationEnd(animation: Animation) = animationEnd()
        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(loaded)
    return loaded
}

/**
 * Grows the view's height from [collapsedHeight] to [expandedHeight] (its measured height when
 * not given) in [animationTime] milliseconds.
 */
fun View.expandWithSlideAnimation(
    animationTime: Long,
    collapsedHeight: Int = 0,
    expandedHeight: Int? = null
) {
    val targetHeight = expandedHeight ?: run {
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        measuredHeight
    }
    layoutParams.height = collapsedHeight
    visibility = View.VISIBLE
    startAnimation(heightAnimation(collapsedHeight, targetHeight, animationTime))
}

/**
 * Shrinks the view's height to [collapsedHeight] in [animationTime] milliseconds; at 0 the view
 * ends up gone.
 */
fun View.collapseWithSlideAnimation(animationTime: Long, collapsedHeight: Int = 0) {
    val animation = heightAnimation(height, collapsedHeight, animationTime)
    if (collapsedHeight == 0) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }
    startAnimation(animation)
}

private fun View.heightAnimation(from: Int, to: Int, duration: Long): Animation =
    object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.height = (from + (to - from) * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }.apply { this.duration = duration }

fun ViewPager.onPageSelectedListener(onPageSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onPageSelected(position)
    })
}

/**
 * A screen at most 360dp wide, where the larger texts do not fit.
 */
fun View.isSmallScreen(): Boolean = resources.configuration.screenWidthDp <= 360

fun View.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun View.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Makes the view react to touches up to [extraPixels] beyond each of its edges.
 */
fun View.expandViewHitAreaBy(extraPixels: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val hitRect = Rect()
        getHitRect(hitRect)
        hitRect.inset(-extraPixels, -extraPixels)
        parentView.touchDelegate = android.view.TouchDelegate(hitRect, this)
    }
}

/**
 * All views of [type] in this view's tree, depth first.
 */
fun <T : View> ViewGroup.getViewsByType(type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (type.isInstance(child)) {
            found.add(type.cast(child)!!)
        }
        if (child is ViewGroup) {
            found.addAll(child.getViewsByType(type))
        }
    }
    return found
}

fun View.convertToPixels(dip: Float): Int = context.convertToPixels(dip)
