/*
 * Lists the three gender filter choices that FilterBottomSheet reports by name.
 */
package com.obnotro.screens.video.home

enum class GenderType{
    Male, Female, Both
}
