/*
 * Hosts a two-page tabbed screen whose pages and titles are chosen by a string-array resource id
 * passed in the launch Intent. onCreate maps that id to a fixed list of fragments and reads the
 * tab titles from the same array. It then wires a MagicIndicator and a ViewPager2 to each other so
 * that tapping a title and swiping stay in step. Closing a loading dialog and forwarding results
 * to the UMeng share SDK are handled apart from this setup.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.fragment.AccountMyAttentionFragment
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.view.Toolbar
import com.calbedor.xkb.newsclient.news.fragment.NewsMyLikesFragment
import com.calbedor.xkb.newsclient.topic.fragment.TopicMyFocusFragment
import com.umeng.socialize.UMShareAPI
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabActivity : BaseActivity(
    R.layout.base_activity_tab,
    StatusBar.IMMERSIVE_DARK
) {

    companion object {

        fun goMyFocus(ctx: Context) {
            go(ctx, R.array.tabs_my_focus)
        }

        fun goMyLikes(ctx: Context) {
            go(ctx, R.array.tabs_my_likes)
        }

        fun go(ctx: Context, tabId: Int) {
            ctx.startActivity(Intent(ctx, TabActivity::class.java).apply {
                // The extra key is the Int class name, and onCreate must read it back with the
                // same key.
                putExtra(Int::class.java.name, tabId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabId = intent.getIntExtra(Int::class.java.name, 0)
        // 0 is the default when the extra is missing, so nothing is set up and the layout stays
        // bare.
        if (tabId == 0) return
        val fragments =
            when (tabId) {
                R.array.tabs_my_focus -> listOf(
                    AccountMyAttentionFragment(),
                    TopicMyFocusFragment()
                )
                R.array.tabs_my_likes -> listOf(
                    NewsMyLikesFragment(),
                    DynamicListFragment.newInstance(DynamicListFragment.TYPE_LIKE)
                )
                else -> null
            } ?: return
        findViewById<Toolbar>(R.id.toolbar).setOnNegativeListener { finish() }
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.marginStatusBar()
        val viewPager2 = findViewById<ViewPager2>(R.id.view_pager_2)
        // Titles come from the same array that chose the fragments, so the array must list one
        // title per fragment in the same order.
        val titles = resources.getStringArray(tabId).toMutableList()
        magicIndicator.navigator = CommonNavigator(this).also {
            it.adapter = NormalCommonNavigatorAdapter(titles).apply { setViewPager2(viewPager2) }
        }
        viewPager2.setMagicIndicator(magicIndicator)
        viewPager2.adapter = NormalFragmentStateAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild them.
        viewPager2.offscreenPageLimit = fragments.size
        ViewUtils.setSensitivity(viewPager2, 3)
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog still shown for this activity whenever it returns to the
        // foreground.
        LoadingDialog.dismissLoading(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the UMeng share SDK so that share flows started from these pages can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
