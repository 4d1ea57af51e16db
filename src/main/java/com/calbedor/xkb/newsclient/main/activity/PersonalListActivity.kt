/*
 * Displays the user stored in AppInfo through data binding, and the toolbar's back action finishes
 * the activity.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityPersonalListBinding
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class PersonalListActivity : BaseBindingActivity<MainActivityPersonalListBinding>(
    R.layout.main_activity_personal_list,
    StatusBar.IMMERSIVE_DARK
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The user is bound once, at creation.
        binding.user = AppInfo.user
        binding.toolbar.onBack { finish() }
    }

    companion object {
        /**
         * With a null context nothing starts and the result is null. Otherwise it starts the
         * activity and returns Unit.
         */
        fun go(ctx: Context?): Unit? =
            ctx?.let {
                ctx.startActivity(Intent(it, PersonalListActivity::class.java))
            }
    }
}
