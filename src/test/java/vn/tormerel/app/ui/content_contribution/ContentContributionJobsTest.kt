package vn.tormerel.app.ui.content_contribution

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.ui.add_place.PlaceJobs
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheet
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.request.collection_data.ClosePlaceRequestBody
import vn.tormerel.remote.response.common.Location
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.AuthorizeMapRepository

/** View my contributions, page by page, and open one on the home map (job E2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentContributionJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /** Waits until the request went through (its result comes back on the main looper). */
    private fun sent(request: Observable<out Resource<*>>) {
        var status: Resource.Status? = null
        request.subscribe { status = it.status }
        waitFor { status != null && status != Resource.Status.LOADING }
        assertEquals(Resource.Status.SUCCESS, status)
    }

    @Test
    fun openAContributionFromALaterPageOnTheHomeMap() {
        val main = PlaceJobs.launch().get()
        // The user's contributions: Kem Tràng Tiền reported closed, then a page of new places.
        val koin = GlobalContext.get()
        sent(koin.get<AuthorizeCollectionDataRepository>().requestUpdatePlaceClosed(CompositeDisposable(), ClosePlaceRequestBody("hn-003")))
        repeat(20) {
            sent(koin.get<AuthorizeMapRepository>().createPlace(CompositeDisposable(), CreatePlaceRequestBody(
                "Điểm mới $it", listOf("cafe"), "Hoàn Kiếm, Hà Nội", null, Location(21.03, 105.85), null, null, null, null, null)))
        }

        PlaceJobs.contributeTab(main).binding.contentContributeTv.performClick()
        val list = PlaceJobs.follow(main, ContentContributionActivity::class.java).get()
        val recycler = list.binding.placeContributionRecyclerView
        // Scrolling down half a screen at a time brings the next page in.
        waitFor {
            val shown = PlaceJobs.find(recycler) { it is TextView && it.text.toString() == "Kem Tràng Tiền" } != null
            if (!shown) recycler.scrollBy(0, recycler.height / 2)
            shown
        }
        PlaceJobs.clickText(recycler, "Kem Tràng Tiền")
        PlaceJobs.returnResult(main, list)

        // Back on the home tab, its place sheet opens for the contribution's place.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor { home.childFragmentManager.findFragmentById(R.id.placeDetailsBottomSheetContainer) is PlaceDetailsBottomSheet }
        assertEquals(R.id.navigation_home, main.binding.navView.selectedItemId)
        val sheet = home.childFragmentManager.findFragmentById(R.id.placeDetailsBottomSheetContainer)!!
        waitFor { PlaceJobs.find(sheet.requireView()) { it is TextView && it.text.toString() == "Kem Tràng Tiền" } != null }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}
