/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3), which the registry does not serve.
 * It checks the activity's permissions for real and requests them through a headless fragment,
 * with the members the app calls.
 */
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun requestEachCombined(vararg permissions: String): Observable<Permission> {
        val names = permissions.toList()
        if (names.all { isGranted(it) }) {
            return Observable.just(Permission(names.joinToString(), true))
        }
        // The request is launched here, during the call, through the fragment's onCreate.
        // RxPermissions itself starts asking only when the returned Observable is subscribed.
        val fragment = RequestFragment()
        fragment.permissions = names.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment.result.take(1)
    }

    internal class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        val result: PublishSubject<Permission> = PublishSubject.create()

        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val activity = requireActivity()
                val granted = permissions.all { map[it] == true || isGranted(it) }
                val rationale = permissions.any {
                    !isGranted(it) && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                result.onNext(Permission(permissions.joinToString(), granted, rationale))
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        private fun isGranted(permission: String) = ContextCompat.checkSelfPermission(
            requireContext(), permission
        ) == PackageManager.PERMISSION_GRANTED

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions)
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
