/*
 * Declares a Koin annotation module whose definitions come from scanning the repository package.
 */
package com.seldavan.enecoapp.shared.repository.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan("com.seldavan.enecoapp.shared.repository")
@Module
class RepositoryModule
