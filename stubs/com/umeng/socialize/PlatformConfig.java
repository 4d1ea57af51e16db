/*
 * Stand-in for UMeng share (com.umeng.socialize), which the registry does not serve: where the
 * app would give each platform's keys. No platform is contacted here, so they are not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
