/*
 * Starts, or stops and rewinds, an AnimatedVectorDrawable used as this button's icon, keeping its
 * own reference in step with every setImageDrawable call.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Convenience wrapper around the regular FloatingActionButton for easy interaction with
 * possible AnimatedVectorDrawable resources.
 */
class AnimatableIconFloatActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs) {

    /**
     * Holds the current icon; when it is not an AnimatedVectorDrawable, setAnimationStateEnum does
     * nothing.
     */
    private var imageDrawable: Drawable? = drawable
    fun setAnimationStateEnum(animationStateEnum: AnimationStateEnum) {
        if (imageDrawable is AnimatedVectorDrawable) {
            // Any other state, RESET included, stops the animation and resets it to its first
            // frame.
            if (animationStateEnum == AnimationStateEnum.START) {
                (imageDrawable as AnimatedVectorDrawable).start()
            } else {
                (imageDrawable as AnimatedVectorDrawable).stop()
                (imageDrawable as AnimatedVectorDrawable).reset()
            }
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        imageDrawable = drawable
        super.setImageDrawable(drawable)
    }
}
