/*
 * Builds the answer buttons for one question and passes their taps to the clicked callback, which
 * must be assigned before any tap because it is lateinit. addQuestion binds the question and lays
 * out its answers by axis: as a weighted row, a vertical list or a padded grid. It then adds an
 * optional footnote checkbox and extra answer buttons. Main answer views are stored in
 * answerViewMap under their name and image, so updateQuestion can later find them and tell each
 * one which answer is now selected.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.gridlayout.widget.GridLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortQuestionBinding
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Axis

import model.answer.AnswerIdentifier

class BoilerComfortQuestionView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Called by every answer, footnote and additional button, and reading it before it is assigned
     * throws.
     */
    lateinit var clicked: (
        QuestionPageCommonViewModel.Output.Question,
        QuestionPageCommonViewModel.Output.Answer
    ) -> Unit

    private lateinit var question: QuestionPageCommonViewModel.Output.Question

    private val binding =
        ViewBoilercomfortQuestionBinding.inflate(context.layoutInflater, this, true)

    /**
     * Answers with equal name and image share a key, so the later view replaces the earlier one
     * here.
     */
    private var answerViewMap = mutableMapOf<AnswerIdentifier, BoilerComfortQuestionAnswerView>()
    /**
     * Computed once from 8 through convertToPixels and used only for the grid gaps.
     */
    private val buttonPadding: Int = convertToPixels(8f)

    // Key under which an answer's view is stored, so it can be found again on update
    private fun QuestionPageCommonViewModel.Output.Answer.id() =
        AnswerIdentifier(name, image)

    fun addQuestion(question: QuestionPageCommonViewModel.Output.Question) {
        binding.output = question
        this.question = question

        val group = binding.group
        group.removeAllViews()

        when (question.axis) {
            Axis.Horizontal -> {
                group.visibility = View.VISIBLE
                val size = question.answers.size
                // Three answers get a sum of 4 with weights 1, 1 and 2, so the last button takes
                // half the row. Any other count gives each button weight 1, so 4 answers each take
                // a quarter.
                group.weightSum = if (size == 3) 4f else size.toFloat()

                question.answers.forEachIndexed { index, answer ->
                    val button = BoilerComfortQuestionAnswerView(context).apply {
                        // Forwards the answer that the button reports, paired with this question.
                        clicked = { this@BoilerComfortQuestionView.clicked(question, it) }
                        setAction(answer)
                    }

                    group.addView(button)

                    answerViewMap[answer.id()] = button

                    button.setWeight(
                        if (size == 3) {
                            if (index == (size - 1)) {
                                2f
                            } else {
                                1f
                            }
                        } else {
                            1f
                        }
                    )
                }
            }
            Axis.Vertical -> {
                group.visibility = View.VISIBLE
                // Stacks the buttons, and this mode sets no weights.
                group.orientation = LinearLayout.VERTICAL

                question.answers.forEach { answer ->
                    val button = BoilerComfortQuestionAnswerView(context).apply {
                        clicked = { this@BoilerComfortQuestionView.clicked(question, answer) }
                        setAction(answer)
                    }

                    answerViewMap[answer.id()] = button

                    group.addView(button)
                }
            }
            Axis.Grid -> {
                binding.groupGrid.visibility = View.VISIBLE
                question.answers.forEachIndexed { index, answer ->
                    val button = BoilerComfortQuestionAnswerView(context).apply {
                        clicked = { this@BoilerComfortQuestionView.clicked(question, it) }
                        setAction(answer)
                    }
                    binding.groupGrid.addView(button)

                    answerViewMap[answer.id()] = button

                    // Even indices pad on the right and odd ones on the left, so two neighbours
                    // end up with twice buttonPadding between them.
                    if (index % 2 == 0) {
                        button.setPadding(0, 0, buttonPadding, 0)
                    } else {
                        button.setPadding(buttonPadding, 0, 0, 0)
                    }

                    button.image.setImageDrawable(answer.image?.drawable(context))

                    // The cast relies on addView having given the button GridLayout params.
                    val param =
                        button.layoutParams as GridLayout.LayoutParams
                    // Width 0 with column weight 1 makes the columns share the grid width equally
                    // instead of sizing to their content.
                    param.columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1,
                        GridLayout.FILL,
                        1f
                    )
                    param.width = 0

                    param.setGravity(Gravity.FILL_HORIZONTAL)

                    button.layoutParams = param
                }
            }
        }

        // The footnote row appears only when the question has one, and its checkbox gets the grey
        // answer styling.
        question.footnote?.let { footnote ->
            binding.footnote.apply {
                visibility = View.VISIBLE
                setAction(footnote)
                binding.checkbox.apply {
                    setTextSize(15f)
                    typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    setBackgroundResource(R.drawable.selector_boilercomfort_answer_grey)
                }
                clicked = { this@BoilerComfortQuestionView.clicked(question, it) }
            }
        }

        // Additional answers are not put in answerViewMap, so updateQuestion leaves them
        // unchanged.
        if (question.additionalAnswers.isNotEmpty()) {
            binding.additionalButtons.visibility = View.VISIBLE
            question.additionalAnswers.forEach { answer ->
                val button = BoilerComfortQuestionAnswerView(context).apply {
                    clicked = { this@BoilerComfortQuestionView.clicked(question, answer) }
                    setAction(answer)
                }
                binding.additionalButtons.addView(button)
            }
        }
    }

    fun updateQuestion(question: QuestionPageCommonViewModel.Output.Question) {
        // This is null when no answer is selected, and every mapped view still receives that null.
        val selectedAnswer = question.answers.firstOrNull { answer ->
            answer.isSelected
        }

        // Answers that have no view in the map are skipped.
        question.answers.forEach { answer ->
            answerViewMap[answer.id()]?.update(selectedAnswer)
        }

    }
}
