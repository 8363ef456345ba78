package com.seldavan.enecoapp.mandate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewMandateStatusBinding
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate.MandateType

/**
 * This view visualizes a mandate: title, body and success text.
 * Before the mandate is accepted the accept button is shown, afterwards the enabled box.
 * The accept and change buttons notify the click listener and open the mandate screen.
 */
class MandateStatusView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Default is a no-op, so the buttons still open the mandate screen when no listener has been
     * set.
     */
    private var onMandateClickListener: (MandateType) -> Unit = {  }
    private val binding = ViewMandateStatusBinding.inflate(context.layoutInflater, this, true)

    /**
     * Exactly one of the enabled box and the accept button is visible at a time.
     */
    fun setAccepted(accepted: Boolean) {
        binding.enabledBox.isVisible = accepted
        binding.acceptButton.isVisible = !accepted
    }

    fun setChangeButtonText(text: String?) {
        binding.changeButtonText.setText(text)
    }

    fun setMandateClickListener(mandateListener: (MandateType) -> Unit) {
        this.onMandateClickListener = mandateListener
    }

    /**
     * Must be called before the buttons react, since their click listeners are only attached here;
     * calling it again replaces them with the new type.
     */
    fun update(mandateType: MandateType) {
        binding.titleText.setText(mandateType.getTitle())
        binding.textText.setText(mandateType.getBodyText())
        binding.successText.setText(mandateType.getSuccessText())

        // The listener is read at click time, so a listener set after update still receives the
        // click.
        binding.acceptButton.setClickListenerAvoidingDoubleClicks {
            onMandateClickListener.invoke(mandateType)
            jumpToMandate(mandateType)
        }
        binding.changeButton.setClickListenerAvoidingDoubleClicks {
            onMandateClickListener.invoke(mandateType)
            jumpToMandate(mandateType)
        }
    }

    /**
     * Starts the activity from the view's own context.
     */
    private fun jumpToMandate(mandateType: MandateType) {
        context.startActivity(MandateActivity.getIntent(context, mandateType))
    }

}
