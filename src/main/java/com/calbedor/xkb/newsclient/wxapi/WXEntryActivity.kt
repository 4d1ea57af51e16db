/*
 * Handles requests WeChat sends into the app: a show-message request passes its messageExt to
 * MainActivity.go, and every request, null included, then goes on to the Umeng base handler.
 */
package com.calbedor.xkb.newsclient.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq?) {

        // The is-check lets req.message be read without a cast, and any other or null request
        // skips straight to super.onReq.
        if (req != null && req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            val messageExt = req.message.messageExt

            MainActivity.go(this, messageExt)
        }

        super.onReq(req)
    }

}
