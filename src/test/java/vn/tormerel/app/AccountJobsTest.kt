/*
 * Drives the launched app against the stub server through its account flows and checks the results
 * through views, stored tokens and the saved-places repository. Each test starts from a fresh
 * AppRun and launches it. It reaches a signed-in state by the web view, a deep link, a network
 * return or app.logIn, then uses waitFor until background work has changed the UI or repository.
 * The profile image resource tells guest from signed-in, and whether place hn-028 is saved tells
 * whether the user's data was loaded or cleared. The server is started once for the whole class.
 */
package vn.tormerel.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.testing.AppRun
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.contribute.ContributeFragment
import vn.tormerel.app.ui.login.LoginActivity
import vn.tormerel.app.ui.save.SavedFragment
import vn.tormerel.app.ui.user_profile.UserProfileDialogFragment
import vn.tormerel.local.providers.UserProvider
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.repository.repositories.UserRepository

/** The account jobs from the app's start: log in, restore the session, profile and log out, place types, contribute roles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * JUnit makes a new instance per test, so every test gets its own AppRun.
     */
    private val app = AppRun()

    private fun profileImageRes(): Int {
        val image: ImageView = app.home.binding.contentMain.profileImage
        // Reads which drawable resource the image was created from. R.drawable.ic_login means the
        // guest state, and any other value means the signed-in avatar.
        return shadowOf(image.drawable).createdFromResId
    }

    /**
     * Gives the saved list's item count, or null while there is not exactly one SavedFragment or
     * its binding or adapter is missing.
     */
    private fun savedGroupsShown() = app.activity.supportFragmentManager.fragments
        .filterIsInstance<SavedFragment>().singleOrNull()?.binding?.let { it.recycleViewListSaved.adapter?.itemCount }

    private fun isSaved(placeId: String) =
        app.koin<UserRepository>().checkPlaceIsSaved(placeId).blockingFirst()

    @Test
    fun logInFromTheHomeButtonThroughTheWebView() {
        app.launch()
        assertEquals(R.drawable.ic_login, profileImageRes())
        app.home.binding.contentMain.btnLoginLogout.performClick()
        idle()

        // No browser serves Custom Tabs here: the login screen's web view opens the sign-in page.
        val (_, login) = app.follow(app.activity, LoginActivity::class.java)
        val webView = login.get().binding.webView
        // The redirect the sign-in page would send back for the page the web view last loaded.
        val redirect = Uri.parse(AppRun.signInRedirect(shadowOf(webView).lastLoadedUrl))
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the client handled the redirect itself rather than letting the web
        // view load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertTrue(login.get().isFinishing)
        // The intent the finishing login screen started is handed to the running MainActivity as a
        // new intent, as the system would deliver it.
        app.controller.newIntent(shadowOf(login.get()).nextStartedActivity)

        waitFor { app.userId() == "u-001" && profileImageRes() != R.drawable.ic_login }
        waitFor { isSaved("hn-028") }
    }

    @Test
    fun aLoginWhoseTokenRequestFailsShowsTheLoginError() {
        app.launch()
        val cm = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the token request for the deep link's code fails.
        shadowOf(cm).setActiveNetworkInfo(null)
        app.controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("vimap://auth?code=abc")))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            app.activity.getString(R.string.login_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogMessageTv).text.toString()
        )
        // A failed exchange leaves no access token stored.
        assertTrue(app.koin<UserProvider>().getAccessToken().isNullOrEmpty())
    }

    @Test
    fun whenTheNetworkComesBackTheSessionIsRestoredThroughARefreshedToken() {
        app.launch()
        val tokens = AppRun.tokensOf("nguyenvanan")
        val userProvider = app.koin<UserProvider>()
        userProvider.saveAccessToken(tokens["access_token"] as String)
        userProvider.saveRefreshAccessToken(tokens["refresh_token"] as String)
        userProvider.saveTokenType(tokens["token_type"] as String)
        // The stored access token is now refused, so restoring the session has to go through the
        // refresh token.
        StubServer.expireAccessTokens()

        app.networkBack()
        waitFor { app.userId() == "u-001" && profileImageRes() != R.drawable.ic_login }
        val kept = userProvider.getAccessToken()
        // The refresh replaced the stored access token.
        assertNotEquals(tokens["access_token"], kept)
        // The kept token serves the next call (the saved tab's groups) without another refresh.
        app.selectTab(R.id.navigation_saved)
        waitFor { savedGroupsShown() == 2 }
        assertEquals(kept, userProvider.getAccessToken())
    }

    @Test
    fun theProfileShowsTheUserAndLogOutReturnsToTheGuestState() {
        app.launch()
        app.logIn()
        waitFor { isSaved("hn-028") }
        // A cookie for the sign-in host, so the assertion after logout can show that logging out
        // clears the web view's cookies.
        CookieManager.getInstance().setCookie("https://auth.geo-platform.example", "KEYCLOAK_SESSION=x")
        app.home.binding.contentMain.btnLoginLogout.performClick()
        idle()

        val profile = app.home.childFragmentManager.fragments.single { it is UserProfileDialogFragment }
        val view = profile.requireView()
        waitFor { AppRun.texts(view).containsAll(listOf("Nguyễn Văn An", "an.nguyen@example.vn")) }
        // Read before logout, which empties it, so the server can be asked afterwards whether this
        // token still works.
        val refreshToken = app.koin<UserProvider>().getRefreshAccessToken()
        view.findViewById<TextView>(R.id.logoutTextView).performClick()
        idle()

        waitFor { profileImageRes() == R.drawable.ic_login && !isSaved("hn-028") }
        // Logout stores empty strings, not null.
        assertEquals("", app.koin<UserProvider>().getAccessToken())
        assertEquals("", app.koin<UserProvider>().getRefreshAccessToken())
        assertFalse(CookieManager.getInstance().hasCookies())
        // The sign-in stand-in ended the session.
        waitFor { AppRun.tokenRequest("grant_type=refresh_token&refresh_token=$refreshToken").responseCode == 400 }
    }

    @Test
    fun thePlaceTypeCatalogueIsLoadedOnceTheNetworkIsThere() {
        app.launch()
        val placeTypes = app.koin<PlaceTypesRepository>()
        app.networkBack()
        // The catalogue has loaded once the "cafe" id resolves to its display name.
        waitFor { placeTypes.getPlaceTypeNameById("cafe") == "Quán cà phê" }
        assertTrue(placeTypes.isFetchedPlaceTypeSuccess())
    }

    @Test
    fun theContributeTabOffersRoadSignAndVerifyOnlyToRolesThatAllowThem() {
        app.launch()
        fun shown(): List<Boolean> {
            // Going to home first makes each call a real tab change, so the contribute screen is
            // shown again for the current user.
            app.selectTab(R.id.navigation_home)
            app.selectTab(R.id.navigation_contribute)
            val contribute = app.activity.supportFragmentManager.fragments.single { it is ContributeFragment }
            val b = (contribute as ContributeFragment).binding
            return listOf(b.addRoadLayout, b.addTrafficSignLayout, b.verifyPlaceLayout).map { it.isShown }
        }
        // Order is road, traffic sign, verify. The guest and u-002 see none of them; u-001 and
        // u-003 see all three.
        assertEquals(listOf(false, false, false), shown())
        app.logIn("tranthibinh", "u-002")
        assertEquals(listOf(false, false, false), shown())
        app.logIn("nguyenvanan", "u-001")
        assertEquals(listOf(true, true, true), shown())
        app.logIn("quantri", "u-003")
        assertEquals(listOf(true, true, true), shown())
    }

    @Test
    fun aNotAuthenAnswerThatNoRefreshCuresLogsTheUserOut() {
        app.launch()
        app.logIn()
        waitFor { isSaved("hn-028") }
        // Both tokens are replaced with values the server rejects.
        app.koin<UserProvider>().saveAccessToken("revoked")
        app.koin<UserProvider>().saveRefreshAccessToken("revoked")
        // The saved tab's request is answered not_authen, and the refresh is refused too.
        app.selectTab(R.id.navigation_saved)
        waitFor { profileImageRes() == R.drawable.ic_login && !isSaved("hn-028") }
        assertEquals("", app.koin<UserProvider>().getAccessToken())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}
