/*
 * Runs the SDK's services (place detail, text, nearby and viewbox search, autosuggest, geocode,
 * directions and distance matrix) against a stub server started once for the class, and checks
 * each answer against the server's own data files. Each call hands a Result callback to a service,
 * and await pumps Robolectric's main looper until one callback has arrived. The helpers place, at
 * and metres turn the JSON data into expected ids, coordinates and distances. The data paths are
 * relative, so they resolve against the working directory.
 */
package vn.tormerel.services

import android.app.Application
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vn.tormerel.services.autosuggest.MFAutoSuggestOptions
import vn.tormerel.services.autosuggest.MFAutoSuggestService
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFDirectionService
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.services.distancematrix.MFDistanceMatrixOptions
import vn.tormerel.services.distancematrix.MFDistanceMatrixService
import vn.tormerel.services.distancematrix.model.MFDistanceMatrix
import vn.tormerel.services.geocode.MFGeocodeOptions
import vn.tormerel.services.geocode.MFGeocodeService
import vn.tormerel.services.place.MFNearBySearchOptions
import vn.tormerel.services.place.MFPlaceDetail
import vn.tormerel.services.place.MFPlaceService
import vn.tormerel.services.place.MFTextSearchOptions
import vn.tormerel.services.place.MFViewboxSearchOptions
import vn.tormerel.types.MFLocationCoordinate
import java.io.File
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** The services SDK against the stub server (api.tormerel.vn/sdk), each call through the SDK's own classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MFServicesTest {

    /**
     * Stores whatever the service answers and counts callbacks of both kinds, so await can see any
     * answer and the abort test can see none; a second callback would overwrite the first and
     * still fail await's check for exactly one.
     */
    class Result<T> : MFServiceCallback<T> {
        var data: T? = null
        var error: Pair<String, String>? = null
        var calls = 0
        override fun onSuccess(data: T?) { this.data = data; calls++ }
        override fun onError(code: String, message: String) { error = code to message; calls++ }
    }

    /**
     * A getter, so each use builds new options from the Robolectric application.
     */
    private val options get() = MFServicesOptions.Builder(RuntimeEnvironment.getApplication()).accessKey("test").build()

    /** The fetch runs on AsyncTask's worker; its result comes back through the main looper. */
    private fun <T> await(result: Result<T>): Result<T> {
        val end = System.currentTimeMillis() + 20_000
        // idle runs the messages posted to the main looper, where the result is delivered, and the
        // sleep gives the worker time; the loop ends at the first callback or after 20 seconds.
        while (result.calls == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A timeout leaves calls at 0 and fails here instead of returning an empty Result.
        assertEquals(1, result.calls)
        return result
    }

    private fun place(id: String): JSONObject {
        // first throws NoSuchElementException when no entry has that id, so a mistyped test id
        // fails at once.
        val places = JSONArray(File("stubs/server/data/places.json").readText())
        return (0 until places.length()).map { places.getJSONObject(it) }.first { it.getString("id") == id }
    }

    private fun at(o: JSONObject) = MFLocationCoordinate(o.getDouble("lat"), o.getDouble("lng"))

    /**
     * Haversine distance on a sphere of radius 6,371,000 m, with r converting degrees to radians;
     * 0.01° of latitude at the same longitude gives about 1,112 m.
     */
    private fun metres(a: MFLocationCoordinate, b: MFLocationCoordinate): Double {
        val r = Math.toRadians(1.0)
        val h = sin((b.latitude - a.latitude) * r / 2).pow(2) +
                cos(a.latitude * r) * cos(b.latitude * r) * sin((b.longitude - a.longitude) * r / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    private fun route(from: MFLocationCoordinate, to: MFLocationCoordinate): MFRoute {
        // data!! fails the calling test on a null answer and assertTrue on no route; only the
        // first route is used.
        val routes = await(Result<Array<MFRoute>>().also {
            MFDirectionService(options).calculate(MFDirectionOptions.Builder().origin(from).destination(to).build(), it)
        }).data!!
        assertTrue(routes.isNotEmpty())
        return routes[0]
    }

    @Test
    fun detailOfAPlaceIsParsed() {
        val expected = place("hn-001")
        val detail = await(Result<MFPlaceDetail>().also { MFPlaceService(options).getDetail("hn-001", it) }).data!!
        assertEquals(expected.getString("name"), detail.name)
        assertEquals(at(expected), detail.location)
        assertEquals(listOf("Năm xây dựng", "Sức chứa"), detail.metadatas!!.map { it.name })
        assertEquals(expected.getInt("photos"), detail.photos!!.size)
        assertEquals(listOf("kiến trúc Pháp", "biểu diễn"), detail.tags!!.toList())
    }

    @Test
    fun unknownPlaceIdGivesTheError() {
        val result = await(Result<MFPlaceDetail>().also { MFPlaceService(options).getDetail("no-such-place", it) })
        assertNull(result.data)
        // onError sets error and leaves data null, so both checks together show the error path was
        // taken.
        assertEquals("not_found", result.error!!.first)
    }

    @Test
    fun textSearchFindsThePlaceNamed() {
        val kem = place("hn-003")
        val places = await(Result<Array<MFPlace>>().also {
            MFPlaceService(options).textSearch(MFTextSearchOptions.Builder().text(kem.getString("name")).build(), it)
        }).data!!
        assertEquals("hn-003", places[0].id)
        assertEquals(at(kem), places[0].location)
    }

    @Test
    fun nearbySearchReturnsTheNearestPlacesFirstWithinTheRadius() {
        val centre = at(place("hn-001"))
        val places = await(Result<Array<MFPlace>>().also {
            MFPlaceService(options).nearbySearch(MFNearBySearchOptions.Builder(centre, 600).build(), it)
        }).data!!
        // The centre is hn-001's own location, so that place must come first at a distance of
        // about 0.
        assertTrue(places.size > 2)
        assertEquals("hn-001", places[0].id)
        val distances = places.map { metres(centre, it.location!!) }
        // 601 and b + 1 allow one metre of slack over the 600 m radius and between neighbours, so
        // small rounding differences do not fail the test.
        assertTrue(distances.all { it <= 601 })
        assertTrue(distances.zipWithNext().all { (a, b) -> a <= b + 1 })
    }

    @Test
    fun viewboxSearchReturnsEveryPlaceInsideTheBox() {
        val sw = MFLocationCoordinate(21.02, 105.85)
        val ne = MFLocationCoordinate(21.03, 105.86)
        val places = await(Result<Array<MFPlace>>().also {
            MFPlaceService(options).viewboxSearch(MFViewboxSearchOptions.Builder(ne, sw).build(), it)
        }).data!!
        val all = JSONArray(File("stubs/server/data/places.json").readText())
        // Only undated places inside the box, edges included, are required; dated ones are neither
        // required nor ruled out, though the last check still keeps every returned place inside
        // the box.
        val inside = (0 until all.length()).map { all.getJSONObject(it) }
            .filter { !it.has("startDate") && !it.has("endDate") }
            .filter { it.getDouble("lat") in 21.02..21.03 && it.getDouble("lng") in 105.85..105.86 }
            .map { it.getString("id") }
        // Keeps containsAll from passing on an empty expectation.
        assertTrue(inside.isNotEmpty())
        assertTrue(places.map { it.id }.containsAll(inside))
        assertTrue(places.all { it.location!!.latitude in 21.02..21.03 && it.location!!.longitude in 105.85..105.86 })
    }

    @Test
    fun autosuggestMatchesTheText() {
        val places = await(Result<Array<MFPlace>>().also {
            MFAutoSuggestService(options).calculate(MFAutoSuggestOptions.Builder().text("Kem Tràng").build(), it)
        }).data!!
        assertEquals("hn-003", places[0].id)
    }

    @Test
    fun geocodeOfALocationGivesThePlaceThere() {
        val kem = place("hn-003")
        val places = await(Result<Array<MFPlace>>().also {
            MFGeocodeService(options).geocode(MFGeocodeOptions.Builder().location(at(kem)).build(), it)
        }).data!!
        assertEquals("hn-003", places[0].id)
    }

    @Test
    fun routeFollowsTheRoadGraphAndItsDistanceIsTheSumOfItsSteps() {
        val roads = JSONObject(File("stubs/server/data/roads.json").readText())
        // Edges are unordered pairs, so the path may use a road in either direction.
        val nodes = roads.getJSONArray("nodes").let { a -> (0 until a.length()).associate { a.getJSONObject(it).let { n -> n.getString("id") to at(n) } } }
        val edges = roads.getJSONArray("edges").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.map { setOf(it.getString("from"), it.getString("to")) }.toSet()
        }
        // Maps a coordinate to the first node within 3 m; a coordinate near no node throws and
        // fails the test.
        fun node(c: MFLocationCoordinate) = nodes.entries.first { metres(it.value, c) < 3 }.key

        val route = route(nodes.getValue("hn-W1"), nodes.getValue("hn-B5"))
        val steps = route.legs.flatMap { it.steps.toList() }
        // Delta 0.0 demands exact equality of the doubles.
        assertEquals(route.distance!!.value!!, route.legs.sumOf { it.distance!!.value!! }, 0.0)
        assertEquals(route.distance!!.value!!, steps.sumOf { it.distance!!.value!! }, 0.0)
        // The fold drops a node equal to the one before, so the shared end of two steps counts
        // once: steps [W1, X] and [X, B5] give W1, X, B5.
        val path = steps.flatMap { s -> s.coordinates.map { node(it) } }.fold(listOf<String>()) { p, n -> if (p.lastOrNull() == n) p else p + n }
        assertEquals("hn-W1", path.first())
        assertEquals("hn-B5", path.last())
        assertTrue(path.zipWithNext().all { (a, b) -> setOf(a, b) in edges })
    }

    @Test
    fun matrixElementsAreTheRouteDistances() {
        val a = MFLocationCoordinate(21.025832, 105.843216)
        val b = MFLocationCoordinate(21.017192, 105.8502)
        val c = MFLocationCoordinate(21.0222, 105.847784)
        // Row 0 holds a to b and a to a, row 1 holds c to b and c to a.
        val matrix = await(Result<MFDistanceMatrix>().also {
            MFDistanceMatrixService(options).calculate(
                MFDistanceMatrixOptions.Builder().origins(listOf(a, c)).destinations(listOf(b, a)).build(), it)
        }).data!!
        assertEquals(listOf(2, 2), matrix.rows!!.map { it.elements!!.size })
        assertEquals(route(a, b).distance!!.value!!, matrix.rows!![0].elements!![0].distance!!.value!!, 0.0)
        assertEquals(route(c, a).distance!!.value!!, matrix.rows!![1].elements!![1].distance!!.value!!, 0.0)
        assertEquals(0.0, matrix.rows!![0].elements!![1].distance!!.value!!, 0.0)
    }

    @Test
    fun abortedTaskNeverCallsBack() {
        val service = MFPlaceService(options)
        val aborted = Result<MFPlaceDetail>()
        // abort is called right after the task starts, before the looper has run.
        service.getDetail("hn-001", aborted).abort()
        // AsyncTask runs its tasks one after another, so once the next one has answered the aborted one is over.
        await(Result<MFPlaceDetail>().also { service.getDetail("hn-002", it) })
        // Runs anything still queued, so a late callback of the aborted task would show in its
        // count.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, aborted.calls)
    }

    companion object {
        /**
         * JvmStatic makes this the static method JUnit 4 needs for BeforeClass.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}
