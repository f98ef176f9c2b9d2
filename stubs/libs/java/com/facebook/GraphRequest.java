// Stand-in for com.facebook.GraphRequest (facebook-core). The "me" request is answered by the local
// stand-in service from the signed-in user's record (FacebookSdk): the fields asked for in the
// "fields" parameter (id,name by default) that the record has; "email" only with the email
// permission. A missing, expired or foreign token gets an error and no object. Answers arrive on
// the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private GraphResponse execute() {
        JSONObject user = FacebookSdk.getLocalUser();
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.isExpired() || current == null
                || !accessToken.getToken().equals(current.getToken())) {
            return new GraphResponse(null, "OAuthException: An active access token must be used to query information about the current user.");
        }
        String fields = parameters.getString("fields", "id,name");
        JSONObject object = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                if (field.equals("email") && !accessToken.getPermissions().contains("email")) continue;
                if (user.has(field)) object.put(field, user.get(field));
            }
        } catch (JSONException e) {
            return new GraphResponse(null, e.toString());
        }
        return new GraphResponse(object, null);
    }
}
