/*
 * Turns a press into repeated increment or decrement clicks. A touch down fires
 * onIncDecPressClicked once, and holding the button starts a main-thread coroutine that keeps
 * firing the same callback at shorter and shorter intervals. The long-click listener stores that
 * coroutine in pressJob, and touch up, touch cancel or detaching from the window cancels it. The
 * touch listener returns false so the view still gets the events it needs to detect the long
 * press.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.colorPrimary
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewLongpressIncDecButtonBinding
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LongPressIncDecButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewLongpressIncDecButtonBinding.inflate(context.layoutInflater, this)

    /**
     * Defaults to a no-op, so presses do nothing until the owner assigns a callback. It is read on
     * every tick, so a new value takes effect during a hold.
     */
    var onIncDecPressClicked: () -> Unit = {}
    private var pressJob: Job? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LongPressIncDecButton).apply {

            if (hasValue(R.styleable.LongPressIncDecButton_LongPressIncDecButton_icon)) {
                getDrawable(R.styleable.LongPressIncDecButton_LongPressIncDecButton_icon)?.also { drawable ->
                    if (hasValue(R.styleable.LongPressIncDecButton_LongPressIncDecButton_tint)) {
                        getColor(
                            R.styleable.LongPressIncDecButton_LongPressIncDecButton_tint,
                            context.colorPrimary
                        ).also { colorInt ->
                            drawable.setTint(colorInt)
                        }
                    }

                    binding.button.setImageDrawable(drawable)
                }
            }

            if (hasValue(R.styleable.LongPressIncDecButton_LongPressIncDecButton_contentDescription)) {
                binding.button.contentDescription =
                    getString(R.styleable.LongPressIncDecButton_LongPressIncDecButton_contentDescription)
            }

            getColorStateList(R.styleable.LongPressIncDecButton_LongPressIncDecButton_background)

            recycle()
        }

        // Replaces any background set in the layout with a selector that changes colour while
        // pressed.
        background = DrawableBuilders.selector {
            normal = DrawableBuilders.drawable(color = getColor(R.color.panel_bg))
            pressed = DrawableBuilders.drawable(color = getColor(R.color.fab_secondary_color))
        }

        setOnLongClickListener {
            // Started on the main thread so onIncDecPressClicked runs on the UI thread; the job
            // outlives the view unless cancelled by ACTION_UP, ACTION_CANCEL or detach.
            pressJob = GlobalScope.launch(Dispatchers.Main) {
                // Starting at 300 ms, repeats come 300, 150, 75 and 37 ms apart, then every 25 ms
                // until the job is cancelled.
                doClick(pressDelay = 300L)
            }
            true
        }

        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                pressJob?.cancel()
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                // A short tap therefore counts once, and a hold adds repeats only after the
                // long-press timeout.
                onIncDecPressClicked.invoke()
            }
            false
        }
    }

    // Repeats the click, halving the delay each time down to MIN_DELAY
    private tailrec suspend fun doClick(pressDelay: Long) {
        // Cancelling pressJob throws here, which is the only way this endless tail-recursive loop
        // ends.
        delay(pressDelay)
        onIncDecPressClicked.invoke()
        val interval = maxOf(pressDelay / 2, MIN_DELAY)
        doClick(interval)
    }

    override fun onDetachedFromWindow() {
        pressJob?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MIN_DELAY = 25L
    }
}
