/*
 * Koin module that gathers every annotated class under the use-case package.
 */
package com.seldavan.enecoapp.shared.usecase.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.usecase")
class UseCaseModule
