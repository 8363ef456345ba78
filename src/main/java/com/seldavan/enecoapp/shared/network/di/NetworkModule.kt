/*
 * Declares a Koin module that scans the shared network package for annotated components.
 */
package com.seldavan.enecoapp.shared.network.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.network")
class NetworkModule
