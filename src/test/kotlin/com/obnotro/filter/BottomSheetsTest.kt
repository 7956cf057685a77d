/*
 * Shows each bottom sheet as a child of a Home fragment that HomeAppTest.openHome has already
 * loaded, then taps its buttons. showOnHome shows the sheet, lets it lay out and checks that its
 * dialog is up before the test touches the binding. The filter tests take Home's own sheet through
 * reflection, so Apply reaches Home's listener and the choice lands in AppDataStorage. The
 * settings test checks which navigation destination each button opens, popping back between them.
 */
package com.obnotro.filter

import androidx.fragment.app.DialogFragment
import com.obnotro.R
import com.obnotro.screens.callwithuser.GiftBottomSheet
import com.obnotro.screens.video.home.FilterBottomSheet
import com.obnotro.screens.video.home.HomeFragment
import com.obnotro.screens.video.home.SettingsBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The three bottom sheets, each shown as a caller would show it (no screen of the app shows them). */
class BottomSheetsTest : HomeAppTest() {
    /**
     * Returns the sheet itself so that a call can chain into its binding. The 100 ms idle lets the
     * show transaction run; before it, the dialog asserted below would not yet exist.
     */
    private fun <T : DialogFragment> T.showOnHome() = apply {
        show(home.childFragmentManager, "sheet")
        idleFor(100)
        assertTrue(dialog!!.isShowing)
    }

    /**
     * The sheet that HomeFragment keeps, with the listener it sets in onViewCreated. That listener dismisses
     * this very instance, so another instance given Home's listener fails on Apply ("not associated with a fragment manager").
     */
    private val homeFilterSheet get() = HomeFragment::class.java.getDeclaredField("bottomFragment")
        .apply { isAccessible = true }.get(home) as FilterBottomSheet

    @Test
    fun filterSheetMarksThePickAndApplyReportsItToHomeWhichSavesIt() {
        openHome()
        val sheet = homeFilterSheet.showOnHome()
        with(sheet.binding) {
            val options = listOf(layerMale to btnMale, layerBoth to btnBoth, layerFemale to btnFemale)
            // The options are tapped in turn, ending on Female, which is the value Apply should
            // then save.
            options.forEach { (option, picked) ->
                tap(option)
                // Coil sets the marks on its own threads: wait until just the picked one shows selected
                waitFor { options.all { (_, image) -> image.resId == if (image == picked) R.drawable.icon_rb_selected else R.drawable.icon_rb_not_selected } }
            }
            tap(btnApply)
        }
        assertEquals("Female", runBlocking { storage.loadSearchGender() })
        // isAdded being false shows that Home's listener dismissed this very instance.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun filterSheetCancelDismissesWithoutReporting() {
        openHome()
        val sheet = homeFilterSheet.showOnHome()
        // Male is picked, but Cancel must not report it, so the stored gender stays at the default
        // Both.
        tap(sheet.binding.layerMale)
        tap(sheet.binding.btnCancel)
        assertFalse(sheet.isAdded)
        assertEquals("Both", runBlocking { storage.loadSearchGender() })
    }

    @Test
    fun settingsSheetButtonsShowChangeAccountListUsersAndRegistration() {
        openHome()
        // A fresh sheet is shown for each button, and the pop between buttons returns to Home
        // before the next sheet is shown.
        tap(SettingsBottomSheet().showOnHome().binding.btnEditProfile)
        assertEquals(R.id.nav_change_account_fragment, destination)
        navHost.navController.popBackStack()
        idleFor(100)
        tap(SettingsBottomSheet().showOnHome().binding.cardPaidAdBlocking)
        assertEquals(R.id.nav_list_users, destination)
        navHost.navController.popBackStack()
        idleFor(100)
        tap(SettingsBottomSheet().showOnHome().binding.btnLLogOut)
        assertEquals(R.id.nav_registration, destination)
        // Log out reaches Registration with its sign_out argument set to true.
        assertTrue(args.getBoolean("sign_out"))
    }

    @Test
    fun giftSheetShowsTheGiftChoiceLayout() {
        openHome()
        val sheet = GiftBottomSheet().showOnHome()
        assertNotNull(sheet.dialog!!.findViewById(R.id.recycler_gift))
        // The dialog's bottom_sheet view is the sheet's own binding root.
        assertEquals(sheet.binding.root, sheet.dialog!!.findViewById(R.id.bottom_sheet))
    }
}
