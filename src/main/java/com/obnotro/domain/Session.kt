/*
 * Holds a session's type and token; userId is decoded from the token by decodeJwtSub on every
 * read.
 */
package com.obnotro.domain

import com.obnotro.ext.koin.decodeJwtSub

data class Session(val type: String, val token: String){
    val userId get() = token.decodeJwtSub()
}
