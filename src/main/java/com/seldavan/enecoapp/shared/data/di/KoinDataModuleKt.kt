/*
 * Builds a Koin DSL module that registers the usage repository and six usage use cases as
 * singletons, each built through its constructor reference with its dependencies resolved from the
 * container.
 */
@file:JvmName("KoinDataModuleKt")

package com.seldavan.enecoapp.shared.data.di

import com.seldavan.enecoapp.shared.data.usage.UsageRepository
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForDayUseCase
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForDecadeUseCase
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForMonthUseCase
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForWeekUseCase
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForYearByMonthUseCase
import com.seldavan.enecoapp.shared.data.usage.usecase.GetUsageForYearByWeekUseCase

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun koinDataModule() = module {
    // singleOf resolves every constructor parameter from Koin, so any constructor below that needs
    // UsageRepository receives this shared instance. Definitions are created lazily on first
    // request, so their order here does not matter.
    singleOf(::UsageRepository)
    singleOf(::GetUsageForDayUseCase)
    singleOf(::GetUsageForWeekUseCase)
    singleOf(::GetUsageForMonthUseCase)
    singleOf(::GetUsageForYearByWeekUseCase)
    singleOf(::GetUsageForYearByMonthUseCase)
    singleOf(::GetUsageForDecadeUseCase)
}
