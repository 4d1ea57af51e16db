/*
 * Shows the clue list web page inside a web view, with a toolbar for back, finish and more
 * actions. The web view follows the activity's lifecycle: it resumes in onResume, pauses in onStop
 * and is destroyed in onDestroy. The back key first leaves fullscreen, then steps back through web
 * history, and only then closes the activity. When the page shows or hides a custom view, the
 * fullscreen flag, screen orientation, status bar and frameLayout are switched together.
 * Long-pressing an image leads to a download through DownloadViewModel, and the more action opens
 * a QR dialog that shares the page.
 */
package com.calbedor.xkb.newsclient.clue.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ClueActivityListBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

class ClueListActivity: BaseBindingActivity<ClueActivityListBinding>(R.layout.clue_activity_list, StatusBar.IMMERSIVE_DARK) {

    companion object {

        /**
         * When ctx is null, the safe call skips starting anything.
         */
        fun go(ctx: Context?) {
            ctx?.startActivity(Intent(ctx, ClueListActivity::class.java))
        }

    }

    /**
     * viewModels() creates the model lazily and scopes it to this activity, so it survives
     * configuration changes such as the orientation switch in onCustomViewChanged.
     */
    private val viewModel: DownloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            toolbar
                    .onBack { onBackPressed() }
                    .onFinish { finish() }
                    .onMore { onMore() }
            progressWebView
                    .setFragmentManager(supportFragmentManager)
                    .onFinished { _, isFinish -> toolbar.setFinishVisible(isFinish) }
                    .onImgLongClicked { onImgLongClicked(it) }
                    .onShowCustomView { onCustomViewChanged(it) }
                    .onHideCustomView { onCustomViewChanged() }
                    .loadUrl(Page.CLUE_LIST.url)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    override fun onStop() {
        super.onStop()
        // Because this runs in onStop, it is not reached while the activity is only partly
        // covered, for example by a dialog.
        binding.progressWebView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.progressWebView.destroy()
    }

    /**
     * Fullscreen is checked first, so back leaves a playing custom view before any history
     * navigation happens.
     */
    override fun onBackPressed() {
        // The binding's fullscreen flag is nullable, so comparing it with true treats null as not
        // fullscreen.
        if (binding.fullscreen == true)
            binding.progressWebView.hideCustomView()
        else if (binding.progressWebView.canGoBack())
            binding.progressWebView.goBack()
        else
            super.onBackPressed()
    }

    private fun onMore() {
        QrDialog.Builder(supportFragmentManager)
                .setUrl(Page.CLUE_LIST.url)
                .setText(getString(R.string.clue_list))
                .setOnItemClickListener { shareMenu, bitmap ->
                    ShareUtils(this).shareImage(shareMenu, bitmap) { LoadingDialog.dismissLoading(this)}
                }
                .show()
    }

    private fun onImgLongClicked(url: String?) {
        // Dialogs and fragment transactions must run on the main thread, so the permission request
        // and option dialog are posted there.
        runOnUiThread {
            PermissionUtils.getStoragePermissions(this) {
                OptionDialog.Builder(supportFragmentManager)
                        .setData(R.array.options_img)
                        .onWitch { viewModel.downloadImage(url) }
                        .show()
            }
        }
    }

    /**
     * The default null makes the argument-free call from onHideCustomView take the exit branch.
     */
    private fun onCustomViewChanged(view: View? = null) {
        if (view == null) {
            // 退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            binding.fullscreen = false
            setStatusBar(StatusBar.IMMERSIVE_DARK)
            binding.frameLayout.removeAllViews()
        } else {
            // 全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            binding.fullscreen = true
            setStatusBar(StatusBar.FULL)
            binding.frameLayout.addView(view)
        }
    }
}
