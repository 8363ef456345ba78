package com.seldavan.enecoapp.boilercomfort.questions

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel

/**
 * Pages are held in a stack; only the last one can be removed or updated.
 */
class BoilerComfortQuestionsPageViewerAdapter(
    val context: Context
) : PagerAdapter() {

    private val views = mutableListOf<BoilerComfortQuestionPageView>()

    fun addQuestionState(
        output: QuestionPageCommonViewModel.Output,
        onNext: () -> Unit,
        onAnswer: (
            QuestionPageCommonViewModel.Output.Question,
            QuestionPageCommonViewModel.Output.Answer,
        ) -> Unit,
    ) {
        val view = BoilerComfortQuestionPageView(context, null).apply {
            addQuestionState(output, onNext, onAnswer)
        }

        views.add(view)
    }

    fun removeQuestionState() {
        // Throws on an empty list, since lastIndex is then -1.
        views.removeAt(views.lastIndex)
    }

    fun updateQuestionState(output: QuestionPageCommonViewModel.Output) {
        // Throws NoSuchElementException when no page has been added.
        views.last().updateQuestionState(output)
    }

    /**
     * instantiateItem returns the view itself as the key, so identity is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }

    override fun getCount(): Int = views.size
}
