package com.obnotro.domain.model

import com.obnotro.domain.model.auth.UserAuthOpentok
import java.io.Serializable

/**
 * gender is 1 for male and 0 for female; avatar, photo and video are paths or URLs.
 */
data class User(
    val gender: Int,
    val name: String?,
    val country: String?,
    val age: Int,
    val userId: Int,
    val opentok: UserAuthOpentok?,
    val account: Balance,
    val avatar: String?,
    val photo: String?,
    val video: String?
) : Serializable
