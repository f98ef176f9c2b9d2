// Stand-in for com.facebook.FacebookSdk (facebook-core; its sign-in and share need Facebook's
// servers). sdkInitialize connects the local stand-in service: it loads the one signed-in Facebook
// user of this device from the data file com/facebook/local_user.json on the class path, which
// LoginManager signs in and GraphRequest's "me" request reads.
package com.facebook;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FacebookSdk {
    private static JSONObject localUser;

    public static synchronized void sdkInitialize(Context applicationContext) {
        if (localUser != null) return;
        try (InputStream in = FacebookSdk.class.getResourceAsStream("/com/facebook/local_user.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            localUser = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new FacebookException("cannot load the local Facebook user: " + e);
        }
    }

    /** The local service's user record (stand-in only). */
    public static synchronized JSONObject getLocalUser() {
        if (localUser == null) throw new FacebookException("The SDK has not been initialized, call FacebookSdk.sdkInitialize() first");
        return localUser;
    }
}
