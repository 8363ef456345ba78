/*
 * Registers every Koin-annotated component under the networkcore package as one module.
 */
package com.seldavan.enecoapp.shared.networkcore.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.networkcore")
class NetworkCoreModule
