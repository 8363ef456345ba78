/*
 * Checks that stukjeZonStateModel, the choice the view model keeps, holds the same saving and
 * reduction texts as the output the screen shows. The view model is built directly after the mock
 * login and works on the Default dispatcher.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(ManifestProvidersRunner::class)
class PieceOfSunViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theStoredChoiceCarriesTheFiguresShown() {
        MockSession.login()
        // The view model is built for the AFCO flow with null as the last argument;
        // Dispatchers.Default keeps its work off the test thread.
        val vm = PieceOfSunViewModelImpl(MockSession.model, CoroutineScope(Dispatchers.Default), PieceOfSunCommonViewModel.FlowType.AFCO, null)
        // The state is compared only once an amount above zero is selected. The casts below fail
        // if either figure is not yet a Value.
        val out = MockSession.awaitFirst(vm.output) { it.selectedAmount > 0 }

        val state = vm.stukjeZonStateModel
        assertEquals((out.savingAmount as LoadableAttributedText.Value).value.string, state.savingAmount)
        assertEquals((out.reductionAmount as LoadableAttributedText.Value).value.string, state.reductionAmount)
    }
}
