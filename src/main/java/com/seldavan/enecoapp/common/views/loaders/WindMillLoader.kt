/*
 * Layout whose binding.wiekus child spins with an endless RotateAnimation while a matching
 * UIState.Loading is set. Loading starts the spin at once but delays visibility by 1000 ms through
 * a Job from delayed. Any other matching state cancels both and hides the layout. startImmediately
 * spins the windmill outside the state path.
 */
package com.seldavan.enecoapp.common.views.loaders

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.CustomViewMillloaderBinding
import com.seldavan.enecoapp.util.coroutines.delayed
import kotlinx.coroutines.Job

class WindMillLoader(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    companion object {
        const val DEFAULT_DURATION = 4000
    }
    /**
     * Inflates with this view as parent, so the windmill becomes a child of this layout.
     */
    private val binding = CustomViewMillloaderBinding.inflate(
        context.getLayoutInflater(), this
    )

    var key: String = "default"
    var duration: Int = DEFAULT_DURATION
    var scale: Float = 1f
        set(value) {
            field = value
            // Posted so that height is measured before the translation is computed.
            post { applyScaleTransformation(scale) }
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.WindMillLoader
            )
            // Milliseconds per full turn, read from the attribute, with DEFAULT_DURATION 4000 as
            // the fallback.
            duration = typedArray.getInteger(
                R.styleable.WindMillLoader_WindMillLoader_animationDuration, DEFAULT_DURATION
            )
            typedArray.recycle()
        }
    }

    // Scales the view and shifts it so the scaled content stays vertically centered
    private fun applyScaleTransformation(scale: Float) {
        scaleX = scale
        scaleY = scale

        // Example: height 200 and scale 0.5 give translationY 50.
        val translateY = height * (1 - scale) / 2
        translationY = translateY
    }

    private var job: Job? = null
    private var rotateAnimation: Animation? = null
    private fun fromGoneToVisibile(loading: Boolean) = visibility == GONE && loading
    private fun toGone(loading: Boolean) = loading.not()

    /**
     * A true while already VISIBLE is ignored, so the spin is not restarted. A second true while
     * still GONE restarts the 1000 ms wait and the animation.
     */
    private fun setLoading(loading: Boolean) {
        if (fromGoneToVisibile(loading)) {
            job?.cancel()
            job = delayed(1000L) { visibility = VISIBLE }
            rotateAnimation = createAndStartAnimation()
        } else if (toGone(loading)) {
            stopLoading()
        }
    }

    private fun createAndStartAnimation(): RotateAnimation {
        // A pivot at 0.5 of its own size on both axes turns the windmill about its centre. The
        // linear interpolator keeps the speed even across repeats.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = this@WindMillLoader.duration.toLong()
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.wiekus.startAnimation(rotateAnimation)
        return rotateAnimation
    }

    private fun stopLoading() {
        job?.cancel()
        rotateAnimation?.cancel()
        visibility = GONE
    }

    fun setUiState(state: UIState) {
        if (key == state.key) {
            setLoading(state is UIState.Loading)
        }
    }

    fun startImmediately() {
        rotateAnimation = createAndStartAnimation()
    }
}
