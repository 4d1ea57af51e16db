/*
 * Shows a user's profile page with a collapsing header and a ViewPager2 of that user's content,
 * plus a subscribe button and share menu when the profile is someone else's. onCreate compares the
 * intent's username with AppInfo.username to decide whether the page is the user's own. For the
 * own page it uses AppInfo.user at once. For anyone else it loads the user through the view model,
 * and only after that succeeds does it add the share menu and build the pages. binding.user is the
 * state that initFragment, onShare and onSubscribe all read, and initFragment and onSubscribe do
 * nothing while it is null.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityPersonalBinding
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.enumration.TabStyle
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.news.fragment.NewsPersonFragment
import com.umeng.socialize.UMShareAPI
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import androidx.fragment.app.Fragment

class AccountPersonalActivity : BaseBindingActivity<AccountActivityPersonalBinding>(R.layout.account_activity_personal, StatusBar.IMMERSIVE) {
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Read with the same key that go() writes. A missing extra falls back to an empty name.
     */
    private val username: String by lazy {
        intent.getStringExtra(String::class.java.name) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dark = AppUtils.isDark
        if (binding.dark == true) setStatusBar(StatusBar.IMMERSIVE_DARK)
        val isSelf: Boolean = username == AppInfo.username
        binding.toolbar.marginStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (!isSelf) binding.tvSubscribe.visibility = View.VISIBLE
        binding.tvSubscribe.click { onSubscribe() }
        // UNSPECIFIED specs measure the views at their natural size before layout has happened.
        // The toolbar height becomes clContent's top margin, and clContent's measured height
        // becomes the scroll distance used to normalise the offset below.
        val wSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val hSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.toolbar.measure(wSpec, hSpec)
        binding.clContent.marginStatusBar(binding.toolbar.measuredHeight)
        binding.clContent.measure(wSpec, hSpec)
        // Remembers the current status bar style, so setStatusBar is called only when the offset
        // crosses the 0.5 threshold rather than on every scroll event.
        var isLight = true
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val absOffset = abs(offset) / binding.clContent.measuredHeight.toFloat()
            val fraction = ArgbEvaluator().evaluate(absOffset, Color.WHITE, getColor(R.color.text_normal)) as Int
            binding.toolbar.navigationIcon?.mutate()?.setTint(fraction)
            // The menu is inflated only after the remote user loads, so getItem(0) can fail before
            // then, and runCatching swallows that.
            if (!isSelf) runCatching { binding.toolbar.menu.getItem(0).icon?.setTint(fraction) }
            binding.toolbar.setTitleTextColor(ArgbEvaluator().evaluate(absOffset, Color.TRANSPARENT, getColor(R.color.text_normal)) as Int)
            // In dark mode the status bar stays at the IMMERSIVE_DARK style set earlier in
            // onCreate.
            if (binding.dark != true) {
                if (isLight && absOffset > .5) {
                    isLight = false
                    setStatusBar(StatusBar.IMMERSIVE_DARK)
                } else if (!isLight && absOffset <= .5) {
                    isLight = true
                    setStatusBar(StatusBar.IMMERSIVE)
                }
            }
        })
        if (isSelf) {
            binding.user = AppInfo.user
            initFragment()
        } else {
            // Pages are built only inside the success callback, so if loading fails the pager
            // stays empty.
            viewModel.getPersonalAccount(username).onSuccessful { it: User? ->
                binding.user = it
                binding.toolbar.inflateMenu(R.menu.menu_share_detail)
                runCatching { binding.toolbar.menu.getItem(0).icon?.setTint(Color.WHITE) }
                binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.action_share) onShare()
                    true
                }
                initFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any loading dialog for this activity is dismissed each time it comes back to the
        // foreground.
        LoadingDialog.dismissLoading(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the UMeng share SDK so that share flows started from here can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun initFragment() {
        val user = binding.user ?: return
        // The dynamic list is always present. Media users also get a news page inserted at index
        // 0, and only they get the tab indicator.
        val fragments: MutableList<Fragment> = mutableListOf(DynamicListFragment.newInstance(DynamicListFragment.TYPE_PERSON, user.username))
        // The order of the tab titles from tabs_user_media must match the page order: news first,
        // then the dynamic list.
        if (user.type == User.TYPE_MEDIA) {
            val tabs = resources.getStringArray(R.array.tabs_user_media).toMutableList()
            binding.magicIndicator.navigator = CommonNavigator(this).apply {
                isAdjustMode = true
                adapter = NormalCommonNavigatorAdapter(tabs, TabStyle.TWO_TWO).apply { setViewPager2(binding.viewPager2) }
            }
            fragments.add(0, NewsPersonFragment.newInstance(user.username))
        } else binding.rlMagicIndicator.visibility = View.GONE
        binding.viewPager2.setMagicIndicator(binding.magicIndicator)
        binding.viewPager2.adapter = NormalFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // The limit equals the page count (1 or 2), so every page stays alive instead of being
        // recreated on swipe.
        binding.viewPager2.offscreenPageLimit = fragments.size
        ViewUtils.setSensitivity(binding.viewPager2, 3)
    }

    private fun onShare() {
        ShareDialog.Builder(supportFragmentManager)
                .setStyle(ShareDialog.STYLE_PERSONAL)
                .onItemClicked { item: ShareMenu ->
                    when (item) {
                        // Reporting requires login. Every other share item is ignored here.
                        ShareMenu.REPORT -> KtxUtils.checkLoginState(this) {
                            ReportActivity.go(this, Report.TYPE_USER, binding.user?.username ?: "")
                        }
                        else -> {}
                    }
                }
                .show()
    }

    private fun onSubscribe() {
        val user = binding.user ?: return
        KtxUtils.checkLoginState(this) {
            // Unsubscribing asks for confirmation first, while subscribing happens immediately.
            if (user.isSubscribed) {
                showReminder(R.string.alert_unsubscribe) {
                    viewModel.unsubscribe(user.username).onSuccessful {
                        // After the server succeeds, the user object is updated in place: state
                        // changes, and the fan count drops by one (for example from 10 to 9) only
                        // when statistics exists. The label is then refreshed from
                        // user.numberOfFans.
                        user.state = 1
                        if (user.statistics != null) {
                            user.statistics.numberOfFans--
                            binding.tvNumberOfFans.text = user.numberOfFans
                        }
                    }
                }
            } else {
                viewModel.subscribe(user.username).onSuccessful {
                    // This mirrors the unsubscribe branch, with state set to 0 and the fan count
                    // raised by one.
                    user.state = 0
                    if (user.statistics != null) {
                        user.statistics.numberOfFans++
                        binding.tvNumberOfFans.text = user.numberOfFans
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the username under the key that the lazy username property reads. A null username
         * ends up as an empty name.
         */
        fun go(context: Context, username: String?) {
            val intent = Intent(context, AccountPersonalActivity::class.java)
            intent.putExtra(String::class.java.name, username)
            context.startActivity(intent)
        }
    }
}
