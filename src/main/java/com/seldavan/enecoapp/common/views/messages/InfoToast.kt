/*
 * Builds full-width custom toast notifications in success, error and info styles. InfoToast is a
 * ConstraintLayout that inflates its layout into itself and paints the dialog background. Each
 * companion factory creates a platform Toast and builds a fresh InfoToast. It then fills in the
 * title and message, swaps the holder background (and, for error and info, the icon) to the
 * variant's drawable, and installs the view on the toast. Only after that are the duration and
 * Gravity.FILL set and show() called.
 */
package com.seldavan.enecoapp.common.views.messages

import androidx.core.content.ContextCompat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ViewInfoToastBinding

class InfoToast(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument binding form attaches the inflated views directly under this
     * ConstraintLayout.
     */
    private val binding: ViewInfoToastBinding =
        ViewInfoToastBinding.inflate(context.getLayoutInflater(), this)

    init {
        // Runs after binding is inflated, because property initializers and init blocks execute in
        // declaration order.
        setBackgroundColor(getColor(R.color.dialog_background))
    }

    /**
     * Resolves the id through the view's getString extension before showing it.
     */
    fun setMessage(@StringRes resId: Int) {
        binding.message.text = getString(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.title.text = getString(resId)
    }

    fun setMessage(message: String) {
        binding.message.text = message
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    companion object {
        /**
         * Title visibility tracks the title argument: null hides it, anything else shows it. A
         * null message leaves the layout's message text untouched.
         */
        fun showAsSuccess(context: Context, title: String?, message: String?) {
            val toast = Toast(context)
            InfoToast(context).apply {
                layoutParams = LayoutParams(MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                title?.let(this::setTitle)
                message?.let(this::setMessage)
                binding.title.isVisible = title != null
                binding.toastHolder.background = getDrawable(R.drawable.toast_success_background)
                toast.view = this
            }

            toast.apply {
                duration = Toast.LENGTH_LONG
                // Gravity.FILL with zero offsets asks the toast to stretch along both axes, which
                // matches the MATCH_PARENT width set on the view.
                setGravity(Gravity.FILL, 0, 0)
                show()
            }
        }

        /**
         * Here the message is required and the title is a string resource id; a null title hides
         * the title view.
         */
        fun showAsSuccess(context: Context, message: String, @StringRes title: Int? = null) {
            val toast = Toast(context)
            InfoToast(context).apply {
                layoutParams = LayoutParams(MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                title?.let(this::setTitle)
                setMessage(message)
                binding.title.isVisible = title != null
                binding.toastHolder.background = getDrawable(R.drawable.toast_success_background)
                toast.view = this
            }

            toast.apply {
                duration = Toast.LENGTH_LONG
                setGravity(Gravity.FILL, 0, 0)
                show()
            }
        }

        /**
         * Unlike the other success overloads, this one only ever makes the title view visible and
         * never hides it. With a null title, the view keeps whatever visibility the layout gives
         * it. The caller chooses the duration.
         */
        fun showAsSuccess(
            context: Context,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            duration: Int = Toast.LENGTH_LONG,
        ) {
            val toast = Toast(context)
            InfoToast(context).apply {
                title?.let(this::setTitle)
                title?.let { binding.title.isVisible = true }
                message?.let(this::setMessage)
                layoutParams = LayoutParams(MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                binding.toastHolder.background = getDrawable(R.drawable.toast_success_background)
                toast.view = this
            }

            toast.apply {
                this.duration = duration
                setGravity(Gravity.FILL, 0, 0)
                show()
            }
        }

        /**
         * Error variant: it replaces the icon with ic_form_error and uses the error background.
         * The title view is shown only for a non-null title and otherwise keeps the layout's
         * default visibility.
         */
        fun showAsError(
            context: Context,
            title: String?,
            message: String,
            duration: Int = Toast.LENGTH_LONG,
        ) {
            val toast = Toast(context)
            InfoToast(context).apply {
                binding.icon.setImageDrawable(getDrawable(R.drawable.ic_form_error))
                layoutParams = LayoutParams(MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                title?.let { binding.title.text = it }
                title?.let { binding.title.isVisible = true }
                setMessage(message)
                binding.toastHolder.background = getDrawable(R.drawable.toast_error_background)
                toast.view = this
            }

            toast.apply {
                this.duration = duration
                setGravity(Gravity.FILL, 0, 0)
                show()
            }
        }

        /**
         * Resolves both ids against the passed context and delegates to the string overload, so
         * both error forms share identical styling.
         */
        fun showAsError(
            context: Context,
            @StringRes title: Int? = null,
            @StringRes message: Int,
            duration: Int = Toast.LENGTH_LONG,
        ) {
            showAsError(
                context,
                title?.let { context.getString(it) },
                context.getString(message),
                duration
            )
        }

        /**
         * Info variant: it swaps in the info icon and background and gives the title and message
         * the same text color.
         */
        fun showAsInfo(
            context: Context,
            title: String?,
            message: String,
            duration: Int = Toast.LENGTH_LONG,

        ) {
            val toast = Toast(context)
            InfoToast(context).apply {
                binding.icon.setImageDrawable(getDrawable(R.drawable.toast_info_icon))
                binding.icon.setPadding(convertToPixels(3f))
                layoutParams = LayoutParams(MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // The text color depends on the theme: afco_selfservice_background in dark theme,
                // white otherwise.
                val textColor = ContextCompat.getColor(
                    context,
                    if (context.isDarkTheme()) R.color.afco_selfservice_background else R.color.white
                )
                title?.let { binding.title.text = it }
                // The title is recolored only when a title exists, while the message always gets
                // the chosen color.
                title?.let { binding.title.setTextColor(textColor) }
                title?.let { binding.title.isVisible = true }
                binding.message.text = message
                binding.message.setTextColor(textColor)
                binding.toastHolder.background = getDrawable(R.drawable.toast_info_background)
                toast.view = this
            }

            toast.apply {
                this.duration = duration
                setGravity(Gravity.FILL, 0, 0)
                show()
            }
        }

        private fun hideMessage(toast: InfoToast) {
            toast.binding.message.isVisible = false
        }
    }
}
