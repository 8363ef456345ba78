package com.seldavan.enecoapp.boilercomfort.questions

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages are held in a stack; only the last one can be removed or updated.
 */
class BoilerComfortQuestionsPageViewerAdapter(
    val context: Context
) : PagerAdapter() {

    private val views = mutableListOf<BoilerComfortQuestionPageView>()

    private var scope: CoroutineScope? = null
    private var onState: (QuestionsState) -> Unit = {}

    /**
     * For pages given as QuestionsState pages: each runs through its own page view model in scope,
     * and the state its next button leads to goes to onState.
     */
    constructor(context: Context, scope: CoroutineScope, onState: (QuestionsState) -> Unit) : this(context) {
        this.scope = scope
        this.onState = onState
    }

    /**
     * The page view is added at once; the first output of the page's view model fills it and
     * later outputs (answers chosen on it) update it.
     */
    fun addQuestionState(page: QuestionsState.Page) {
        val scope = scope ?: return
        val viewModel = QuestionPageViewModelImpl(page, scope, onState)
        val view = BoilerComfortQuestionPageView(context, null)
        views.add(view)
        var filled = false
        scope.launch {
            viewModel.output.collect { output ->
                if (filled) {
                    view.updateQuestionState(output)
                } else {
                    view.addQuestionState(output, viewModel::next, viewModel::answer)
                    filled = true
                }
            }
        }
    }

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
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = views.size

    /**
     * A page view no longer in the stack (removed or replaced) is reported gone, so the pager
     * destroys it and instantiates the page now at its position.
     */
    override fun getItemPosition(`object`: Any): Int =
        views.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE
}
