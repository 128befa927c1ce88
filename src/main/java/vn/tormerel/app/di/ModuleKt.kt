package vn.tormerel.app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin keys these definitions by ViewModel type, so their order here does not matter. Each factory
 * runs only when a new instance is needed, not when this module loads.
 */
val appModule: Module = module {
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = LanguageViewModelFactory)
    viewModel(definition = ChooseBuildingViewModelFactory)
    viewModel(definition = DirectionViewModelFactory)
    viewModel(definition = DirectionBottomSheetViewModelFactory)
    viewModel(definition = ChoosePlaceDirectionViewModelFactory)
    viewModel(definition = ChoosePlaceLocationViewModelFactory)
    viewModel(definition = ContributeViewModelFactory)
    viewModel(definition = ContentContributionViewModelFactory)
    viewModel(definition = DroppedPlaceDetailsBottomSheetViewModelFactory)
    viewModel(definition = BuildingPlaceDetailsBottomSheetViewModelFactory)
    viewModel(definition = PlaceDetailsBottomSheetViewModelFactory)
    viewModel(definition = SaveLocationDetailsBottomSheetViewModelFactory)
    viewModel(definition = SavedViewModelFactory)
    viewModel(definition = SavedListDetailsViewModelFactory)
}
