/*
 * Turns boiler comfort questionnaire localization entries into question state values. Each
 * question() builds a TitledError from the question's title and the Error its dialog yields. Each
 * dialog builder makes a QuestionsState.Error from that dialog's title and message.
 * JvmMultifileClass joins these internal functions with any other file sharing the JVM name
 * BoilerComfortStateModelKt into one facade class.
 */
@file:JvmName("BoilerComfortStateModelKt")
@file:JvmMultifileClass

package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

/**
 * Delegates to the nested dialog's error(), so the question's title and its dialog's title and
 * message end up in one TitledError.
 */
internal fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.HasBoiler.question() = TitledError(
    title(),
    dialog.error()
)

/**
 * Here title() and message() are the imported localization extensions, applied to the Dialog
 * receiver.
 */
internal fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.HasBoiler.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.OwnBoiler.question() = TitledError(
    title(),
    dialog.error()
)

internal fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.OwnBoiler.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.question() = TitledError(
    title(),
    dialog.error()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.question() = TitledError(
    title(),
    dialog.error()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.question() = TitledError(
    title(),
    dialog.error()
)

internal fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)

/**
 * Named info, yet it builds the same QuestionsState.Error shape as the error() builders.
 */
internal fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts.Dialog.info() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Dialog.error() = QuestionsState.Error(title(), message())

/**
 * The brand question has two separate dialogs: DontKnowBrand here, and NotListed below.
 */
internal fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.DontKnowBrand.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.NotListed.error() = QuestionsState.Error(
    title(),
    message()
)

internal fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.question() = TitledError(
    title(),
    dialog.error()
)

internal fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.Dialog.error() = QuestionsState.Error(
    title(),
    message()
)
