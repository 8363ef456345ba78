package com.seldavan.enecoapp.shared.common.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each module body only delegates; its declarations come from the matching shared function.
 */
val sharedViewModelExtensionsModule: Module = module {
    sharedViewModelExtensionsDeclarations(this)
}

val sharedViewModelModule: Module = module {
    sharedViewModelDeclarations(this)
}

val sharedModelModule: Module = module {
    sharedModelDeclarations(this)
}
