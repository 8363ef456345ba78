package com.seldavan.enecoapp.common.views.loaders

import androidx.annotation.Keep

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.extensions.textColorPrimary
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.ViewLoaderButtonBinding
import com.seldavan.enecoapp.util.coroutines.delayed
import kotlinx.coroutines.Job

/**
 * [ConstraintLayout] Overlay on top of [Button] to apply some default condition on states.
 *
 * Basically, this kind of view is a general implementation of a button for our project.
 */
class LoaderButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.loaderButtonStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * @see [ArrowDirection]
     */
    var arrowDirection: ArrowDirection = ArrowDirection.GONE
        set(value) {
            // Exactly one arrow or none is visible afterwards; the other arrow is always hidden.
            field = value
            when (field) {
                ArrowDirection.GONE -> {
                    binding.leftArrow.visibility = View.GONE
                    binding.rightArrow.visibility = View.GONE
                }
                ArrowDirection.LEFT -> {
                    binding.leftArrow.visibility = View.VISIBLE
                    binding.rightArrow.visibility = View.GONE
                }
                ArrowDirection.RIGHT -> {
                    binding.rightArrow.visibility = View.VISIBLE
                    binding.leftArrow.visibility = View.GONE
                }
            }
        }

    /**
     * True only when the spinner is currently hidden and loading starts, so repeated loading calls
     * do not restart the delay.
     */
    private fun fromGoneToVisible(loading: Boolean): Boolean =
        binding.progressBar.visibility == GONE && loading

    /**
     * _[delayBeforeLoading] value_: Delay in ms before considering to display the spinner:
     * In fact, a short loading state must not display spinner,
     * then this value allow to define the waiting cursor before switching to loading state.
     */
    private var delayBeforeLoading: Long = 1000

    /**
     * Indicate the label of this button.
     */
    var buttonLabel: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    /**
     * Kept so setUiState can block clicks while loading; null until a listener is set.
     */
    private var loadingAwareOnClickListener: LoadingAwareOnClickListener? = null

    /**
     * This parameter is not used. Default label text color.
     */
    private var originalColor: Int = 0

    @Keep
    fun setEnable(enable: Boolean) {
        isEnabled = enable
    }

    /**
     * Pending delayed reveal of the spinner; cancelled whenever loading restarts or stops.
     */
    private var job: Job? = null

    /**
     * Keeps the clickable state and the label in line with the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        // Clickability follows enabled state so a disabled button swallows no clicks through the
        // label.
        super.setEnabled(enabled)
        isClickable = enabled
        binding.label.isEnabled = enabled
    }

    /**
     * _[loading] value_: When setting to true, spinner will appear after a given [delayBeforeLoading], (defined in millis).
     */
    fun setLoading(loading: Boolean) {
        when {
            // With the default delay of 1000 ms, a loading phase shorter than one second never
            // shows the spinner.
            fromGoneToVisible(loading) -> {
                // Cancels an older pending reveal so only one delayed job can show the spinner.
                job?.cancel()
                job = delayed(delayBeforeLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
            toGone(loading) -> {
                // Cancelling first stops a pending reveal from showing the spinner after loading
                // has ended.
                job?.cancel()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Any non-loading call hides the spinner, even if it was already hidden.
     */
    private fun toGone(loading: Boolean) = !loading

    /**
     * Inner View bindings.
     */
    private val binding = ViewLoaderButtonBinding.inflate(context.getLayoutInflater(), this)

    /**
     * Key matched against [UIState.key] in [setUiState].
     */
    var key = "default"

    init {
        // Make the label itself clickable.
        binding.label.isClickable = true

        // Use styleable
        val defaultArrow = arrowDirection
        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.LoaderButtonView,
                DEFAULT_STYLE_ATTR,
                DEFAULT_STYLE_RES
        )

        // Setup view based on bound values
        if (array.hasValue(R.styleable.LoaderButtonView_loaderButtonView_label)) {
            binding.label.text = array.getString(R.styleable.LoaderButtonView_loaderButtonView_label)
        }
        // When both attributes are set, android:text wins because it is applied last.
        if (array.hasValue(R.styleable.LoaderButtonView_android_text)) {
            binding.label.text = array.getString(R.styleable.LoaderButtonView_android_text)
        }
        if (array.hasValue(R.styleable.LoaderButtonView_loaderButtonView_key))
            // A key attribute that resolves to null falls back to the default key.
            key = array.getString(R.styleable.LoaderButtonView_loaderButtonView_key) ?: "default"

        binding.progressBar.indeterminateTintList =
                array.getColorStateList(R.styleable.LoaderButtonView_foregroundColor)

        with(
                array.getColor(
                        R.styleable.LoaderButtonView_foregroundColor,
                        ContextCompat.getColor(context, R.color.white)
                )
        ) {
            binding.leftArrow.arrowColor = this
            binding.rightArrow.arrowColor = this
        }

        // Going through the setter applies arrow visibility; unknown positions become RIGHT.
        arrowDirection = ArrowDirection.create(
                array.getInt(
                        R.styleable.LoaderButtonView_arrowPosition,
                        defaultArrow.position
                )
        )

        if (array.hasValue(R.styleable.LoaderButtonView_android_textColor)) {
            val textColor =
                    array.getColor(
                            R.styleable.LoaderButtonView_android_textColor, context.textColorPrimary
                    )
            binding.label.setTextColor(textColor)
        } else {
            binding.label.setTextAppearance(
                    array.getResourceId(R.styleable.LoaderButtonView_android_textAppearance, -1)
            )
        }

        // Reapplies the text color as a state list so disabled and pressed colors are kept,
        // replacing the single color set above.
        if (array.hasValue(R.styleable.LoaderButtonView_android_textColor))
            binding.label.setTextColor(array.getColorStateList(R.styleable.LoaderButtonView_android_textColor))

        delayBeforeLoading =
                array.getInteger(R.styleable.LoaderButtonView_loaderButtonView_delayBeforeLoading, 1000).toLong()


        // Both values are defined on purpose then one be erased by their value, if they exist.
        var top: Int
        var bottom: Int
        // A vertical padding overrides top and bottom; otherwise each falls back to the label's
        // own padding.
        if (array.hasValue(R.styleable.LoaderButtonView_android_paddingVertical)) {
            val vertical =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingVertical, binding.label.paddingTop
                    )
            top = vertical
            bottom = vertical
        } else {
            top =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingTop, binding.label.paddingTop
                    )
            bottom =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingBottom, binding.label.paddingBottom
                    )
        }

        // Both values are defined on purpose then one be erased by their value, if they exist.
        val left: Int
        val right: Int
        // A horizontal padding overrides start and end; otherwise each falls back to the label's
        // own padding.
        if (array.hasValue(R.styleable.LoaderButtonView_android_paddingHorizontal)) {
            val horizontal =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingHorizontal,
                            binding.label.paddingStart
                    )
            left = horizontal
            right = horizontal
        } else {
            left =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingStart, binding.label.paddingStart
                    )
            right =
                    array.getDimensionPixelOffset(
                            R.styleable.LoaderButtonView_android_paddingEnd, binding.label.paddingEnd
                    )
        }

        // Padding is applied to this container, not to the label whose padding served as default.
        setPadding(left, top, right, bottom)
        // Recycled only after every attribute has been read.
        array.recycle()
        originalColor = binding.label.textColors.defaultColor
    }

    /**
     * Override current click listener to allow to handle current loading state.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (onClickListener != null) {
            val onClick = LoadingAwareOnClickListener(onClickListener)
            super.setOnClickListener(onClick)
            // The same wrapper goes on the label because the label is clickable and would
            // otherwise consume taps.
            binding.label.setOnClickListener(onClick)
            loadingAwareOnClickListener = onClick
        }
    }

    /**
     * Apply the new label text size.
     *
     * @param size value to apply inside the label view.
     */
    fun setLabelTextSize(size: Float) {
        binding.label.textSize = size
    }

    /**
     * Apply the new spinner coloring.
     *
     * @param colorList value to apply on spinner.
     */
    fun setProgressColor(colorList: ColorStateList?) {
        binding.progressBar.indeterminateTintList = colorList
    }

    fun setUiState(state: UIState) {
        // States for other keys are ignored, leaving loading and click blocking unchanged.
        if (key == state.key) {
            val isBusy = state is UIState.Loading
            // Clicks are blocked immediately, while the spinner itself may appear only after the
            // delay.
            loadingAwareOnClickListener?.loading = isBusy
            setLoading(isBusy)
        }
    }

    /**
     * [LoadingAwareOnClickListener] is listening click event and delegates when out of loading state only.
     */
    class LoadingAwareOnClickListener(private val delegate: OnClickListener) : OnClickListener {
        var loading: Boolean = false

        override fun onClick(view: View) {
            if (!loading) {
                delegate.onClick(view)
            }
        }
    }

}
