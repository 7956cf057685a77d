/*
 * Tests the Suggested User screen: after home() loads the matches, each test navigates straight to
 * the screen with one served user and drives Next, Connect and the two ways back. Next shows a
 * searching dialog, and 2000 ms later it shows a user of the saved gender or keeps the one shown.
 */
package com.obnotro.video

import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.domain.model.UserResponse
import com.obnotro.screens.callwithuser.userconnection.UserConnectionFragmentArgs
import com.obnotro.screens.video.home.suggesteduser.SuggestedUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestedUserTest : VideoTest() {
    private fun suggested(name: String, gender: String = "Both"): SuggestedUserFragment {
        home(gender)
        return open(user(name))
    }

    /**
     * Waits for the name label to be filled, which happens after the screen is shown, so callers
     * read a complete label.
     */
    private fun open(user: UserResponse): SuggestedUserFragment {
        navController.navigate(AppNavDirections.actionGlobalNavSuggestedUserFragment(user))
        idleFor(0)
        val suggested = screen as SuggestedUserFragment
        waitFor { suggested.binding.nameAgeUser.text.isNotEmpty() }
        return suggested
    }

    /**
     * Returns the label after Next's 2000 ms wait; the label is unchanged when no one was picked.
     */
    private fun SuggestedUserFragment.next(): String {
        binding.btnNext.performClick()
        idleFor(2000)
        return binding.nameAgeUser.textString()
    }

    @Test
    fun showsTheUserAndNextShowsAnotherOfTheSavedGenderThatConnectOpens() {
        val suggested = suggested("Anna", "Female")
        // The label is the name, a fixed suffix, a comma and the age; Anna is 24.
        assertEquals("Anna\uD83D\uDC95, 24", suggested.binding.nameAgeUser.textString())
        assertEquals("US", suggested.binding.countryUser.textString())

        suggested.binding.btnNext.performClick()
        assertTrue(dialog.isShowing)
        idleFor(2000)
        val next = suggested.vm.state.newUserResponse!!.profile
        assertEquals(0, next.gender)
        assertEquals("${next.name}\uD83D\uDC95, ${next.age}", suggested.binding.nameAgeUser.textString())

        suggested.binding.btnConnect.performClick()
        idleFor(0)
        assertEquals(R.id.nav_user_connection_fragment, destination)
        assertEquals(next, UserConnectionFragmentArgs.fromBundle(screen.requireArguments()).userResponse!!.profile)
        assertTrue(events().containsAll(listOf("Choice_Skip", "Choice_Connect")))
    }

    @Test
    fun backButtonAndSystemBackLogChoiceCloseAndShowHome() {
        home()
        val tom = user("Tom")
        open(tom).binding.btnBack.performClick()
        idleFor(0)
        assertEquals(R.id.nav_home_fragment, destination)
        open(tom)
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(0)
        assertEquals(R.id.nav_home_fragment, destination)
        // The button and system Back each log Choice_Close once, hence two.
        assertEquals(2, events().count { it == "Choice_Close" })
    }

    @Test
    fun nextPicksOnlyTheSavedGenderAndNoOneWhenNoneHasIt() {
        serveOnly("Anna", "Tom", "Luca")
        home("Female")
        val tom = user("Tom")
        val suggested = open(tom)
        // With Anna, Tom and Luca served and Female saved, each of the three Nexts shows Anna.
        repeat(3) { assertEquals("Anna\uD83D\uDC95, 24", suggested.next()) }
        serveOnly("Tom", "Luca")
        // with no one to pick, the user shown stays
        val onlyMen = open(tom)
        assertEquals("Tom\uD83D\uDC95, 27", onlyMen.next())
        // No pick was made, rather than Tom being picked again.
        assertNull(onlyMen.vm.state.newUserResponse)
        serveOnly()
        prefs.edit().putString("search_gender", "Both").commit()
        assertEquals("Tom\uD83D\uDC95, 27", open(tom).next())
    }

    @Test
    fun nextAndConnectTakeTurnsForTheInterstitial() {
        val suggested = suggested("Tom")
        suggested.next()
        // inter_next_counter flips on each Next, true after the first and false after the second;
        // each default is the opposite of the expected value, so a missing key fails the check.
        assertTrue(prefs.getBoolean("inter_next_counter", false))
        suggested.next()
        assertFalse(prefs.getBoolean("inter_next_counter", true))
        suggested.binding.btnConnect.performClick()
        assertTrue(prefs.getBoolean("inter_connect_counter", false))
    }
}
