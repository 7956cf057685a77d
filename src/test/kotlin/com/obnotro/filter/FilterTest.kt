/*
 * Opens FilterFragment from a loaded Home and checks what it receives, what it stores and where it
 * leaves to. openFilter goes through HomeAppTest.openFromHome, which first waits for Home's
 * matches, so every return to Home passes that check again. The third test follows the stored
 * filterOpen flag, which alternates on each opening. With it, the test checks that the incoming
 * call shows on the first and third openings but not the second.
 */
package com.obnotro.filter

import android.view.View
import com.obnotro.R
import com.obnotro.screens.filter.FilterFragment
import com.obnotro.screens.filter.FilterFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's Filter button, the gender choice, Apply, Cancel and back, and the incoming call of every second opening. */
class FilterTest : HomeAppTest() {
    private val filter get() = screen as FilterFragment
    /**
     * Read inside runBlocking because the storage loads suspend.
     */
    private val filterOpen get() = runBlocking { storage.loadFilterOpen() }

    private fun openFilter() = openFromHome({ it.binding.btnFilter }, R.id.nav_filter_fragment)

    @Test
    fun filterButtonShowsHomesMatchesAndApplyStoresThePickedGender() {
        openHome()
        val matches = home.vm.state.searchResponse
        openFilter()
        assertEquals("Filter_Open", events().last())
        // Home's loaded matches are handed to Filter as its navigation argument.
        assertEquals(matches, FilterFragmentArgs.fromBundle(args).searchResponse)
        with(filter.binding) {
            val options = listOf(btnMaleNew to imageMale, btnBothNew to btnBoth, btnFemaleNew to btnFemale)
            options.forEach { (option, picked) ->
                tap(option)
                // Unlike the bottom sheet, these marks are checked at once after each tap, with no
                // wait.
                options.forEach { (_, image) -> assertEquals(if (image == picked) R.drawable.icon_rb_selected else R.drawable.icon_rb_not_selected, image.resId) }
            }
            tap(btnApply)
        }
        assertEquals("Female", runBlocking { storage.loadSearchGender() })
        assertEquals(R.id.nav_home_fragment, destination)
        homeLoaded()
        assertEquals("Female", home.vm.state.genderType) // what Home's next search picks by
    }

    @Test
    fun cancelBackButtonAndBackKeyShowHome() {
        openHome()
        // Each way of leaving starts from a fresh opening, and none of them may store a gender.
        listOf<() -> Unit>({ tap(filter.binding.btnCancel) }, { tap(filter.binding.btnBack) }, ::back).forEach { leave ->
            openFilter()
            leave()
            assertEquals(R.id.nav_home_fragment, destination)
        }
        assertEquals("Both", runBlocking { storage.loadSearchGender() })
    }

    @Test
    fun theIncomingCallComesEverySecondOpeningAndAcceptCallsTheCaller() {
        openHome()
        val names = home.vm.state.searchResponse!!.matches.map { it.profile.name }
        openFilter()
        // The flag reads true after the first opening and false after the second.
        assertTrue(filterOpen)
        assertEquals(View.VISIBLE, filter.binding.clIncomingCall.visibility)
        assertTrue(filter.binding.userName.text.toString() in names)
        tap(filter.binding.incDeclineButton)
        assertEquals(View.GONE, filter.binding.clIncomingCall.visibility)
        back()

        openFilter()
        assertFalse(filterOpen)
        // The half-second idle means that GONE here is not just a call yet to appear.
        idleFor(500)
        assertEquals(View.GONE, filter.binding.clIncomingCall.visibility)
        back()

        // The third opening shows the call again, so Accept can be tapped.
        openFilter()
        val caller = filter.binding.userName.text.toString()
        tap(filter.binding.incAcceptButton)
        assertEquals(R.id.nav_user_connection_fragment, destination)
        // Accept opens the connection screen with the caller's profile as its argument.
        assertEquals(caller, userShown.profile.name)
    }
}
