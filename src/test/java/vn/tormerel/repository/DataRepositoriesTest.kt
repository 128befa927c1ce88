/*
 * Runs the app's data repositories, wired by the Koin modules, against the stub server under
 * Robolectric. setUp starts and resets the server, then starts Koin with the local, remote and
 * repository modules. Each test fetches what it needs through get(). Network results arrive as
 * Resource values in ReplaySubjects on the main looper, so await() pumps the looper until the
 * value leaves LOADING. Local reads come as Flowables and are read with current(). Paged lists go
 * into an AsyncPagingDataDiffer, as a list screen would collect them. All subscriptions are held
 * in one CompositeDisposable and dropped after each test.
 */
package vn.tormerel.repository

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.local.di.localModule
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.local.providers.UserProvider
import vn.tormerel.remote.di.remoteModule
import vn.tormerel.remote.request.CreateGroupRequestBody
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.request.GetTokenInfoFromCodeRequestBody
import vn.tormerel.remote.request.save_place_location.SavePlaceRequestBody
import vn.tormerel.remote.request.save_place_location.SavedGroups
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.di.repositoryModule
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.repository.repositories.UserRepository

/** The data jobs through the repositories as the Koin modules build them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoriesTest {

    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Holds every subscription the repositories and present() make, so tearDown can dispose them
     * all at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * Looks the type up in the global Koin each time. It is only valid after startKoin in setUp
     * has run.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(localModule, remoteModule, repositoryModule)
        }
    }

    @After
    fun tearDown() {
        disposable.clear()
    }

    /** Runs the main looper (where NetworkDataFetching delivers) until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // The condition is checked after each looper pass. Once 20 s have gone by, the assertion
        // fails with "timed out".
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun <T : Any> ReplaySubject<Resource<T>>.await(): T {
        // The subject must already hold a value, such as LOADING, when await starts; on an empty
        // ReplaySubject, value is null and value!! throws.
        waitUntil { value!!.status != Resource.Status.LOADING }
        // The failure message is the throwable's text, so a failed request shows its error instead
        // of just the status.
        assertEquals(value!!.throwable?.toString(), Resource.Status.SUCCESS, value!!.status)
        return value!!.data!!
    }

    /**
     * Takes the first item, waiting at most 10 s; blockingFirst throws if the timeout fires first.
     */
    private fun <T : Any> Flowable<T>.current(): T = timeout(10, TimeUnit.SECONDS).blockingFirst()

    private fun signIn() {
        val token = get<UserRepository>().getTokenInfoFromCode(disposable, GetTokenInfoFromCodeRequestBody("code-from-redirect")).await()
        assertTrue(token.accessToken!!.isNotEmpty())
        // The user's details load after the token exchange, so the username is polled instead of
        // read once.
        waitUntil { get<UserRepository>().getUserInfo().value!!.username == "nguyenvanan" }
    }

    /** Presents the paged data as a list screen would and returns its differ. */
    private fun <T : Any> present(flowable: Flowable<PagingData<T>>, scope: CoroutineScope): AsyncPagingDataDiffer<T> {
        // Items count as the same and as unchanged only when equal. The update callback does
        // nothing, because tests read only itemCount, getItem and snapshot.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // Each PagingData the Flowable emits is submitted in its own coroutine on scope.
        // submitData keeps running while that generation is live, so the caller cancels the scope
        // at the end.
        flowable.subscribe { data -> scope.launch { differ.submitData(data) } }.also { disposable.add(it) }
        return differ
    }

    @Test
    fun signInExchangesTheCodeKeepsTheTokensAndLoadsTheUser() {
        signIn()
        val userProvider = get<UserProvider>()
        assertEquals("Bearer", userProvider.getTokenType())
        assertTrue(userProvider.getRefreshAccessToken().isNotEmpty())
        assertEquals(false, get<UserRepository>().isLoginError().value)
    }

    @Test
    fun notAuthenAnswerRefreshesTheTokenAndRetries() {
        signIn()
        StubServer.expireAccessTokens()
        // With the access token expired, the request must still end in "ok": the repository is
        // expected to refresh the token and retry. After that, the user is still loaded.
        val groups = get<UserRepository>().getSavedGroup(disposable).await()
        assertEquals("ok", groups.code)
        assertEquals(setOf("grp-u001-1", "grp-u001-2"), groups.result!!.map { it.id }.toSet())
        assertEquals("nguyenvanan", get<UserRepository>().getUserInfo().value!!.username)
    }

    @Test
    fun notAuthenWithoutRefreshTokenLogsOut() {
        signIn()
        get<UserProvider>().saveRefreshAccessToken("")
        StubServer.expireAccessTokens()
        // Without a refresh token, the not_authen answer reaches the caller, and both the stored
        // access token and the username are cleared.
        assertEquals("not_authen", get<UserRepository>().getSavedGroup(disposable).await().code)
        assertEquals("", get<UserProvider>().getAccessToken())
        assertEquals("", get<UserRepository>().getUserInfo().value!!.username)
    }

    @Test
    fun logoutClearsTokensAndSavedPlaces() {
        signIn()
        val userRepository = get<UserRepository>()
        // Waits until place hn-028 reads as saved for the signed-in user. After logout, the same
        // check must turn false.
        waitUntil { userRepository.checkPlaceIsSaved("hn-028").current() }
        userRepository.logout()
        assertEquals("", get<UserProvider>().getAccessToken())
        assertEquals("", userRepository.getUserInfo().value!!.username)
        waitUntil { !userRepository.checkPlaceIsSaved("hn-028").current() }
    }

    @Test
    fun placeTypesAreStoredAndReadBackById() {
        val placeTypesRepository = get<PlaceTypesRepository>()
        val types = placeTypesRepository.fetchAllPlaceType(disposable).await()
        // All 22 types come back. After the fetch, both the async and the direct lookups by id
        // find the stored names.
        assertEquals(22, types.result!!.size)
        assertTrue(placeTypesRepository.isFetchedPlaceTypeSuccess())
        assertEquals("Quán cà phê", placeTypesRepository.getPlaceTypeNameByIdAsync("cafe").current())
        // The direct lookup is polled rather than read once, so the test passes once the stored
        // name appears.
        waitUntil { placeTypesRepository.getPlaceTypeNameById("hotel") == "Khách sạn" }
    }

    @Test
    fun searchPagingLoadsTheNextPage() {
        val scope = CoroutineScope(Dispatchers.Main)
        // A page size of 5 loads five items first. Reading item 4, the last one loaded, makes the
        // differ request the next page, giving ten.
        val differ = present(get<PlaceRepository>().searchPlace(null, "21.0285,105.8542", null, pageSize = 5), scope)
        waitUntil { differ.itemCount == 5 }
        differ.getItem(4)
        waitUntil { differ.itemCount == 10 }
        val ids = differ.snapshot().items.map(Place::id)
        // Ten distinct ids: the second page does not repeat the first.
        assertEquals(10, ids.toSet().size)
        scope.cancel()
    }

    @Test
    fun savedGroupCreateSavePlaceListAndDelete() {
        signIn()
        val userRepository = get<UserRepository>()
        val authorizeMapRepository = get<AuthorizeMapRepository>()
        assertEquals("ok", authorizeMapRepository.createPlaceGroup(disposable, CreateGroupRequestBody("Đi chơi", "Cuối tuần")).await().code)
        // single fails if no group, or more than one group, has this name, so it also checks that
        // the create added exactly one.
        val group = userRepository.getSavedGroup(disposable).await().result!!.single { it.name == "Đi chơi" }
        assertEquals("Cuối tuần", group.description)

        // Saves hn-001 into the new group with a note. The group's place list must then show that
        // place and note.
        userRepository.savePlace(disposable, SavePlaceRequestBody(listOf(SavedGroups(group.id, "Hẹn bạn")), "hn-001")).await()
        waitUntil { userRepository.checkPlaceIsSaved("hn-001").current() }
        val details = authorizeMapRepository.getAllPlaceInPlaceGroup(disposable, group.id).await().result!!
        assertEquals(listOf("hn-001"), details.placeInfos.map { it.id })
        assertEquals("Hẹn bạn", details.placeInfos[0].placeNote)

        assertEquals("ok", userRepository.deleteSavePlaceGroup(disposable, group.id).await().code)
        // After the delete, the group no longer appears in a fresh fetch of the saved groups.
        assertFalse(userRepository.getSavedGroup(disposable).await().result!!.any { it.id == group.id })
    }

    @Test
    fun addedPlaceIsListedInMyContributions() {
        signIn()
        val authorizeMapRepository = get<AuthorizeMapRepository>()
        val body = CreatePlaceRequestBody(
            name = "Cà phê Góc Phố", typeIds = listOf("cafe"), address = "12 Hàng Bạc, Hoàn Kiếm, Hà Nội",
            parentStructureId = null, location = Location(21.0342, 105.8523), imageUrls = null,
            labels = null, phone = null, website = null, description = null
        )
        // After the create succeeds, the first entry of the paged contribution list is this place,
        // with Create as its request type.
        assertEquals("ok", authorizeMapRepository.createPlace(disposable, body).await().code)

        val scope = CoroutineScope(Dispatchers.Main)
        val differ = present(authorizeMapRepository.getPlaceContributionList(), scope)
        waitUntil { differ.itemCount > 0 }
        val first: PlaceContribution = differ.snapshot().items.first()
        assertEquals("Cà phê Góc Phố", first.name)
        assertEquals(listOf("Create"), first.requestTypes)
        scope.cancel()
    }

    @Test
    fun recentSearchesKeepTheNewestThree() {
        val repository = get<SearchPlaceRecentRepository>()
        // Room refuses the main thread; the app adds recent searches on Dispatchers.IO.
        val writer = Thread {
            // Five text searches, with phở twice and 5 ms apart, then one category search. Newest
            // first, the expected top three are the category search, then phở (its second add
            // counts, and it appears once), then bánh mì.
            for (text in listOf("phở", "bún chả", "cà phê", "bánh mì", "phở")) {
                repository.addRecentSearchPlaceByText(text)
                Thread.sleep(5)
            }
            repository.addRecentSearchPlaceByCategory("cafe", "Quán cà phê")
        }
        writer.start()
        writer.join()
        val recent = repository.getTop3SearchPlaceRecent().current()
        assertEquals(listOf("", "phở", "bánh mì"), recent.map { it.searchByText })
        // The newest entry is the category search, so it carries the category id.
        assertEquals("cafe", recent[0].searchPlaceByCategory.categoryId)
    }

    @Test
    fun deviceLocationStartsWithTheLastFixAndFollowsUpdates() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = application.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This fix is made before the subscription. The test expects it as the first value, with
        // the later fix as the second.
        shadowOf(locationManager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 21.0285; longitude = 105.8542; time = 1
        })
        val fixes = mutableListOf<LocationEntity>()
        disposable.add(get<LocationRepository>().getLocation().subscribe { fixes.add(it) })
        shadowOf(locationManager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 16.0544; longitude = 108.2022; time = 2
        })
        // Exactly two values: the earlier fix, then the update. Their coordinates are compared in
        // order.
        waitUntil { fixes.size == 2 }
        assertEquals(listOf(LocationEntity(21.0285, 105.8542), LocationEntity(16.0544, 108.2022)), fixes)
    }
}
