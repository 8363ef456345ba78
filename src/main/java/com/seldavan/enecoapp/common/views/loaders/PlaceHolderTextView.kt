/*
 * Text view that doubles as a shimmer placeholder. A matching UIState.Loading hides the text,
 * sizes the view to a stack of bars and slides a three-color gradient across them; any other
 * matching state brings back the text and wrap-content height. Styled attributes read once in init
 * set bar height, line count, show delay and width reset. One ValueAnimator is created on the
 * first load and reused, restarted on attach while loading and cancelled on detach.
 */
package com.seldavan.enecoapp.common.views.loaders

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableAttributedText
import com.seldavan.enecoapp.util.setText
import com.google.android.material.textview.MaterialTextView

open class PlaceHolderTextView(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {
    var key: String = "default"
    private var loading: Boolean = false

    private var shaderPaint: Paint? = null
    private val transparentPaint = Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }
    /**
     * Must hold exactly three colors to match the stops 0, 0.5 and 1 given to LinearGradient,
     * which rejects arrays of differing length.
     */
    var shaderColors: IntArray = intArrayOf(
        getColor(R.color.content_loading_background_start),
        getColor(R.color.content_loading_background_end),
        getColor(R.color.page_bg)
    )
        set(value) {
            field = value
            invalidate()
        }
    private var animator: ValueAnimator? = null
    private val radius = convertToPixels(5f)
    private var rectList = mutableListOf<RectF>()
    /**
     * Height in pixels of one placeholder bar; it defaults to placeholder_loader_height and can be
     * overridden by the styled attribute.
     */
    var customHeight = resources.getDimensionPixelSize(R.dimen.placeholder_loader_height)
        set(value) {
            field = value
            invalidate()
        }
    private var customLines = 1
    private val customPadding = convertToPixels(5f)
    private val startDelay: Long
    /**
     * Setting it also sets visibility. Setting it to true ends any loading, and while it is false
     * setUiState ignores every state.
     */
    var viewVisible: Boolean = true
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
            if (viewVisible)
                stopLoading()
        }
    /**
     * animatedValue runs from -1 to 1 over ANIMATION_DURATION, repeating forever, and sets the
     * gradient offset.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        val animatedValue = valueAnimator.animatedValue as Float
        updateGradient(width, animatedValue)
        invalidate()
    }
    /**
     * When true, stopLoading also switches width to WRAP_CONTENT and clears minimumWidth.
     */
    private var resetMinWidth: Boolean

    init {
        minWidth = getResources().getDimensionPixelSize(R.dimen.placeholder_loader_min_width)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.PlaceHolderTextView)

        if (ta.hasValue(R.styleable.PlaceHolderTextView_placeHolderTextView_height))
            customHeight = ta.getDimensionPixelSize(
                R.styleable.PlaceHolderTextView_placeHolderTextView_height,
                ta.resources.getDimensionPixelSize(R.dimen.placeholder_loader_height)
            )

        if (ta.hasValue(R.styleable.PlaceHolderTextView_placeHolderTextView_lines))
            customLines =
                ta.getInteger(R.styleable.PlaceHolderTextView_placeHolderTextView_lines, 1)

        startDelay = ta.getInteger(
            R.styleable.PlaceHolderTextView_placeHolderTextView_startDelay,
            START_DURATION
        ).toLong()

        resetMinWidth = ta.getBoolean(
            R.styleable.PlaceHolderTextView_placeHolderTextView_resetMinWidth, false
        )

        ta.recycle()
    }

    /**
     * Reads layoutParams, so the view must already be in a parent. It undoes the fixed height set
     * by setLoaderHeight.
     */
    private fun adjustLayoutParams() {
        val params = layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        if (resetMinWidth) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            minimumWidth = 0
        }

        requestLayout()
    }

    private fun createShaderPaint(): Paint {
        return Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                shaderColors,
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun drawBackground(canvas: Canvas, rectF: List<RectF>, mPaint: Paint) {
        rectF.forEach { rectangle ->
            canvas.drawRoundRect(rectangle, radius.toFloat(), radius.toFloat(), mPaint)
        }
    }

    /**
     * The height covers every bar plus the gaps between bars: 3 lines of height 20 with padding 5
     * give 3*20 + 2*5 = 70 pixels. Reassigning layoutParams requests a new layout.
     */
    private fun setLoaderHeight() {
        val params = layoutParams
        params.height = customLines * customHeight + (customLines - 1) * customPadding

        layoutParams = params
    }

    private fun setDrawText(value: Boolean) {
        drawText = value
        invalidate()
    }

    private var drawText = true
    /**
     * The view goes INVISIBLE at once and is shown after startDelay. The animator is reused across
     * loads, so its update listener is attached only once.
     */
    private fun startLoading() {
        setLoaderHeight()
        animator = animator ?: ValueAnimator.ofFloat(-1f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(animatorUpdateListener)
        }

        this.visibility = View.INVISIBLE
        postDelayed({
            // viewVisible is checked again because it may have become false during the delay; the
            // animator starts only if loading has not stopped and the view is still attached.
            if (viewVisible)
                visibility = View.VISIBLE
            if (loading && isAttachedToWindow)
                animator?.start()
        }, startDelay)
        // Set after scheduling but before the delayed block runs, so that block sees true unless
        // stopLoading ran in between.
        loading = true
        invalidate()
    }

    /**
     * Reverses startLoading: the text is drawn again, the height goes back to wrap content, the
     * animation is cancelled and onDraw uses the transparent paint.
     */
    private fun stopLoading() {
        setDrawText(true)
        adjustLayoutParams()
        animator?.cancel()
        loading = false
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A placeholder that is still loading animates again once it is shown again.
        if (loading)
            animator?.start()
    }

    /**
     * Loading stays true here, so onAttachedToWindow can restart the cancelled animator.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    // Shifts the gradient horizontally by the animated fraction of the view width
    private fun updateGradient(width: Int, animatedValue: Float) {
        // With width 200 and value -0.5, the gradient runs from x -100 to 100, which puts the
        // middle color at the left edge. At 1 it starts at x 200, so CLAMP fills the view with the
        // first color.
        val shader = LinearGradient(
            width * animatedValue, 0f, width * animatedValue + width, 0f,
            shaderColors,
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        shaderPaint?.shader = shader
    }

    public override fun onDraw(canvas: Canvas) {
        if (shaderPaint == null) {
            shaderPaint = createShaderPaint()
        }

        // Bars are built once, on the first draw, from the width at that moment. Each bar is
        // customHeight tall and sits at a multiple of customHeight + customPadding.
        if (rectList.isEmpty() && customLines >= 0) {
            for (i in 0..customLines) {
                val top = i.toFloat() * (customHeight + customPadding)
                rectList.add(
                    RectF(
                        0f,
                        top,
                        width.toFloat(),
                        top + customHeight
                    )
                )
            }
        }
        val p = if (loading) shaderPaint else transparentPaint
        if (p != null && rectList.isNotEmpty())
            drawBackground(canvas, rectList, p)

        // drawText is false from a Loading state until stopLoading, so the text stays hidden while
        // the bars show.
        if (drawText) {
            super.onDraw(canvas)
        }
    }

    /**
     * Both branches go through setUiState, so the key and viewVisible checks apply. The text is
     * set before the success state.
     */
    fun setLoadableAttributedText(loadableAttributedText: LoadableAttributedText) {
        when (loadableAttributedText) {
            is LoadableAttributedText.Loading -> setUiState(UIState.Loading())
            is LoadableAttributedText.Value -> {
                setText(loadableAttributedText.value)
                setUiState(UIState.Success())
            }
        }
    }

    fun setUiState(state: UIState) {
        if (viewVisible && key == state.key) {
            when (state) {
                is UIState.Loading -> {
                    setDrawText(false)
                    startLoading()
                }
                else -> {
                    stopLoading()
                }
            }
        }
    }

    companion object {
        private const val START_DURATION = 300
        private const val ANIMATION_DURATION: Long = 2000
    }

}
