/*
 * Koin module whose component scan registers the annotated classes found under the networklegacy
 * package.
 */
package com.seldavan.enecoapp.shared.networklegacy.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan(value = ["com.seldavan.enecoapp.shared.networklegacy"])
class NetworkLegacyModule
