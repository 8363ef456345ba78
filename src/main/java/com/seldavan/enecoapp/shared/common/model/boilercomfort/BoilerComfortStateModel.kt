/*
 * Drives a question flow that decides whether a boiler comfort check can go ahead, and keeps the
 * answers in a state flow from which a `BoilerComfortCheck` is derived. Each page is built through
 * `page`, which wires an answer handler into `updateState` and either a given action or a
 * stay-on-this-page action into `nextState`. Brands come from the first emission of the offer
 * flow, and the type page reads `selectedBrand` from `result`, so a brand must be stored before
 * that page is built. `error` and the answer handlers feed `result`, and `boilerComfortCheck`
 * reads it back.
 */
@file:JvmName("BoilerComfortStateModelKt")
@file:JvmMultifileClass

package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState.Error
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState.Page
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState.Question
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsStateModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest.ProductOffer.ProductProperty
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck.Status.ACCEPTED
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck.Status.NOT_POSSIBLE
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo.GasBoiler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo.GasBoiler.Model

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * What an answer handler of a questions page leads to: the updated page, the next page, an error
 * dialog or the end of the flow.
 */
typealias Action = QuestionsState

/**
 * `nowProvider` can be replaced so the age page's year list is computed from a chosen date, and it
 * defaults to `DatetimeNowProvider`.
 */
class BoilerComfortStateModel(
    boilerComfortOfferInfoFlow: Flow<BoilerComfortOfferInfo>,
    private val nowProvider: NowProvider = DatetimeNowProvider()
) : QuestionsStateModel {

    // Only boilers whose brand has a known image are offered
    internal val brandsWithModels = boilerComfortOfferInfoFlow
        .map {
            // A boiler is kept only if its brand code equals the code of some entry in
            // `BoilerComfortImage.allBrands`; unmatched brands are dropped from every emission of
            // the flow.
            it.gasBoilers.filter { gasBoiler ->
                BoilerComfortImage.allBrands.any { boilerComfortImage ->
                    boilerComfortImage.code == gasBoiler.brand.code
                }
            }
        }

    /**
     * These answers are built once per model, so every yes/no question in the flow shares the same
     * two `Answer` instances.
     */
    internal val yesAnswer = Question.Answer(Localization.general.yes())
    internal val noAnswer = Question.Answer(Localization.general.no())
    private val yesNoAnswers = listOf(yesAnswer, noAnswer)

    /**
     * The initial `Result` has every answer null and `done` false, so `boilerComfortCheck` is null
     * until the flow records something.
     */
    val result = MutableStateFlow(
        Result()
    )

    /**
     * Reads the current snapshot on each access, so it can change from null to a check as the user
     * moves through the pages.
     */
    val boilerComfortCheck: BoilerComfortCheck? get() = result.value.boilerComfortCheck

    // Marks the check as not possible and passes the dialog on
    internal fun error(error: Error) = error.also {
        // `copy` keeps the brand, model and year already chosen and changes only the possibility
        // flag.
        result.value = result.value.copy(ketelComfortPossible = false)
    }

    /**
     * A page whose answers are handled by [update]. Pages that move on by a single choice have no
     * next button; their [next] leaves the page as it is.
     */
    private fun page(
        questions: List<Question>,
        body: String? = null,
        update: suspend (Page) -> Action,
        next: (suspend () -> Action)? = null,
    ): Page {
        // `built` is assigned in `also` right after the `Page` is constructed, and `stay` runs
        // only later when the next action fires, so the `!!` finds the page set.
        var built: Page? = null
        val stay: suspend () -> Action = { built!!.asUpdate }
        return Page(
            title = Localization.boilerComfort.check.title(),
            body = body,
            questions = questions,
            isNextVisible = false,
            updateState = update,
            nextState = next ?: stay,
        ).also { built = it }
    }

    internal suspend fun boilerBrandPage(): Page {
        val boilerBrand = Localization.boilerComfort.pages.boilerBrand.questions.boilerBrand
        val errors = listOf(
            boilerBrand.dialogs.dontKnowBrand.error(),
            boilerBrand.dialogs.notListed.error()
        )
        // Suspends until the offer flow emits, then uses that first list only; later emissions do
        // not change a page already built.
        val brands = brandsWithModels.first()
        return page(
            questions = listOf(
                Question(
                    title = boilerBrand.title(),
                    body = boilerBrand.body(),
                    answers = brands.map { boiler ->
                        Question.Answer(
                            boiler.brand.brandDescription,
                            BoilerComfortImage.allBrands.first {
                                // This lookup cannot come up empty, because `brandsWithModels`
                                // already dropped every boiler whose brand code has no image
                                // entry.
                                it.code == boiler.brand.code
                            }.image
                        )
                    },
                    axis = Question.Axis.Grid,
                    additionalAnswers = errors.map { Question.Answer(it.title) }
                )
            ),
            update = { page -> selectBrandAnswer(page, errors) },
        )
    }

    internal fun boilerTypePage(): Page {
        val boilerType = Localization.boilerComfort.pages.boilerType.questions.boilerType
        // The question is localized once, so its title and the `question` handed to
        // `selectModelAnswer` come from the same object.
        val question = boilerType.question()
        val otherAnswer = Question.Answer(boilerType.other())
        return page(
            questions = listOf(
                Question(
                    title = question.title,
                    answers = (result.value.selectedBrand
                        ?.models
                        ?.map {
                            // If no brand is stored yet, the chain yields an empty list and the
                            // page offers only the "other" answer; a brand with two models gives
                            // three answers.
                            it.modelDescription
                        }
                        ?.map { Question.Answer(it) }.orEmpty()) + otherAnswer,
                    axis = Question.Axis.Vertical,
                )
            ),
            // Choosing "other" ends the check with the type question's error.
            update = { page -> selectModelAnswer(page, otherAnswer, question) },
        )
    }

    internal fun boilerAgePage(): Page {
        val boilerAge = Localization.boilerComfort.pages.boilerAge.questions.boilerAge
        // The year comes from the injected provider and is read when the page is built, not when
        // it is answered.
        val year = nowProvider.today().year
        return page(
            questions = listOf(
                Question(
                    title = boilerAge.title(),
                    body = boilerAge.body(),
                    answers = (0 until 25)
                        .map { Question.Answer((year - it).toString()) },
                    axis = Question.Axis.Vertical
                )
            ),
            update = { page -> storeAnswerNumber(page) },
        )
    }

    /**
     * Each of the three access questions must be answered "yes". The first "no" ends the check
     * with that question's error.
     */
    internal fun boilerAccessibile(): Page {
        // This list is used twice: it is mapped into the page's questions and passed unchanged to
        // `checkNoAnswers`.
        val questions = listOf(
            Localization
                .boilerComfort
                .pages
                .boilerAccessibile
                .questions
                .strairwell
                .question(),
            Localization
                .boilerComfort
                .pages
                .boilerAccessibile
                .questions
                .space
                .question(),
            Localization
                .boilerComfort
                .pages
                .boilerAccessibile
                .questions
                .ladder
                .question()
        )
        // The next action builds the asbestos page and hands it on as the following page.
        return page(
            questions = questions.map {
                Question(
                    title = it.title,
                    answers = yesNoAnswers
                )
            },
            update = { page -> checkNoAnswers(page, questions) },
            next = { asbestos().asNext },
        )
    }

    /**
     * No `next` is given, so this page's next action stays on the page and moving on depends on
     * `asbestosAnswerCheck`.
     */
    private fun asbestos(): Page {
        val asbestos = Localization.boilerComfort.pages.asbestos.questions.asbestos
        val doubts = asbestos.doubts
        val answerDoubt = Question.Answer(doubts.title())
        return page(
            questions = listOf(
                Question(
                    title = asbestos.title(),
                    body = asbestos.body(),
                    answers = yesNoAnswers,
                    // The "doubt" answer is a follow-up choice with its own info dialog.
                    footnote = answerDoubt
                )
            ),
            update = { page -> asbestosAnswerCheck(page, asbestos, answerDoubt, doubts) },
        )
    }

    /**
     * Matches the six page builders: ownership, brand, type, age, access and asbestos.
     */
    override val totalNumberOfPages: Int = 6

    /**
     * Both sub-questions must be answered "yes" to reach the brand page.
     */
    override fun start(): Page {
        // Both sub-questions are localized once and shared between the page and `checkNoAnswers`,
        // as on the access page.
        val subQuestions = listOf(
            Localization.boilerComfort.pages.hasOwnBoiler.questions.hasBoiler.question(),
            Localization.boilerComfort.pages.hasOwnBoiler.questions.ownBoiler.question()
        )
        // The next action suspends while the brand page waits for the offer flow's first emission.
        return page(
            body = Localization.boilerComfort.pages.hasOwnBoiler.body(),
            questions = subQuestions.map {
                Question(
                    title = it.title,
                    answers = yesNoAnswers
                )
            },
            update = { page -> checkNoAnswers(page, subQuestions) },
            next = { boilerBrandPage().asNext },
        )
    }

    /**
     * `ketelComfortPossible` stays null while the user is still answering, becomes false through
     * `error`, and `done` marks a completed flow.
     */
    data class Result(
        val ketelComfortPossible: Boolean? = null,
        val selectedBrand: GasBoiler? = null,
        val selectedModel: Model? = null,
        val answerNumber: Int? = null,
        val done: Boolean = false,
    ) {
        /**
         * This stays null until the flow either completes or hits an error; completing wins over
         * an earlier error the user went back from. Properties are added only for the answers
         * that were actually given, so a check rejected early carries fewer properties.
         */
        val boilerComfortCheck
            get() = (if (done) true else ketelComfortPossible)?.let { ketelComfortPossible ->
                BoilerComfortCheck(
                    status = if (ketelComfortPossible) {
                        // This branch is reached when `done` is true, or when
                        // `ketelComfortPossible` is true and `done` is false.
                        ACCEPTED
                    } else {
                        // Reached only when `done` is false and `ketelComfortPossible` is false.
                        // For example, a "no" on the ownership page sets the flag to false and
                        // gives a `NOT_POSSIBLE` check with no properties.
                        NOT_POSSIBLE
                    },
                    boilerBuildYear = answerNumber,
                    productProperties = listOfNotNull(
                        answerNumber?.let { year ->
                            ProductProperty(
                                name = "kcleeftijdcv",
                                value = year.toString()
                            )
                        },
                        selectedBrand?.let { brand ->
                            ProductProperty(
                                name = "kcwelkmerkcv",
                                value = brand.brand.code
                            )
                        },
                        selectedModel?.let { type ->
                            ProductProperty(
                                name = "kcwelktype",
                                value = type.code
                            )
                        }
                    )
                )
            }
    }
}
