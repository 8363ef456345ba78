/*
 * Koin annotation module that scans the shared common package for annotated components.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.common")
class CommonModule
