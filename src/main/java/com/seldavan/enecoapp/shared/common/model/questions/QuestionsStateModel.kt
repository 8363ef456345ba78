package com.seldavan.enecoapp.shared.common.model.questions

/** Source of the pages of a questions flow.
 */
interface QuestionsStateModel {

    /** The first page of questions.
     */
    fun start(): QuestionsState.Page

    /** The total number of question pages.
     */
    val totalNumberOfPages: Int
}
