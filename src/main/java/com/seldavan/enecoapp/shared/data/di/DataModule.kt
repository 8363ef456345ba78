/*
 * Koin annotation module that scans the whole data package tree, subpackages included, for
 * annotated definitions.
 */
package com.seldavan.enecoapp.shared.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.seldavan.enecoapp.shared.data")
class DataModule
