/*
 * Stand-in for UMeng share (com.umeng.socialize), which the registry does not serve: one per
 * process. No platform is contacted here: every platform counts as installed, and a sign-in
 * (getPlatformInfo) reports onStart, then onComplete on the main thread with a user of that
 * platform whose ids are made here and stay the same for the process; the access token is new on
 * each sign-in when the config asks to authorise every time. shares() lists what ShareAction shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    /** The action onComplete reports for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Map<SHARE_MEDIA, Map<String, String>> users = new EnumMap<>(SHARE_MEDIA.class);
    private UMShareConfig config = new UMShareConfig();
    private final List<ShareAction> shares = new ArrayList<>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** No platform activity answers here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** The shares made so far in this process, oldest first (no platform receives them here). */
    public synchronized List<ShareAction> shares() {
        return new ArrayList<>(shares);
    }

    synchronized void record(ShareAction action) {
        shares.add(action);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform != null;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
                                final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>(userOf(platform));
        new Handler(Looper.getMainLooper())
                .post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    private synchronized Map<String, String> userOf(SHARE_MEDIA platform) {
        Map<String, String> user = users.get(platform);
        if (user == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            user = new HashMap<>();
            user.put("uid", id);
            user.put("openid", id);
            user.put("name", platform.name().toLowerCase() + "_" + id.substring(0, 6));
            user.put("iconurl", "");
            user.put("accessToken", UUID.randomUUID().toString());
            users.put(platform, user);
        } else if (config.needAuthOnGetUserInfo()) {
            user.put("accessToken", UUID.randomUUID().toString());
        }
        return user;
    }
}
