// saveMapping is internal to Koin; the mappings are registered the same way Koin's inline factory does it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vn.tormerel.app.di

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

import vn.tormerel.app.MainViewModel
import vn.tormerel.app.ui.add_place.AddPlaceViewModel
import vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel
import vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel
import vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel
import vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel
import vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel
import vn.tormerel.app.ui.content_contribution.ContentContributionViewModel
import vn.tormerel.app.ui.contribute.ContributeViewModel
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel
import vn.tormerel.app.ui.direction.DirectionViewModel
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel
import vn.tormerel.app.ui.direction_navigation.NavigationViewModel
import vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel
import vn.tormerel.app.ui.home.HomeViewModel
import vn.tormerel.app.ui.home.bottom_sheet.BuildingPlaceDetailsBottomSheetViewModel
import vn.tormerel.app.ui.home.bottom_sheet.DroppedPlaceDetailsBottomSheetViewModel
import vn.tormerel.app.ui.home.bottom_sheet.InterpolationPlaceDetailsBottomSheetViewModel
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheetViewModel
import vn.tormerel.app.ui.home.bottom_sheet.SaveLocationDetailsBottomSheetViewModel
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel
import vn.tormerel.app.ui.options.OptionsViewModel
import vn.tormerel.app.ui.options.language.LanguageViewModel
import vn.tormerel.app.ui.save.SavedViewModel
import vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel
import vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel
import vn.tormerel.app.ui.search.text.GeneralSearchByTextViewModel
import vn.tormerel.app.ui.search.voice.SearchVoiceViewModel
import vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel
import vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel

// Registers every view model of the app as a factory in the root scope.
internal object AppModuleLambda : Lambda<Unit>(1), Function1<Module, Unit>  {
    /**
     * Runs once for the Module passed in and fills it with one factory entry per view model type,
     * 39 in all, each keyed by its own class. Only definitions and their factories are stored
     * here; no view model is built. Kotlin local functions are visible only after they are
     * declared, so each helper sits directly above its single call, and that order has to be kept.
     */
    override fun invoke(module: Module) {
        // Builds and stores a root-scope factory entry for HomeViewModel in the receiver module,
        // then returns that module together with the new factory. saveMapping writes to the
        // receiver, so calling this on another Module would register the entry there instead.
        fun Module.viewModelDefOfHome(appDefinition: Definition<HomeViewModel>): Pair<Module, FactoryInstanceFactory<HomeViewModel>> {
            // The scope argument is an elvis whose left side is a null constant, so it always
            // yields ScopeRegistry.rootScopeQualifier. The qualifier is null, so the entry has no
            // name. Kind.Factory asks for a fresh instance on each request. The empty
            // secondary-type list means only HomeViewModel itself is bound, and no supertype or
            // interface is.
            val definition: BeanDefinition<HomeViewModel> = BeanDefinition<HomeViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, HomeViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            // The key is derived from the primary type, the absent qualifier and the root scope
            // qualifier, so two registrations that share all three produce the same key. The null
            // passed here must match the null qualifier in the definition, or the key would not
            // describe the stored entry.
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            // Wrapping the definition in FactoryInstanceFactory makes each resolution run the
            // stored definition again instead of reusing the first result.
            val factory: FactoryInstanceFactory<HomeViewModel> = FactoryInstanceFactory(definition)
            // This call resolves against the Module receiver because the enclosing object has no
            // such member, which is why the file suppresses the invisible-member checks. The
            // module has no entry for HomeViewModel until this line runs.
            saveMapping(mapping, factory)
            // The label selects the extension receiver, which is the module just written to, and
            // not the enclosing AppModuleLambda object.
            return Pair(this@viewModelDefOfHome, factory)
        }

        // The definition is stored, not called, so HomeViewModel is not built here. Any
        // failure in its construction shows up when the view model is first requested, not when
        // the module is loaded. The definition must fit Koin's Definition shape: it
        // receives the resolving scope and the parameters passed at resolution.
        module.viewModelDefOfHome(HomeViewModelFactory)

        // Follows the same steps for LanguageViewModel: root scope, no qualifier, factory kind,
        // and a key built from LanguageViewModel::class.
        fun Module.viewModelDefOfLanguage(appDefinition: Definition<LanguageViewModel>): Pair<Module, FactoryInstanceFactory<LanguageViewModel>> {
            val definition: BeanDefinition<LanguageViewModel> = BeanDefinition<LanguageViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, LanguageViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<LanguageViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfLanguage, factory)
        }

        // LanguageViewModelFactory must have the type Definition<LanguageViewModel>, that is, a
        // function of the resolving Scope and the request parameters that returns a
        // LanguageViewModel. If the type does not match, the build fails at compile time rather
        // than at startup.
        module.viewModelDefOfLanguage(LanguageViewModelFactory)

        // Registers MainViewModel in the root scope. Its key differs from every other key here
        // because no other registration uses MainViewModel::class as its primary type.
        fun Module.viewModelDefOfMain(appDefinition: Definition<MainViewModel>): Pair<Module, FactoryInstanceFactory<MainViewModel>> {
            val definition: BeanDefinition<MainViewModel> = BeanDefinition<MainViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, MainViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<MainViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfMain, factory)
        }

        // Here the definition argument is named MainViewModelDefinition rather than ending in
        // Factory. This call depends only on its type, Definition<MainViewModel>.
        module.viewModelDefOfMain(MainViewModelDefinition)

        // Gives UserProfileDialogViewModel the same kind of root-scope factory entry. There are no
        // secondary types, so a lookup must ask for UserProfileDialogViewModel exactly.
        fun Module.viewModelDefOfUserProfileDialog(appDefinition: Definition<UserProfileDialogViewModel>): Pair<Module, FactoryInstanceFactory<UserProfileDialogViewModel>> {
            val definition: BeanDefinition<UserProfileDialogViewModel> = BeanDefinition<UserProfileDialogViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, UserProfileDialogViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<UserProfileDialogViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfUserProfileDialog, factory)
        }

        // Every request for UserProfileDialogViewModel runs UserProfileDialogViewModelFactory
        // again, so two requests get two separate objects from this entry.
        module.viewModelDefOfUserProfileDialog(UserProfileDialogViewModelFactory)

        // Creates the root-scope factory entry for LayerBottomSheetViewModel in five steps:
        // definition, key, factory, stored mapping, returned pair.
        fun Module.viewModelDefOfLayerBottomSheet(appDefinition: Definition<LayerBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<LayerBottomSheetViewModel>> {
            val definition: BeanDefinition<LayerBottomSheetViewModel> = BeanDefinition<LayerBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, LayerBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<LayerBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfLayerBottomSheet, factory)
        }

        // Each entry is found by its key, so where this call sits among the others does not affect
        // lookup. Moving it only changes when its mapping is stored during invoke.
        module.viewModelDefOfLayerBottomSheet(LayerBottomSheetViewModelFactory)

        // The key for SearchVoiceViewModel is computed from SearchVoiceViewModel::class. Renaming
        // or moving that class therefore changes the key with no edit needed in this helper.
        fun Module.viewModelDefOfSearchVoice(appDefinition: Definition<SearchVoiceViewModel>): Pair<Module, FactoryInstanceFactory<SearchVoiceViewModel>> {
            val definition: BeanDefinition<SearchVoiceViewModel> = BeanDefinition<SearchVoiceViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SearchVoiceViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SearchVoiceViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSearchVoice, factory)
        }

        // The helper's parameter is typed Definition<SearchVoiceViewModel>. Passing a definition
        // for any other view model here would not compile.
        module.viewModelDefOfSearchVoice(SearchVoiceViewModelFactory)

        // Creates the GeneralSearchByTextViewModel entry in the root scope. The qualifier is null,
        // so a request that names a qualifier will not match this key.
        fun Module.viewModelDefOfGeneralSearchByText(appDefinition: Definition<GeneralSearchByTextViewModel>): Pair<Module, FactoryInstanceFactory<GeneralSearchByTextViewModel>> {
            val definition: BeanDefinition<GeneralSearchByTextViewModel> = BeanDefinition<GeneralSearchByTextViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, GeneralSearchByTextViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<GeneralSearchByTextViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfGeneralSearchByText, factory)
        }

        // The BeanDefinition built inside the helper holds GeneralSearchByTextViewModelFactory as
        // its definition, and the stored factory holds that BeanDefinition.
        module.viewModelDefOfGeneralSearchByText(GeneralSearchByTextViewModelFactory)

        // Creates the AddPlaceViewModel entry. Like every entry in this file it has Kind.Factory,
        // so this entry never shares an instance between requests.
        fun Module.viewModelDefOfAddPlace(appDefinition: Definition<AddPlaceViewModel>): Pair<Module, FactoryInstanceFactory<AddPlaceViewModel>> {
            val definition: BeanDefinition<AddPlaceViewModel> = BeanDefinition<AddPlaceViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, AddPlaceViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<AddPlaceViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfAddPlace, factory)
        }

        // AddPlaceViewModelFactory is not run here. The factory runs it each time an
        // AddPlaceViewModel is requested from a scope that can see the root scope.
        module.viewModelDefOfAddPlace(AddPlaceViewModelFactory)

        // Creates the ChooseCategoryViewModel entry. For example, the scope argument is evaluated
        // as null ?: rootScopeQualifier, which leaves rootScopeQualifier as the scope part of this
        // key.
        fun Module.viewModelDefOfChooseCategory(appDefinition: Definition<ChooseCategoryViewModel>): Pair<Module, FactoryInstanceFactory<ChooseCategoryViewModel>> {
            val definition: BeanDefinition<ChooseCategoryViewModel> = BeanDefinition<ChooseCategoryViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseCategoryViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseCategoryViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseCategory, factory)
        }

        // This registers ChooseCategoryViewModelFactory under the ChooseCategoryViewModel key. It
        // must return a ChooseCategoryViewModel, because that is the type the Definition parameter
        // requires.
        module.viewModelDefOfChooseCategory(ChooseCategoryViewModelFactory)

        // Creates the ChooseBuildingViewModel entry, built the same way as the others: a
        // BeanDefinition with no qualifier and no secondary types, wrapped in a
        // FactoryInstanceFactory.
        fun Module.viewModelDefOfChooseBuilding(appDefinition: Definition<ChooseBuildingViewModel>): Pair<Module, FactoryInstanceFactory<ChooseBuildingViewModel>> {
            val definition: BeanDefinition<ChooseBuildingViewModel> = BeanDefinition<ChooseBuildingViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseBuildingViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseBuildingViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseBuilding, factory)
        }

        // ChooseBuildingViewModelFactory receives the scope that resolves it. Any dependencies it
        // looks up come from that scope at request time, not from this module at load time.
        module.viewModelDefOfChooseBuilding(ChooseBuildingViewModelFactory)

        // Creates the DirectionViewModel entry. The key uses DirectionViewModel::class, so it
        // cannot clash with DirectionBottomSheetViewModel, which is registered next under its own
        // class.
        fun Module.viewModelDefOfDirection(appDefinition: Definition<DirectionViewModel>): Pair<Module, FactoryInstanceFactory<DirectionViewModel>> {
            val definition: BeanDefinition<DirectionViewModel> = BeanDefinition<DirectionViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, DirectionViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<DirectionViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfDirection, factory)
        }

        // DirectionViewModelFactory is attached to DirectionViewModel only. Because secondary
        // types are empty, a request for a supertype of DirectionViewModel finds nothing from this
        // registration.
        module.viewModelDefOfDirection(DirectionViewModelFactory)

        // Creates the DirectionBottomSheetViewModel entry, which lives in the root scope like
        // every other entry here.
        fun Module.viewModelDefOfDirectionBottomSheet(appDefinition: Definition<DirectionBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<DirectionBottomSheetViewModel>> {
            val definition: BeanDefinition<DirectionBottomSheetViewModel> = BeanDefinition<DirectionBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, DirectionBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<DirectionBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfDirectionBottomSheet, factory)
        }

        // Passes DirectionBottomSheetViewModelFactory as the definition. The parameters a caller
        // supplies at resolution reach it unchanged as the second part of the Definition shape.
        module.viewModelDefOfDirectionBottomSheet(DirectionBottomSheetViewModelFactory)

        // Creates the ChoosePlaceDirectionViewModel entry. The helper's returned pair holds the
        // receiver module and this entry's FactoryInstanceFactory.
        fun Module.viewModelDefOfChoosePlaceDirection(appDefinition: Definition<ChoosePlaceDirectionViewModel>): Pair<Module, FactoryInstanceFactory<ChoosePlaceDirectionViewModel>> {
            val definition: BeanDefinition<ChoosePlaceDirectionViewModel> = BeanDefinition<ChoosePlaceDirectionViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChoosePlaceDirectionViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChoosePlaceDirectionViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChoosePlaceDirection, factory)
        }

        // ChoosePlaceDirectionViewModelFactory is stored now and is first invoked when
        // ChoosePlaceDirectionViewModel is requested.
        module.viewModelDefOfChoosePlaceDirection(ChoosePlaceDirectionViewModelFactory)

        // Creates the ChoosePlaceLocationViewModel entry. Its key is made from
        // ChoosePlaceLocationViewModel::class, a null qualifier and the root scope qualifier.
        fun Module.viewModelDefOfChoosePlaceLocation(appDefinition: Definition<ChoosePlaceLocationViewModel>): Pair<Module, FactoryInstanceFactory<ChoosePlaceLocationViewModel>> {
            val definition: BeanDefinition<ChoosePlaceLocationViewModel> = BeanDefinition<ChoosePlaceLocationViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChoosePlaceLocationViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChoosePlaceLocationViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChoosePlaceLocation, factory)
        }

        // Registers ChoosePlaceLocationViewModelFactory. Omitting this line would leave the module
        // with no entry for ChoosePlaceLocationViewModel, even though its class is imported.
        module.viewModelDefOfChoosePlaceLocation(ChoosePlaceLocationViewModelFactory)

        // Creates the ContributeViewModel entry. ContentContributionViewModel is a separate class,
        // so the two entries built here and in the next helper get separate keys.
        fun Module.viewModelDefOfContribute(appDefinition: Definition<ContributeViewModel>): Pair<Module, FactoryInstanceFactory<ContributeViewModel>> {
            val definition: BeanDefinition<ContributeViewModel> = BeanDefinition<ContributeViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ContributeViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ContributeViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfContribute, factory)
        }

        // ContributeViewModelFactory has to satisfy Definition<ContributeViewModel>. Each request
        // for ContributeViewModel runs it once.
        module.viewModelDefOfContribute(ContributeViewModelFactory)

        // Creates the ContentContributionViewModel entry with Kind.Factory and the root scope
        // qualifier, the same two settings every entry in this file uses.
        fun Module.viewModelDefOfContentContribution(appDefinition: Definition<ContentContributionViewModel>): Pair<Module, FactoryInstanceFactory<ContentContributionViewModel>> {
            val definition: BeanDefinition<ContentContributionViewModel> = BeanDefinition<ContentContributionViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ContentContributionViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ContentContributionViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfContentContribution, factory)
        }

        // Stores ContentContributionViewModelFactory behind the ContentContributionViewModel key
        // inside the module passed to invoke.
        module.viewModelDefOfContentContribution(ContentContributionViewModelFactory)

        // Creates the DroppedPlaceDetailsBottomSheetViewModel entry. It is the first of four
        // bottom-sheet place-detail types registered one after another, each under its own class.
        fun Module.viewModelDefOfDroppedPlaceDetailsBottomSheet(appDefinition: Definition<DroppedPlaceDetailsBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<DroppedPlaceDetailsBottomSheetViewModel>> {
            val definition: BeanDefinition<DroppedPlaceDetailsBottomSheetViewModel> = BeanDefinition<DroppedPlaceDetailsBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, DroppedPlaceDetailsBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<DroppedPlaceDetailsBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfDroppedPlaceDetailsBottomSheet, factory)
        }

        // DroppedPlaceDetailsBottomSheetViewModelFactory is bound by type alone, so the request
        // needs no qualifier.
        module.viewModelDefOfDroppedPlaceDetailsBottomSheet(DroppedPlaceDetailsBottomSheetViewModelFactory)

        // Creates the BuildingPlaceDetailsBottomSheetViewModel entry. The empty secondary list
        // means it is not reachable through any shared base class of the bottom-sheet view models.
        fun Module.viewModelDefOfBuildingPlaceDetailsBottomSheet(appDefinition: Definition<BuildingPlaceDetailsBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<BuildingPlaceDetailsBottomSheetViewModel>> {
            val definition: BeanDefinition<BuildingPlaceDetailsBottomSheetViewModel> = BeanDefinition<BuildingPlaceDetailsBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, BuildingPlaceDetailsBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<BuildingPlaceDetailsBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfBuildingPlaceDetailsBottomSheet, factory)
        }

        // Registers BuildingPlaceDetailsBottomSheetViewModelFactory. Its key is kept apart from
        // the other place-detail sheets by the primary type alone, since qualifier and scope are
        // the same for all of them.
        module.viewModelDefOfBuildingPlaceDetailsBottomSheet(BuildingPlaceDetailsBottomSheetViewModelFactory)

        // Creates the PlaceDetailsBottomSheetViewModel entry in the root scope with a null
        // qualifier.
        fun Module.viewModelDefOfPlaceDetailsBottomSheet(appDefinition: Definition<PlaceDetailsBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<PlaceDetailsBottomSheetViewModel>> {
            val definition: BeanDefinition<PlaceDetailsBottomSheetViewModel> = BeanDefinition<PlaceDetailsBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, PlaceDetailsBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<PlaceDetailsBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfPlaceDetailsBottomSheet, factory)
        }

        // Each resolution of PlaceDetailsBottomSheetViewModel runs
        // PlaceDetailsBottomSheetViewModelFactory anew and returns the new object.
        module.viewModelDefOfPlaceDetailsBottomSheet(PlaceDetailsBottomSheetViewModelFactory)

        // Creates the SaveLocationDetailsBottomSheetViewModel entry. As with every helper,
        // saveMapping runs before the pair is returned, so the entry exists once the call
        // finishes.
        fun Module.viewModelDefOfSaveLocationDetailsBottomSheet(appDefinition: Definition<SaveLocationDetailsBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<SaveLocationDetailsBottomSheetViewModel>> {
            val definition: BeanDefinition<SaveLocationDetailsBottomSheetViewModel> = BeanDefinition<SaveLocationDetailsBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SaveLocationDetailsBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SaveLocationDetailsBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSaveLocationDetailsBottomSheet, factory)
        }

        // SaveLocationDetailsBottomSheetViewModelFactory is passed as the definition and checked
        // at compile time against Definition<SaveLocationDetailsBottomSheetViewModel>.
        module.viewModelDefOfSaveLocationDetailsBottomSheet(SaveLocationDetailsBottomSheetViewModelFactory)

        // Creates the SavedViewModel entry. SavedListDetailsViewModel is registered next under its
        // own class, so a request for one never resolves to the other.
        fun Module.viewModelDefOfSaved(appDefinition: Definition<SavedViewModel>): Pair<Module, FactoryInstanceFactory<SavedViewModel>> {
            val definition: BeanDefinition<SavedViewModel> = BeanDefinition<SavedViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SavedViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SavedViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSaved, factory)
        }

        // Registers SavedViewModelFactory under the key derived from SavedViewModel::class.
        module.viewModelDefOfSaved(SavedViewModelFactory)

        // Creates the SavedListDetailsViewModel entry, giving it a fresh instance per request
        // through FactoryInstanceFactory.
        fun Module.viewModelDefOfSavedListDetails(appDefinition: Definition<SavedListDetailsViewModel>): Pair<Module, FactoryInstanceFactory<SavedListDetailsViewModel>> {
            val definition: BeanDefinition<SavedListDetailsViewModel> = BeanDefinition<SavedListDetailsViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SavedListDetailsViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SavedListDetailsViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSavedListDetails, factory)
        }

        // SavedListDetailsViewModelFactory is kept unchanged in the BeanDefinition. Nothing here
        // wraps or adapts it.
        module.viewModelDefOfSavedListDetails(SavedListDetailsViewModelFactory)

        // Creates the CreateNewSaveGroupViewModel entry. From this helper on, most arguments end
        // in Definition rather than Factory, but the helper treats both the same.
        fun Module.viewModelDefOfCreateNewSaveGroup(appDefinition: Definition<CreateNewSaveGroupViewModel>): Pair<Module, FactoryInstanceFactory<CreateNewSaveGroupViewModel>> {
            val definition: BeanDefinition<CreateNewSaveGroupViewModel> = BeanDefinition<CreateNewSaveGroupViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, CreateNewSaveGroupViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<CreateNewSaveGroupViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfCreateNewSaveGroup, factory)
        }

        // CreateNewSaveGroupViewModelDefinition has to produce a CreateNewSaveGroupViewModel from
        // the resolving scope and parameters.
        module.viewModelDefOfCreateNewSaveGroup(CreateNewSaveGroupViewModelDefinition)

        // Creates the SaveToGroupViewModel entry in the root scope with no qualifier.
        fun Module.viewModelDefOfSaveToGroup(appDefinition: Definition<SaveToGroupViewModel>): Pair<Module, FactoryInstanceFactory<SaveToGroupViewModel>> {
            // As in every helper, the elvis resolves to the root scope qualifier because its left
            // operand is a null constant, so no scope other than the root one can be chosen here.
            val definition: BeanDefinition<SaveToGroupViewModel> = BeanDefinition<SaveToGroupViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SaveToGroupViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SaveToGroupViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSaveToGroup, factory)
        }

        // Stores SaveToGroupViewModelDefinition behind the SaveToGroupViewModel key.
        module.viewModelDefOfSaveToGroup(SaveToGroupViewModelDefinition)

        // Creates the SettingMapTimeViewModel entry. Requests for it have to use
        // SettingMapTimeViewModel itself, since no other type is bound.
        fun Module.viewModelDefOfSettingMapTime(appDefinition: Definition<SettingMapTimeViewModel>): Pair<Module, FactoryInstanceFactory<SettingMapTimeViewModel>> {
            val definition: BeanDefinition<SettingMapTimeViewModel> = BeanDefinition<SettingMapTimeViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, SettingMapTimeViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<SettingMapTimeViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfSettingMapTime, factory)
        }

        // SettingMapTimeViewModelDefinition is invoked only when SettingMapTimeViewModel is
        // resolved, once per resolution.
        module.viewModelDefOfSettingMapTime(SettingMapTimeViewModelDefinition)

        // Creates the OptionsViewModel entry. LanguageViewModel, registered earlier from the
        // options.language package, keeps its own separate key.
        fun Module.viewModelDefOfOptions(appDefinition: Definition<OptionsViewModel>): Pair<Module, FactoryInstanceFactory<OptionsViewModel>> {
            val definition: BeanDefinition<OptionsViewModel> = BeanDefinition<OptionsViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, OptionsViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<OptionsViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfOptions, factory)
        }

        // Registers OptionsViewModelDefinition. The module gains the OptionsViewModel mapping when
        // this line returns.
        module.viewModelDefOfOptions(OptionsViewModelDefinition)

        // Creates the NavigationViewModel entry. Its key uses NavigationViewModel::class and
        // shares no type with the DirectionViewModel entry.
        fun Module.viewModelDefOfNavigation(appDefinition: Definition<NavigationViewModel>): Pair<Module, FactoryInstanceFactory<NavigationViewModel>> {
            val definition: BeanDefinition<NavigationViewModel> = BeanDefinition<NavigationViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, NavigationViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<NavigationViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfNavigation, factory)
        }

        // NavigationViewModelDefinition is typed Definition<NavigationViewModel>, and the compiler
        // checks that against the helper's parameter.
        module.viewModelDefOfNavigation(NavigationViewModelDefinition)

        // Creates the InterpolationPlaceDetailsBottomSheetViewModel entry, the last of the
        // place-detail sheet types, in the root scope.
        fun Module.viewModelDefOfInterpolationPlaceDetailsBottomSheet(appDefinition: Definition<InterpolationPlaceDetailsBottomSheetViewModel>): Pair<Module, FactoryInstanceFactory<InterpolationPlaceDetailsBottomSheetViewModel>> {
            val definition: BeanDefinition<InterpolationPlaceDetailsBottomSheetViewModel> = BeanDefinition<InterpolationPlaceDetailsBottomSheetViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, InterpolationPlaceDetailsBottomSheetViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<InterpolationPlaceDetailsBottomSheetViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfInterpolationPlaceDetailsBottomSheet, factory)
        }

        // Registers InterpolationPlaceDetailsBottomSheetViewModelDefinition. Each request creates
        // a new InterpolationPlaceDetailsBottomSheetViewModel.
        module.viewModelDefOfInterpolationPlaceDetailsBottomSheet(InterpolationPlaceDetailsBottomSheetViewModelDefinition)

        // Creates the EditSaveGroupViewModel entry. It is separate from
        // CreateNewSaveGroupViewModel because the primary types differ.
        fun Module.viewModelDefOfEditSaveGroup(appDefinition: Definition<EditSaveGroupViewModel>): Pair<Module, FactoryInstanceFactory<EditSaveGroupViewModel>> {
            val definition: BeanDefinition<EditSaveGroupViewModel> = BeanDefinition<EditSaveGroupViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, EditSaveGroupViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<EditSaveGroupViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfEditSaveGroup, factory)
        }

        // Stores EditSaveGroupViewModelDefinition under the EditSaveGroupViewModel key.
        module.viewModelDefOfEditSaveGroup(EditSaveGroupViewModelDefinition)

        // Creates the AddTrafficSignsViewModel entry. The choose-road and choose-traffic-sign
        // types that follow are each registered separately, so none of them is reached through
        // this entry.
        fun Module.viewModelDefOfAddTrafficSigns(appDefinition: Definition<AddTrafficSignsViewModel>): Pair<Module, FactoryInstanceFactory<AddTrafficSignsViewModel>> {
            val definition: BeanDefinition<AddTrafficSignsViewModel> = BeanDefinition<AddTrafficSignsViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, AddTrafficSignsViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<AddTrafficSignsViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfAddTrafficSigns, factory)
        }

        // AddTrafficSignsViewModelDefinition is called once per request for
        // AddTrafficSignsViewModel.
        module.viewModelDefOfAddTrafficSigns(AddTrafficSignsViewModelDefinition)

        // Creates the ChooseRoadViewModel entry in the root scope with no qualifier and no
        // secondary types.
        fun Module.viewModelDefOfChooseRoad(appDefinition: Definition<ChooseRoadViewModel>): Pair<Module, FactoryInstanceFactory<ChooseRoadViewModel>> {
            val definition: BeanDefinition<ChooseRoadViewModel> = BeanDefinition<ChooseRoadViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseRoadViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseRoadViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseRoad, factory)
        }

        // Registers ChooseRoadViewModelDefinition under the ChooseRoadViewModel key.
        module.viewModelDefOfChooseRoad(ChooseRoadViewModelDefinition)

        // Creates the ChooseTrafficSignsTypeViewModel entry. Its key differs from
        // ChooseTrafficSignsViewModel's even though the class names share a prefix, because the
        // whole type is part of the key.
        fun Module.viewModelDefOfChooseTrafficSignsType(appDefinition: Definition<ChooseTrafficSignsTypeViewModel>): Pair<Module, FactoryInstanceFactory<ChooseTrafficSignsTypeViewModel>> {
            val definition: BeanDefinition<ChooseTrafficSignsTypeViewModel> = BeanDefinition<ChooseTrafficSignsTypeViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseTrafficSignsTypeViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseTrafficSignsTypeViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseTrafficSignsType, factory)
        }

        // ChooseTrafficSignsTypeViewModelDefinition must return ChooseTrafficSignsTypeViewModel.
        // This is checked at compile time.
        module.viewModelDefOfChooseTrafficSignsType(ChooseTrafficSignsTypeViewModelDefinition)

        // Creates the ChooseTrafficSignsViewModel entry with Kind.Factory, so each request gets
        // its own object.
        fun Module.viewModelDefOfChooseTrafficSigns(appDefinition: Definition<ChooseTrafficSignsViewModel>): Pair<Module, FactoryInstanceFactory<ChooseTrafficSignsViewModel>> {
            val definition: BeanDefinition<ChooseTrafficSignsViewModel> = BeanDefinition<ChooseTrafficSignsViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseTrafficSignsViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseTrafficSignsViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseTrafficSigns, factory)
        }

        // Stores ChooseTrafficSignsViewModelDefinition for the ChooseTrafficSignsViewModel key.
        module.viewModelDefOfChooseTrafficSigns(ChooseTrafficSignsViewModelDefinition)

        // Creates the ChooseTrafficSignsAuxiliaryViewModel entry, again under the root scope
        // qualifier.
        fun Module.viewModelDefOfChooseTrafficSignsAuxiliary(appDefinition: Definition<ChooseTrafficSignsAuxiliaryViewModel>): Pair<Module, FactoryInstanceFactory<ChooseTrafficSignsAuxiliaryViewModel>> {
            val definition: BeanDefinition<ChooseTrafficSignsAuxiliaryViewModel> = BeanDefinition<ChooseTrafficSignsAuxiliaryViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, ChooseTrafficSignsAuxiliaryViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            // The key for this entry combines ChooseTrafficSignsAuxiliaryViewModel::class, no
            // qualifier and the root scope qualifier. Only a request matching all three finds this
            // factory.
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<ChooseTrafficSignsAuxiliaryViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfChooseTrafficSignsAuxiliary, factory)
        }

        // Registers ChooseTrafficSignsAuxiliaryViewModelDefinition. It is the last of the
        // traffic-sign related entries.
        module.viewModelDefOfChooseTrafficSignsAuxiliary(ChooseTrafficSignsAuxiliaryViewModelDefinition)

        // Creates the AddRoadByMapViewModel entry. AddRoadByGPSViewModel and
        // AddRoadInformationViewModel follow under their own keys.
        fun Module.viewModelDefOfAddRoadByMap(appDefinition: Definition<AddRoadByMapViewModel>): Pair<Module, FactoryInstanceFactory<AddRoadByMapViewModel>> {
            val definition: BeanDefinition<AddRoadByMapViewModel> = BeanDefinition<AddRoadByMapViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, AddRoadByMapViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<AddRoadByMapViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfAddRoadByMap, factory)
        }

        // AddRoadByMapViewModelDefinition is stored and runs only when AddRoadByMapViewModel is
        // requested.
        module.viewModelDefOfAddRoadByMap(AddRoadByMapViewModelDefinition)

        // Creates the AddRoadByGPSViewModel entry. The helper and the class spell GPS in capitals,
        // and the key comes from the class, not from the argument's name.
        fun Module.viewModelDefOfAddRoadByGPS(appDefinition: Definition<AddRoadByGPSViewModel>): Pair<Module, FactoryInstanceFactory<AddRoadByGPSViewModel>> {
            val definition: BeanDefinition<AddRoadByGPSViewModel> = BeanDefinition<AddRoadByGPSViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, AddRoadByGPSViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<AddRoadByGPSViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfAddRoadByGPS, factory)
        }

        // The argument is named AddRoadByGpsViewModelFactory, with different capitals from the
        // class. The compiler accepts it only because its type is
        // Definition<AddRoadByGPSViewModel>.
        module.viewModelDefOfAddRoadByGPS(AddRoadByGpsViewModelFactory)

        // Creates the AddRoadInformationViewModel entry in the root scope as a factory.
        fun Module.viewModelDefOfAddRoadInformation(appDefinition: Definition<AddRoadInformationViewModel>): Pair<Module, FactoryInstanceFactory<AddRoadInformationViewModel>> {
            val definition: BeanDefinition<AddRoadInformationViewModel> = BeanDefinition<AddRoadInformationViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, AddRoadInformationViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<AddRoadInformationViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfAddRoadInformation, factory)
        }

        // Registers AddRoadInformationViewModelFactory under the AddRoadInformationViewModel key.
        module.viewModelDefOfAddRoadInformation(AddRoadInformationViewModelFactory)

        // Creates the VerifyPlaceViewModel entry. EditPlaceInfoViewModel, from the same
        // verify_place package, is registered next under a separate key.
        fun Module.viewModelDefOfVerifyPlace(appDefinition: Definition<VerifyPlaceViewModel>): Pair<Module, FactoryInstanceFactory<VerifyPlaceViewModel>> {
            val definition: BeanDefinition<VerifyPlaceViewModel> = BeanDefinition<VerifyPlaceViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, VerifyPlaceViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<VerifyPlaceViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfVerifyPlace, factory)
        }

        // VerifyPlaceViewModelFactory runs again for each VerifyPlaceViewModel request.
        module.viewModelDefOfVerifyPlace(VerifyPlaceViewModelFactory)

        // Creates the EditPlaceInfoViewModel entry, the 39th and last helper.
        fun Module.viewModelDefOfEditPlaceInfo(appDefinition: Definition<EditPlaceInfoViewModel>): Pair<Module, FactoryInstanceFactory<EditPlaceInfoViewModel>> {
            val definition: BeanDefinition<EditPlaceInfoViewModel> = BeanDefinition<EditPlaceInfoViewModel>(null as Qualifier? ?: ScopeRegistry.rootScopeQualifier, EditPlaceInfoViewModel::class, null as Qualifier?, appDefinition, Kind.Factory, emptyList<KClass<*>>())
            // saveMapping here completes the last mapping. After it returns, the module holds an
            // entry for every view model imported by this file.
            val mapping = indexKey(definition.primaryType, null, definition.scopeQualifier)
            val factory: FactoryInstanceFactory<EditPlaceInfoViewModel> = FactoryInstanceFactory(definition)
            saveMapping(mapping, factory)
            return Pair(this@viewModelDefOfEditPlaceInfo, factory)
        }

        // This is the final registration, so invoke ends with EditPlaceInfoViewModelFactory stored
        // and all 39 mappings in the module.
        module.viewModelDefOfEditPlaceInfo(EditPlaceInfoViewModelFactory)
    }
}
