/*
 * Pairs a name with an optional hint, which defaults to an empty string.
 */
package com.calbedor.util.data

data class Option(val name: String, val hint: String = "")
