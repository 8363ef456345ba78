/*
 * Renders the payment advice screen and turns each view-model action into one of the navigation
 * callbacks the caller passes in. PaymentAdviceScreen hands the view model and the action handler
 * to NavigationBarLayout, which supplies each output to PaymentAdviceOutputContent. AdviceContent
 * and NoAdviceContent both place their details inside AdviceScreenLayout. That layout floats a
 * chat button in the bottom-end corner and keeps a bottom spacer the same height as the button, so
 * the last content can scroll clear of it.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The isSelfReadingReminderVisible flag is used only when the default view model is created, where
 * it is passed to Koin as a parameter; it has no effect when a caller supplies its own view model.
 */
@Composable
fun PaymentAdviceScreen(
    isSelfReadingReminderVisible: Boolean = true,
    viewModel: PaymentAdviceViewModel = koinViewModel<PaymentAdviceViewModel> { parametersOf(isSelfReadingReminderVisible) },
    navigateUp: () -> Unit,
    navigateToAdvancePayment: () -> Unit,
    navigateToCustomerCare: (CustomerCareEnum) -> Unit,
    navigateToDPPaymentAdviceInfo: () -> Unit,
    navigateToSubmitMeterReadings: () -> Unit,
    navigateToAdviceDetails: () -> Unit,
    navigateToTermAmountBuildUpScreen: (Boolean) -> Unit,
) {
    // Each action calls exactly one callback. Only OpenChat and OpenTermAmountBuildUpScreen
    // forward data: the customer care enum and the isFromSuccessScreen flag.
    fun handleAction(action: PaymentAdviceViewModel.Action) {
        when (action) {
            is PaymentAdviceViewModel.Action.CloseScreen -> navigateUp()
            is PaymentAdviceViewModel.Action.ManualAdjust -> navigateToAdvancePayment()
            is PaymentAdviceViewModel.Action.OpenChat -> navigateToCustomerCare(action.customerCareEnum)
            is PaymentAdviceViewModel.Action.OpenInfoScreen -> navigateToDPPaymentAdviceInfo()
            is PaymentAdviceViewModel.Action.SubmitMeterReadings -> navigateToSubmitMeterReadings()
            is PaymentAdviceViewModel.Action.OpenDetails -> navigateToAdviceDetails()
            is PaymentAdviceViewModel.Action.OpenTermAmountBuildUpScreen -> navigateToTermAmountBuildUpScreen(
                action.isFromSuccessScreen
            )
        }
    }

    // The full-size box paints the primary background behind the whole layout.
    Box(
        modifier = Modifier
            .background(ColorToken.BACKGROUND_PRIMARY.toColor())
            .fillMaxSize()
    ) {
        // The theme colours are copied with the same background token, so the navigation bar
        // layout matches the surrounding box.
        NavigationBarLayout(
            model = viewModel,
            colors = MaterialThemeProvider.provideColors().copy(
                background = ColorToken.BACKGROUND_PRIMARY.toColor()
            ),
            onAction = ::handleAction,
            onBack = { navigateUp() },
        ) { output ->
            PaymentAdviceOutputContent(output)
        }
    }
}

@Composable
internal fun AdviceContent(
    advice: PaymentAdviceViewModel.Output.Advice,
    style: PaymentAdviceViewModel.Style = appStyling.viewModelStyleProvider.paymentAdviceStyle,
) {
    // With the layout's default scrolling, only the advice details scroll, inside the horizontal
    // padding.
    AdviceScreenLayout(chatButtonProperties = advice.chatButtonProperties) {
        AdviceDetails(advice, style)
    }
}

@Composable
internal fun NoAdviceContent(
    advice: PaymentAdviceViewModel.Output.NoAdvice,
    style: PaymentAdviceViewModel.Style = appStyling.viewModelStyleProvider.paymentAdviceStyle,
) {
    // The image and the details share this single scroll, so the image scrolls away together with
    // the text.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        LoadableContent(advice.imageProperties) { image ->
            AdviceImage(image)
        }
        // The column above already scrolls, so the inner layout must not
        AdviceScreenLayout(
            isScrollable = false,
            chatButtonProperties = advice.chatButtonProperties,
        ) {
            NoAdviceDetails(advice, style)
        }
    }
}

@Composable
private fun AdviceScreenLayout(
    isScrollable: Boolean = true,
    chatButtonProperties: Loadable<ChatButtonDefinition<PaymentAdviceViewModel.Event>, PaymentAdviceViewModel.Event>,
    style: PaymentAdviceViewModel.Style = appStyling.viewModelStyleProvider.paymentAdviceStyle,
    content: @Composable () -> Unit,
) {
    // The height is stored in pixels and starts at 0, so the spacer is empty until the button has
    // been placed once. The later measurement changes this state and causes a recomposition with
    // the real height.
    var chatButtonHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current

    // The padding is added before verticalScroll, so it sits outside the scrolling area and stays
    // in place while the content moves.
    var modifier: Modifier = Modifier.padding(horizontal = style.horizontalSpacing.dp)
    if (isScrollable) {
        modifier = modifier.verticalScroll(rememberScrollState())
    }

    // The outer box fills the screen so that the chat button can be aligned to its bottom-end
    // corner over the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
        ) {
            content()
            // Leaves room at the bottom so the floating chat button does not cover the content
            Spacer(modifier = Modifier.height(with(density) { chatButtonHeight.toDp() }))
        }
        // onGloballyPositioned comes before padding in the chain, so the reported size includes
        // the X_5 bottom padding. For example, a 112 px button with 40 px of padding gives 152 px,
        // which at density 2 becomes a 76 dp spacer.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .onGloballyPositioned { chatButtonHeight = it.size.height }
                .padding(end = SpacingToken.X_5.toDp(), bottom = SpacingToken.X_5.toDp())
        ) {
            LoadableContent(chatButtonProperties) { chatButton ->
                ChatButtonComponent(chatButton)
            }
        }
    }
}
