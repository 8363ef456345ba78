/*
 * Shows one answer option, as a checkbox or, when the answer has an image, as a tappable image
 * instead. setAction must run first: it stores the answer, binds it and sends taps on either
 * control to clicked. Callers then use update to tick or clear the box against the current
 * selection. setWeight sizes the option inside a horizontal LinearLayout row.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortQuestionAnswerBinding
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel

class BoilerComfortQuestionAnswerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ViewBoilercomfortQuestionAnswerBinding.inflate(
            context.layoutInflater, this, true)
    var clicked: ((QuestionPageCommonViewModel.Output.Answer) -> Unit)? = null

    private var answer: QuestionPageCommonViewModel.Output.Answer? = null

    val image: ImageView get() = binding.image

    fun setAction(answer: QuestionPageCommonViewModel.Output.Answer) {
        this.answer = answer
        binding.output = answer
        // A tap never ticks the box directly: the tick is cleared and the box raised to 3
        // converted pixels until update confirms the selection.
        binding.checkbox.setOnClickListener {
            binding.checkbox.isChecked = false
            binding.checkbox.elevation = convertToPixels(3f).toFloat()
            clicked?.invoke(answer)
        }
        binding.image.setOnClickListener {
            clicked?.invoke(answer)
        }
        // Without an image, visibility stays as the layout inflated it.
        if (answer.image != null) {
            binding.checkbox.visibility = View.GONE
            binding.image.visibility = View.VISIBLE
            binding.image.contentDescription = answer.name
        }
    }

    fun setWeight(weight: Float) {
        // This cast throws unless the view already sits in a LinearLayout, so call it only after
        // the view is added.
        val layoutParams = layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = weight
        // With width 0, weight alone divides the row, so two options of weight 1 each get half.
        layoutParams.width = 0
        setLayoutParams(layoutParams)
    }

    fun update(selectedAnswer: QuestionPageCommonViewModel.Output.Answer?) {
        // Both name and image must match, so two answers sharing a name but with different images
        // stay distinct.
        val checked = selectedAnswer?.name == binding.output?.name && selectedAnswer?.image == binding.output?.image
        // Any other selection, or none, clears the tick.
        if (!checked) {
            binding.checkbox.isChecked = false
        }
        if (checked) {
            binding.checkbox.isChecked = true
            // Dropping to 0 undoes the raised elevation a tap sets.
            binding.checkbox.elevation = 0f
        }
    }
}
