/*
 * Binds User items into a list of accounts, using a linear layout for item type 0 and a grid
 * layout for item type 1, both registered in init before any binding. Each row shows the avatar,
 * the name and the introduction, and a tap on the row opens that account's personal page. The
 * subscribe button runs through checkSignInState, then through the optional view model. It
 * subscribes at once, or unsubscribes only after an alert dialog is confirmed. On success, the
 * item's state, the button's selected look and the fan count are changed in place.
 */
package com.calbedor.xkb.newsclient.account.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.main.adapter.BaseMultiListAdapter
import com.calbedor.xkb.newsclient.main.util.BindingUtils

/**
 * fragmentManager hosts the unsubscribe confirmation dialog, and with a null viewModel the button
 * still reacts to taps but sends no request.
 */
class AccountAdapter(
    private val fragmentManager: FragmentManager,
    private val viewModel: AccountViewModel? = null,
    private val emptyMessageId: Int? = null
) : BaseMultiListAdapter<User>(emptyMessageId) {

    init {
        addItemType(0, R.layout.account_item_linear)
        addItemType(1, R.layout.account_item_grid)
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        // For example, a 1080-pixel-wide screen gives each grid cell 1080 / 3.5 = 308.57, which is
        // truncated to 308 pixels.
        if (item.itemType == 1) {
            // Grid items fit three and a half per screen width
            holder.getView<ConstraintLayout>(R.id.layout_parent).layoutParams.width =
                (TheApplication.screenWidth / 3.5).toInt()
        }

        val riv = holder.getView<RoundedImageView>(R.id.riv_avatar)
        BindingUtils.loadAvatar(riv, item.avatar)

        // An empty finalIntroduction falls back to the placeholder string, so the text view never
        // shows blank.
        val introduction = item.finalIntroduction
            .ifEmpty { context.getString(R.string.empty_introduction) }

        // The badge view is hidden for every account type except TYPE_MEDIA.
        holder.setText(R.id.tv_name, item.finalName)
            .setGone(R.id.riv_v, item.type != User.TYPE_MEDIA)
            .setText(R.id.tv_introduction, introduction)
            .getView<View>(R.id.layout_parent).click {
                AccountPersonalActivity.go(context, item.username)
            }

        val tvSubscribe = holder.getView<AppCompatTextView>(R.id.tv_subscribe)
        // Selection is set again on every bind because recycled holders would otherwise keep the
        // previous item's look.
        tvSubscribe.isSelected = item.isSubscribed
        var subscribing = false
        tvSubscribe.click {
            if (subscribing) return@click
            checkSignInState {
                if (item.isSubscribed) {
                    AlertDialog.Builder(fragmentManager)
                        .setMessage(R.string.alert_unsubscribe)
                        .onPositive {
                            // The item is changed directly, so a later rebind of this row shows
                            // the new state, and a null statistics leaves the fan count untouched.
                            viewModel?.unsubscribe(item.username)?.onSuccessful {
                                item.state = 1
                                tvSubscribe.isSelected = false
                                item.statistics?.let { it.numberOfFans-- }
                            }
                        }
                        .show()
                } else {
                    // Subscribing needs no confirmation, and success sets state to 0, the opposite
                    // of the unsubscribe branch.
                    viewModel?.subscribe(item.username)?.onSuccessful {
                        item.state = 0
                        tvSubscribe.isSelected = true
                        item.statistics?.let { it.numberOfFans++ }
                    }
                }
            }
        }
    }

}
