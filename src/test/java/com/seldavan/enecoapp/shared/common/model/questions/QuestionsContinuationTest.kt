/*
 * Checks that AnswerContinuation and NextContinuation, when resumed with a QuestionsState.Next,
 * pass that state on to their completion with the page they were made for set as its previous
 * page. Two pages that differ only in title let the test tell the wrapping page from the resumed
 * one.
 */
package com.seldavan.enecoapp.shared.common.model.questions

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionsContinuationTest {

    /**
     * Keeps the last Result handed to resumeWith. The tests read it with !!, so a continuation
     * that never resumes its completion makes the test fail with a NullPointerException.
     */
    private class Completion : Continuation<Any?> {
        var result: Result<Any?>? = null
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    private val page = QuestionsState.Page(
        title = "Vraag 1",
        questions = emptyList(),
        isNextVisible = true,
        updateState = { QuestionsState.Complete() },
        nextState = { QuestionsState.Complete() },
    )
    private val following = page.copy(title = "Vraag 2")

    @Test
    fun resumedAnswerDeliversTheResumedStateWithThisPageAsPrevious() {
        val completion = Completion()

        AnswerContinuation(page, completion).resumeWith(Result.success(QuestionsState.Next(following)))

        assertEquals(QuestionsState.Next(following.copy(previous = page)), completion.result!!.getOrThrow())
    }

    @Test
    fun resumedNextDeliversTheResumedStateInsteadOfStartingOver() {
        val completion = Completion()

        NextContinuation(page, completion).resumeWith(Result.success(QuestionsState.Next(following)))

        assertEquals(QuestionsState.Next(following.copy(previous = page)), completion.result!!.getOrThrow())
    }
}
