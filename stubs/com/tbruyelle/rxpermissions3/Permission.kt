/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3), which the registry does not serve:
 * the result of a permission request, with the members the app reads.
 */
package com.tbruyelle.rxpermissions3

/**
 * For a combined request, name joins the requested names, granted is true only when all are
 * granted, and shouldShowRequestPermissionRationale is true when any denied one may be asked again.
 */
data class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
)
