package vn.tormerel.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin keys these definitions by ViewModel type, so their order here does not matter. Each factory
 * runs only when a new instance is needed, not when this module loads. AppModuleLambda registers
 * all 39 view models, each through its definition in this folder.
 */
val appModule: Module = module(moduleDeclaration = AppModuleLambda)
