/*
 * Data-binding adapter for the viewModel attribute that hands a non-null state to the home widget
 * and ignores null.
 */
@file:JvmName("BreakdownOnboardingHomeWidgetKt")

package com.seldavan.enecoapp.breakdown.onboarding.widget

import androidx.databinding.BindingAdapter
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState

@BindingAdapter("viewModel")
fun setViewModel(view: BreakdownOnboardingHomeWidget, model: BreakdownOnboardingWidgetState?) {
    model?.let(view::setState)
}
