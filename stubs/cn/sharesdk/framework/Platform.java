// Stand-in for ShareSDK cn.sharesdk.framework.Platform (Mob, not served): a plain stand-in for a share and sign-in
// platform. Signing in answers onComplete with a user made from the account logged in to the app (the login the app
// stores in its "keys" preferences); sharing needs the client app, which is not installed here, and ends in onError.
package cn.sharesdk.framework;

import android.content.Context;

import com.mob.MobSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WXMINIPROGRAM = 12;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** No sign-in is stored without the client app. */
    public boolean isAuthValid() {
        return false;
    }

    public void showUser(String account) {
        if (listener == null) return;
        if (account == null) account = loggedInAccount();
        HashMap<String, Object> user = new HashMap<>();
        user.put("unionid", "wx-" + account);
        user.put("nickname", "微信" + account);
        listener.onComplete(this, ACTION_USER_INFOR, user);
    }

    /** "shop/account" of the app's stored login. */
    private static String loggedInAccount() {
        try {
            JSONObject login = new JSONObject(MobSDK.getContext().getSharedPreferences("keys", Context.MODE_PRIVATE).getString("loginParams", "{}"));
            return login.optString("companyCode") + "/" + login.optString("loginName");
        } catch (JSONException e) {
            return "user";
        }
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(getName() + " client is not installed"));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setWxMiniProgramType(int type) {
            params.put("wxMiniProgramType", type);
        }

        public void setWxWithShareTicket(boolean withShareTicket) {
            params.put("wxWithShareTicket", withShareTicket);
        }

        public void setWxUserName(String userName) {
            params.put("wxUserName", userName);
        }

        public void setWxPath(String path) {
            params.put("wxPath", path);
        }
    }
}
