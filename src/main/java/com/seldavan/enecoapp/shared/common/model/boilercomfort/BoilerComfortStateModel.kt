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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BoilerComfortStateModel(
    boilerComfortOfferInfoFlow: Flow<BoilerComfortOfferInfo>,
    private val nowProvider: NowProvider = DatetimeNowProvider()
) : QuestionsStateModel {

    // Only boilers whose brand has a known image are offered
    internal val brandsWithModels = boilerComfortOfferInfoFlow
        .map {
            // Brands without a matching image are dropped here, so the lookup by brand code on the
            // brand page always finds an image. Without this filter, `first` there would throw
            // NoSuchElementException.
            it.gasBoilers.filter { gasBoiler ->
                BoilerComfortImage.allBrands.any { boilerComfortImage ->
                    boilerComfortImage.code == gasBoiler.brand.code
                }
            }
        }

    internal val yesAnswer = Question.Answer(Localization.general.yes())
    internal val noAnswer = Question.Answer(Localization.general.no())
    private val yesNoAnswers = listOf(yesAnswer, noAnswer)

    /**
     * This holds the answers collected so far. Each page copies it and replaces only its own
     * field, so earlier choices survive going forward.
     */
    val result = MutableStateFlow(
        Result()
    )

    val boilerComfortCheck: BoilerComfortCheck? get() = result.value.boilerComfortCheck

    // Marks the check as not possible and passes the dialog on
    private fun error(error: Error) = error.also {
        // Any error dialog ends the check as not possible. `boilerComfortCheck` then becomes
        // non-null with status NOT_POSSIBLE.
        result.value = result.value.copy(ketelComfortPossible = false)
    }

    internal suspend fun boilerBrandPage(): Page {
        val boilerBrand = Localization.boilerComfort.pages.boilerBrand.questions.boilerBrand
        val errors = listOf(
            boilerBrand.dialogs.dontKnowBrand.error(),
            boilerBrand.dialogs.notListed.error()
        )
        val title = boilerBrand.title()
        val body = boilerBrand.body()
        // This suspends until the offer flow emits and then uses only that first emission. Later
        // emissions do not rebuild the page.
        val brands = brandsWithModels.first()
        return Page(
            title = Localization.boilerComfort.check.title(),
            questions = listOf(
                Question(
                    title = title,
                    body = body,
                    answers = brands.map { boiler ->
                        Question.Answer(
                            boiler.brand.brandDescription,
                            BoilerComfortImage.allBrands.first {
                                // This cannot fail, because `brandsWithModels` only keeps brands
                                // whose code appears in `allBrands`.
                                it.code == boiler.brand.code
                            }.image
                        )
                    },
                    axis = Question.Axis.Grid,
                    errorDialogs = errors.map {
                        // These error choices are offered next to the brands as plain titled
                        // answers. A selection is recognised as an error only by comparing titles
                        // in the answer handler.
                        Question.Answer(it.title)
                    }
                )
            ),
            isLoading = false,
            answer = { answers ->
                val selected = answers.single()
                val dialog = errors.firstOrNull { it.title == selected.title }
                if (dialog != null) {
                    error(dialog)
                } else {
                    result.value = result.value.copy(
                        selectedBrand = brandsWithModels.first().first {
                            it.brand.brandDescription == selected.title
                        }
                    )
                    boilerTypePage()
                }
            },
            onBack = { null }
        )
    }

    internal fun boilerTypePage(): Page {
        val boilerType = Localization.boilerComfort.pages.boilerType.questions.boilerType
        val question = boilerType.question()
        val otherAnswer = Question.Answer(boilerType.other())
        return Page(
            title = Localization.boilerComfort.check.title(),
            questions = listOf(
                Question(
                    title = question.title,
                    answers = (result.value.selectedBrand
                        ?.models
                        ?.map {
                            it.modelDescription
                        }
                        ?.map { Question.Answer(it) }.orEmpty()) + otherAnswer,
                    axis = Question.Axis.Vertical,
                )
            ),
            isLoading = false,
            answer = { answers ->
                val selected = answers.single()
                val selectedModel: Model? = result
                    .value
                    .selectedBrand
                    ?.models
                    ?.firstOrNull { model -> model.modelDescription == selected.title }
                if (selected != otherAnswer && selectedModel == null) {
                    error(question.error)
                } else {
                    result.value = result
                        .value
                        .copy(
                            selectedType = selectedModel
                        )
                    boilerAgePage()
                }
            },
            onBack = { null }
        )
    }

    internal fun boilerAgePage(): Page {
        val boilerAge = Localization.boilerComfort.pages.boilerAge.questions.boilerAge
        // This offers 25 years counting down from the current year. For example, if the year is Y,
        // the choices are Y, Y-1, … Y-24, so the `toInt()` in the handler always parses.
        val year = nowProvider.today().date.year
        return Page(
            title = Localization.boilerComfort.check.title(),
            questions = listOf(
                Question(
                    title = boilerAge.title(),
                    body = boilerAge.body(),
                    answers = (0 until 25)
                        .map { Question.Answer((year - it).toString()) },
                    axis = Question.Axis.Vertical
                )
            ),
            isLoading = false,
            answer = { answers ->
                result.value = result.value.copy(boilerYear = answers.single().title.toInt())
                boilerAccessibile()
            },
            onBack = { null }
        )
    }

    /**
     * Each of the three access questions must be answered "yes". The first non-yes answer ends the
     * check with that question's error. Going back clears `ketelComfortPossible` but keeps the
     * earlier choices.
     */
    internal fun boilerAccessibile(): Page {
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
        return Page(
            title = Localization.boilerComfort.check.title(),
            questions = questions.map {
                Question(
                    title = it.title,
                    answers = yesNoAnswers
                )
            },
            isLoading = false,
            answer = { answers ->
                val rejected = answers.indexOfFirst { it != yesAnswer }
                if (rejected >= 0) {
                    // `indexOfFirst` finds the first answer that is not "yes". This relies on the
                    // answers arriving in the same order as `questions`, so that the index picks
                    // the matching error.
                    error(questions[rejected].error)
                } else {
                    asbestos()
                }
            },
            onBack = { result.value = result.value.copy(ketelComfortPossible = null) }
        )
    }

    private fun asbestos(): Page {
        val asbestos = Localization.boilerComfort.pages.asbestos.questions.asbestos
        val doubts = asbestos.doubts
        val answerDoubt = Question.Answer(doubts.title())
        val firstQuestion = Question(
            title = asbestos.title(),
            body = asbestos.body(),
            answers = yesNoAnswers,
            followupAnswer = answerDoubt
        )
        return Page(
            title = Localization.boilerComfort.check.title(),
            questions = listOf(firstQuestion),
            isLoading = false,
            answer = { answers ->
                when (answers.single()) {
                    // Only "no" to asbestos makes the check possible. Returning null means there
                    // is no further page.
                    noAnswer -> {
                        result.value = result.value.copy(ketelComfortPossible = true)
                        null
                    }
                    // The "doubt" answer is a follow-up choice with its own error, separate from
                    // the "yes" error.
                    answerDoubt -> error(doubts.error())
                    else -> error(asbestos.error())
                }
            },
            onBack = { null }
        )
    }

    /**
     * The six pages are: owning a boiler, brand, type, age, accessibility and asbestos.
     */
    override val totalNumberOfPages: Int = 6

    /**
     * Both sub-questions must be answered "yes" to reach the brand page. Going back from this
     * first page resets every stored answer.
     */
    override fun start(): Page {
        val subQuestions = listOf(
            Localization.boilerComfort.pages.hasOwnBoiler.questions.hasBoiler.question(),
            Localization.boilerComfort.pages.hasOwnBoiler.questions.ownBoiler.question()
        )
        return Page(
            title = Localization.boilerComfort.check.title(),
            body = Localization.boilerComfort.pages.hasOwnBoiler.body(),
            questions = subQuestions.map {
                Question(
                    title = it.title,
                    answers = yesNoAnswers
                )
            },
            isLoading = false,
            answer = { answers ->
                val rejected = answers.indexOfFirst { it != yesAnswer }
                if (rejected >= 0) {
                    // The index of the first non-yes answer selects the error of the question it
                    // belongs to.
                    error(subQuestions[rejected].error)
                } else {
                    boilerBrandPage()
                }
            },
            onBack = { result.value = Result() }
        )
    }

    data class Result(
        val ketelComfortPossible: Boolean? = null,
        val selectedBrand: GasBoiler? = null,
        val selectedType: Model? = null,
        val boilerYear: Int? = null
    ) {
        /**
         * This stays null until the flow either reaches the asbestos "no" or hits an error.
         * Properties are added only for the answers that were actually given, so a check rejected
         * early carries fewer properties.
         */
        val boilerComfortCheck
            get() = ketelComfortPossible?.let { ketelComfortPossible ->
                BoilerComfortCheck(
                    status = if (ketelComfortPossible) {
                        ACCEPTED
                    } else {
                        NOT_POSSIBLE
                    },
                    boilerYear = boilerYear,
                    properties = listOfNotNull(
                        boilerYear?.let { year ->
                            ProductProperty(
                                code = "kcleeftijdcv",
                                value = year.toString()
                            )
                        },
                        selectedBrand?.let { brand ->
                            ProductProperty(
                                code = "kcwelkmerkcv",
                                value = brand.brand.code
                            )
                        },
                        selectedType?.let { type ->
                            ProductProperty(
                                code = "kcwelktype",
                                value = type.code
                            )
                        }
                    )
                )
            }
    }
}
