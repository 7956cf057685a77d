/*
 * Reaches List users from Home through Settings' users card, on a screen tall enough for every
 * card in the recycler to be a child view. The first test checks that there is one card per match,
 * each with its name and age, and that tapping the fourth card opens the connection screen with
 * that match. The second test restarts the stub server on an empty profiles file before Home
 * loads. It then checks that Filter and Settings show no call and that the list has no items.
 */
package com.obnotro.filter

import android.view.View
import android.widget.TextView
import com.obnotro.R
import com.obnotro.screens.filter.FilterFragment
import com.obnotro.screens.listusers.ListUsersFragment
import com.obnotro.screens.settings.SettingsFragment
import com.obnotro.stub.ApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.nio.file.Files

/** List users from Settings' users card: a card per match, a tap calls that user, back shows Home; and an empty match list. */
@Config(qualifiers = "h1000dp") // tall enough for all six cards to be laid out
class ListUsersTest : HomeAppTest() {
    private val list get() = screen as ListUsersFragment
    /**
     * Only the children that are laid out are read, which is why the config makes the screen tall.
     */
    private val cards get() = list.binding.recyclerListUsers.let { recycler -> (0 until recycler.childCount).map { recycler.getChildAt(it) } }

    private fun openListUsers(onSettings: (SettingsFragment) -> Unit = {}) {
        openFromHome({ it.binding.bgBtnSettings }, R.id.nav_settings_fragment)
        // Runs the caller's checks on Settings before its card is tapped.
        onSettings(screen as SettingsFragment)
        tap((screen as SettingsFragment).binding.cardPaidAdBlocking)
        assertEquals(R.id.nav_list_users, destination)
        waitFor { list.vm.state.searchResponse != null }
        idleFor(100)
    }

    @Test
    fun usersCardShowsACardPerMatchAndATapCallsThatUser() {
        openHome()
        openListUsers()
        val matches = list.vm.state.searchResponse!!.matches
        assertEquals(5, matches.size) // the five profiles: the account the splash signed up is not its own match
        assertTrue(matches.none { it.profile.name == "user" })
        // Each card's text is the profile's name followed by the escaped suffix, a comma and the
        // age, in match order.
        assertEquals(matches.map { "${it.profile.name}\uD83D\uDC95, ${it.profile.age}" },
            cards.map { it.findViewById<TextView>(R.id.name_user).text.toString() })
        tap(cards[3])
        assertEquals(R.id.nav_user_connection_fragment, destination)
        assertEquals(matches[3], userShown)
    }

    @Test
    fun anEmptyMatchListCallsNobodyAndShowsNoCards() {
        openHome(beforeHome = {
            server!!.stop()
            server = ApiStubServer(Files.writeString(Files.createTempFile("profiles", ".json"), "[]")).start()
        })
        openFromHome({ it.binding.btnFilter }, R.id.nav_filter_fragment)
        assertEquals(View.GONE, (screen as FilterFragment).binding.clIncomingCall.visibility)
        // The flag is still set, even though no call was shown.
        assertTrue(runBlocking { storage.loadFilterOpen() }) // a first opening: the calling branch ran
        back()
        openListUsers { assertEquals(View.GONE, it.binding.clIncomingCall.visibility) }
        assertTrue(runBlocking { storage.loadSettingsOpen() })
        // The adapter holds no items, so no card exists.
        assertEquals(0, list.binding.recyclerListUsers.adapter!!.itemCount)
        back()
        assertEquals(R.id.nav_home_fragment, destination)
    }
}
