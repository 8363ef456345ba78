/*
 * Shared questionnaire view model contract: output streams the current page with its direction,
 * page count and type, while action streams one-off events such as an explanation or completion.
 * Intro pages carry a next callback, and question pages delegate to their own
 * QuestionPageCommonViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface QuestionsCommonViewModel {

    val output: CFlow<Output>
    val action: CFlow<Action>

    fun onBackPressed()

    data class Output(
        val page: Pair<Page, Direction>,
        val totalNumberOfPages: Int,
        val pageType: PageType
    ) {

        // PreviousPageLambda sets Backward when it steps back one page.
        enum class Direction { None, Forward, Backward }

        sealed class PageType {
            data class Intro(

                /**
                 * Moves on from the intro page
                 */
                val next: () -> Unit
            ) : PageType()

            data class Question(val viewModel: QuestionPageCommonViewModel) : PageType()
        }

        // By default, progress is full and the previous button is hidden.
        data class Page(

            /**
             * Questions page title
             */
            val title: String,

            /**
             * Index of the questions page
             */
            val index: Int,

            /**
             * Type of the page
             */
            val pageType: String,

            /**
             * Progress of the page
             */
            val pageProgress: Float = 1f,

            val isPreviousButtonHidden: Boolean = true,
        )
    }

    /**
     * Delivered through action rather than output, apart from the page state.
     */
    sealed class Action {
        data class Explanation(val title: String, val message: String) : Action()
        object Complete : Action()
    }

}
