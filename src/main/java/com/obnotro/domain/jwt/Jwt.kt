/*
 * Data holder for a single sub string, with data-class value equality.
 */
package com.obnotro.domain.jwt

data class Jwt(val sub:String)
