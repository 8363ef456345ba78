// Stand-in for the feedback SDK's form dialog (com.lorrovia.sdk, not to be had): a passive
// feedback form with a rating and a comment. Sending broadcasts the entries and closes the form
// with its result; dismissing it closes the form unsent.
package com.lorrovia.sdk.ubform.sdk.form

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.utils.ext.sendEntriesBroadcast
import org.json.JSONObject

class FeedbackFormFragment : DialogFragment(), FormClient {
    private var closed = false

    override fun getFragment(): DialogFragment = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val rating = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
        }
        val comment = EditText(context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // at its own width: stretched, the bar draws its stars wider than the rating
            addView(rating, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(comment)
        }
        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val entries = JSONObject()
                    .put("formId", requireArguments().getString(KEY_FORM_ID))
                    .put("rating", rating.rating.toInt())
                    .put("comment", comment.text.toString())
                context.sendEntriesBroadcast(entries.toString())
                close(FeedbackResult(rating.rating.toInt(), FeedbackResult.INDEX_NOT_ABANDONED, true))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        close(FeedbackResult(FeedbackResult.RATING_NOT_GIVEN, 0, false))
    }

    private fun close(result: FeedbackResult) {
        if (!closed) {
            closed = true
            Lorrovia.onFormClosed(FormType.PASSIVE_FEEDBACK, result)
        }
    }

    companion object {
        private const val KEY_FORM_ID = "formId"

        fun newInstance(formId: String) = FeedbackFormFragment().apply {
            arguments = Bundle().apply { putString(KEY_FORM_ID, formId) }
        }
    }
}
