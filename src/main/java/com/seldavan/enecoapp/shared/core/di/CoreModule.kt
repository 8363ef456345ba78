/*
 * Koin module that registers the annotated classes found under the shared core package.
 */
package com.seldavan.enecoapp.shared.core.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.core")
class CoreModule
