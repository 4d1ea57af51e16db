/*
 * Pairs each gender with a display string resource and a numeric code, which is null for UNKNOWN.
 */
package com.calbedor.xkb.newsclient.account.data.enumration

import com.calbedor.xkb.newsclient.R

enum class Gender(val nameId: Int, val value: Int?) {

    UNKNOWN(R.string.unknown, null),

    MALE(R.string.male, 1),

    FEMALE(R.string.female, 2)
}
