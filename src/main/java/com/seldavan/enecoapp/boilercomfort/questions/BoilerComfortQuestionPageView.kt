/*
 * Builds a page of question rows from a view model Output and refreshes it later. addQuestionState
 * adds one BoilerComfortQuestionView per question, in list order, and routes answer taps to
 * onAnswer and the next button to onNext. updateQuestionState then rebinds a new Output to those
 * rows by position. Both paths hide the next button when isNextButtonHidden is set. Each call to
 * addQuestionState appends rows rather than replacing them.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEachIndexed
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortPageBinding
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel

class BoilerComfortQuestionPageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewBoilercomfortPageBinding.inflate(context.layoutInflater, this, true)

    fun addQuestionState(output: QuestionPageCommonViewModel.Output, onNext: () -> Unit, onAnswer: (
            QuestionPageCommonViewModel.Output.Question,
            QuestionPageCommonViewModel.Output.Answer) -> Unit) {
        binding.output = output

        binding.bottomNavigation.setOnClickListener { onNext() }
        binding.bottomNavigation.visibility = if (output.isNextButtonHidden) View.GONE else View.VISIBLE
        output.questions.forEach { question ->
            val questionView = BoilerComfortQuestionView(context, null)
            questionView.addQuestion(question)
            questionView.clicked = onAnswer
            binding.buttonQuestions.addView(questionView)
        }
    }

    fun updateQuestionState(output: QuestionPageCommonViewModel.Output) {
        binding.output = output
        // Row index maps to questions[index], so the new Output must list the same questions in
        // the same order. With three rows and two questions, index 2 throws.
        binding.buttonQuestions.forEachIndexed { index, questionRow -> (questionRow as? BoilerComfortQuestionView)?.updateQuestion(output.questions[index]) }
        binding.bottomNavigation.visibility = if (output.isNextButtonHidden) View.GONE else View.VISIBLE
    }
}
