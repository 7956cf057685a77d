/*
 * Keeps app-wide flags, a counter and several strings in one SharedPreferences instance, each
 * value under its own constant key and reached through a matching save and load pair. Every save
 * opens an editor, writes one value and calls apply, which updates the in-memory map at once and
 * writes to disk in the background, so a load straight after a save already sees the new value.
 * Every load falls back to a fixed default when its key is absent. The methods are marked suspend
 * but contain no suspension point, so they run on the caller's thread.
 */
package com.obnotro.data

import android.content.SharedPreferences

class AppDataStorage(
    private val sp: SharedPreferences
) {
    /**
     * Stored data is found only through these key strings, so renaming one leaves the earlier
     * value unreachable. Each key is written with a single type, and reading it through a getter
     * of another type makes SharedPreferences throw ClassCastException.
     */
    companion object {
        private const val KEY_USER_PHOTO = "user_photo"
        private const val KEY_CREATED_ACCOUNT = "created_account"
        private const val KEY_FIRST_OPEN_HOME_SCREEN = "first_open_home_screen"
        private const val KEY_FIRST_START = "first_start"
        private const val KEY_UNIQUE_ID = "unique_id"
        private const val KEY_INTER_COUNTER = "inter_counter"
        private const val KEY_PHOTO_PATH = "key_photo_path"
        private const val KEY_OPEN_APP = "open_app"
        private const val KEY_IN_APP_OPEN_COUNTER = "in_app_open_counter"
        private const val KEY_INTER_BACK_COUNTER = "inter_back_counter"
        private const val KEY_INTER_NEXT_COUNTER = "inter_next_counter"
        private const val KEY_INTER_CONNECT_COUNTER = "inter_connect_counter"
        private const val KEY_INTER_NEXT_CALL_COUNTER = "inter_next_call_counter"
        private const val KEY_INTER_BACK_CALL_COUNTER = "inter_back_call_counter"
        private const val KEY_API_AUTH = "api_auth"
        private const val KEY_SEARCH_GENDER = "search_gender"
        private const val KEY_SETTINGS_OPEN = "settings_open"
        private const val KEY_FILTER_OPEN = "filter_open"
    }

    suspend fun saveUserPhoto(userPhoto: String?) {
        // Passing null to putString removes the key, so the next loadUserPhoto returns its null
        // default.
        sp.edit().putString(KEY_USER_PHOTO, userPhoto).apply()
    }

    suspend fun loadUserPhoto(): String? {
        return sp.getString(KEY_USER_PHOTO, null)
    }

    suspend fun saveAccountState(accountState: Boolean) {
        sp.edit().putBoolean(KEY_CREATED_ACCOUNT, accountState).apply()
    }

    suspend fun loadAccountState(): Boolean {
        // Reads false until saveAccountState(true) has been called.
        return sp.getBoolean(KEY_CREATED_ACCOUNT, false)
    }

    suspend fun saveFirstOpenHomeScreen(firstOpenHomeScreen: Boolean) {
        sp.edit().putBoolean(KEY_FIRST_OPEN_HOME_SCREEN, firstOpenHomeScreen).apply()
    }

    suspend fun loadFirstOpenHomeScreen(): Boolean {
        // Defaults to true, so a fresh install reports a first open until
        // saveFirstOpenHomeScreen(false) is stored, after which it returns false.
        return sp.getBoolean(KEY_FIRST_OPEN_HOME_SCREEN, true)
    }

    suspend fun saveFirstStart(firstStart: Boolean) {
        sp.edit().putBoolean(KEY_FIRST_START, firstStart).apply()
    }

    suspend fun loadFirstStart(): Boolean {
        // Same pattern as the home-screen flag: true until false is saved.
        return sp.getBoolean(KEY_FIRST_START, true)
    }

    suspend fun saveUniqueId(uniqueID: String?) {
        sp.edit().putString(KEY_UNIQUE_ID, uniqueID).apply()
    }

    suspend fun loadUniqueId(): String? {
        return sp.getString(KEY_UNIQUE_ID, null)
    }

    suspend fun saveInterCounter(interCounter: Int) {
        sp.edit().putInt(KEY_INTER_COUNTER, interCounter).apply()
    }

    suspend fun loadInterCounter(): Int {
        // Returns 0 when nothing is stored. A caller that loads 0, adds 1 and saves ends up
        // storing 1, and the load and the save are two separate calls with no lock held between
        // them.
        return sp.getInt(KEY_INTER_COUNTER, 0)
    }

    suspend fun savePhotoPath(photoPath: String?) {
        sp.edit().putString(KEY_PHOTO_PATH, photoPath).apply()
    }

    suspend fun loadPhotoPath(): String? {
        return sp.getString(KEY_PHOTO_PATH, null)
    }

    suspend fun saveOpenAppCounter(openApp: Boolean) {
        // Despite the Counter in its name, this pair and the pairs after it through
        // saveInterBackCallCounter store a Boolean under their key and load false until true is
        // saved.
        sp.edit().putBoolean(KEY_OPEN_APP, openApp).apply()
    }

    suspend fun loadOpenAppCounter(): Boolean {
        return sp.getBoolean(KEY_OPEN_APP, false)
    }

    suspend fun saveInAppOpenCounter(inAppOpenCounter: Boolean) {
        sp.edit().putBoolean(KEY_IN_APP_OPEN_COUNTER, inAppOpenCounter).apply()
    }

    suspend fun loadInAppOpenCounter(): Boolean {
        return sp.getBoolean(KEY_IN_APP_OPEN_COUNTER, false)
    }

    suspend fun saveInterBackCounter(interBackCounter: Boolean) {
        sp.edit().putBoolean(KEY_INTER_BACK_COUNTER, interBackCounter).apply()
    }

    suspend fun loadInterBackCounter(): Boolean {
        return sp.getBoolean(KEY_INTER_BACK_COUNTER, false)
    }

    suspend fun saveInterNextCounter(interNextCounter: Boolean) {
        sp.edit().putBoolean(KEY_INTER_NEXT_COUNTER, interNextCounter).apply()
    }

    suspend fun loadInterNextCounter(): Boolean {
        return sp.getBoolean(KEY_INTER_NEXT_COUNTER, false)
    }

    suspend fun saveInterConnectCounter(interConnectCounter: Boolean) {
        sp.edit().putBoolean(KEY_INTER_CONNECT_COUNTER, interConnectCounter).apply()
    }

    suspend fun loadInterConnectCounter(): Boolean {
        return sp.getBoolean(KEY_INTER_CONNECT_COUNTER, false)
    }

    suspend fun saveInterNextCallCounter(interNextCall: Boolean) {
        sp.edit().putBoolean(KEY_INTER_NEXT_CALL_COUNTER, interNextCall).apply()
    }

    suspend fun loadInterNextCallCounter(): Boolean {
        return sp.getBoolean(KEY_INTER_NEXT_CALL_COUNTER, false)
    }

    suspend fun saveInterBackCallCounter(interBackCall: Boolean) {
        sp.edit().putBoolean(KEY_INTER_BACK_CALL_COUNTER, interBackCall).apply()
    }

    suspend fun loadInterBackCallCounter(): Boolean {
        return sp.getBoolean(KEY_INTER_BACK_CALL_COUNTER, false)
    }

    suspend fun saveTokenAuth(tokenAuth: String?){
        sp.edit().putString(KEY_API_AUTH, tokenAuth).apply()
    }

    suspend fun loadTokenAuth(): String? {
        // Returns the fixed default string, not null, when no token is stored or after
        // saveTokenAuth(null) has removed the key.
        return sp.getString(KEY_API_AUTH, "YOUR_API_AUTH_TOKEN")
    }

    suspend fun saveSearchGender(searchGender: String?){
        sp.edit().putString(KEY_SEARCH_GENDER, searchGender).apply()
    }

    suspend fun loadSearchGender(): String? {
        // Falls back to "Both" until a value is saved, and again after saveSearchGender(null)
        // removes the key.
        return sp.getString(KEY_SEARCH_GENDER, "Both")
    }

    suspend fun saveSettingsOpen(settingsOpen: Boolean){
        sp.edit().putBoolean(KEY_SETTINGS_OPEN, settingsOpen).apply()
    }

    suspend fun loadSettingsOpen(): Boolean {
        return sp.getBoolean(KEY_SETTINGS_OPEN, false)
    }

    suspend fun saveFilterOpen(filterOpen: Boolean){
        sp.edit().putBoolean(KEY_FILTER_OPEN, filterOpen).apply()
    }

    suspend fun loadFilterOpen(): Boolean {
        // Like loadSettingsOpen, reads false until saveFilterOpen(true) is stored.
        return sp.getBoolean(KEY_FILTER_OPEN, false)
    }
}
