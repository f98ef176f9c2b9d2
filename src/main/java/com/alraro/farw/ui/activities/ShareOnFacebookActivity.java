/*
 * Runs a share-for-reward flow backed by Facebook login, the Graph API and the share dialog. On
 * creation it asks AccountViewModel for the share data that supplies the quote, and it wires a
 * share dialog to a CallbackManager. Tapping share starts a login. On login success a Graph "me"
 * request fills additionalDataForFacebook, and then the link share dialog is shown. A successful
 * share sends that data as JSON to claimPrize. A non-empty redeem message then shows an info
 * dialog whose OK closes the activity. Login and share results both reach their callbacks only
 * through onActivityResult forwarding to the single callbackManager.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityShareOnFacebookBinding;
import com.alraro.farw.models.response.AdditionalDataForFacebook;
import com.alraro.farw.models.response.ShareDataModel;
import com.alraro.farw.ui.Dialogs.MyCustomDialog;
import com.alraro.farw.viewModels.AccountViewModel;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareOnFacebookActivity extends BaseActivity {
    ActivityShareOnFacebookBinding binding;
    AccountViewModel accountViewModel;
    /**
     * Starts as an empty model from setUpUi and is replaced only when the observer delivers a
     * non-null one; shareToFacebook reads its message for the quote.
     */
    ShareDataModel shareDataModel;
    Gson gson;
    /**
     * Filled from the Graph response just before the share dialog opens, then serialized to JSON
     * on share success.
     */
    AdditionalDataForFacebook additionalDataForFacebook;
    ShareDialog shareDialog;
    /**
     * Shared by the share dialog and the login manager, so one forwarding call in onActivityResult
     * serves both flows.
     */
    CallbackManager callbackManager;
    AccessToken accessToken;

    /**
     * Handles the result of the share dialog: success claims the prize, cancel does nothing, and
     * an error only shows a toast with the exception text.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            // Sends whatever the Graph request stored (id, name, first and last name) as a JSON
            // string.
            accountViewModel.claimPrize(ShareOnFacebookActivity.this, gson.toJson(additionalDataForFacebook));
     }

        @Override
        public void onCancel() {
     }

        @Override
        public void onError(FacebookException error) {
        Toast.makeText(ShareOnFacebookActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
     }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_on_facebook);
        // setUpUi runs first so gson, the data holders, the callback manager and the share dialog
        // exist before any observer or click can use them.
        setUpUi();
        setUpObservers();
    }

    private void setUpUi() {
        binding.toolbar.backBtn.setVisibility(View.GONE);
        binding.toolbar.textView3.setText(R.string.gift);
        shareDataModel = new ShareDataModel();
        gson = new Gson();
        additionalDataForFacebook = new AdditionalDataForFacebook();
        // The click only starts login; sharing happens later, from the login and Graph callbacks.
        binding.shareNowBtn.setOnClickListener(view -> shareUsingFacebookGraph());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // The SDK is initialized before the callback manager and share dialog are created, and the
        // dialog's callback is registered on the same manager the login uses.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);
    }

    private void setUpObservers() {
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // Starts the request; its result arrives later through observeShareDataOnFacebook.
        accountViewModel.shareDataOnFacebook(this);
        accountViewModel.observeShareDataOnFacebook().observe(this, shareDataModel -> {
            // A null value is ignored, so the previous model, at first the empty one, stays in
            // use.
            if (shareDataModel == null) return;
            this.shareDataModel = shareDataModel;
        });

        accountViewModel.observeRedeemPrizeMutableLiveData().observe(this, message -> {
            // Null or empty messages show nothing; only pressing OK in the dialog finishes the
            // activity.
            if (!TextUtils.isEmpty(message))
                Utils.showInfoDialog(ShareOnFacebookActivity.this, message, new MyCustomDialog.ClickAction() {
                    @Override
                    public void onButtonClick(boolean isOk) {
                        if (isOk)
                            finish();
                    }
                });
        });

        binding.setViewModel(accountViewModel);
        binding.setLifecycleOwner(this);
    }

    public void shareUsingFacebookGraph() {
        // Login completes asynchronously, so the token read on the next line is whatever was
        // current before this login; onSuccess overwrites it.
        LoginManager.getInstance().logInWithReadPermissions(ShareOnFacebookActivity.this, Arrays.asList("public_profile"));
        accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {
            boolean isExpired = accessToken.isExpired();
        }

        Log.e("LoginActivity1", "login");

        // Registers the login callback on the shared manager each time share is tapped; it runs
        // when onActivityResult forwards the login result.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        accessToken = loginResult.getAccessToken();
                        String userId = accessToken.getUserId();
                        Log.e("accessToken.getUserId", accessToken.getUserId());

                        Profile profile = Profile.getCurrentProfile();
                        Log.e("profile", profile.getId());
                        // Asks for the logged-in user's own record; the "fields" parameter below
                        // limits the response to the listed fields, and executeAsync delivers it
                        // to onCompleted.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.e("LoginActivity", response.toString());

                                        // Get facebook data from login
                                        try {

                                            Log.e("profile", profile.getId());

                                            // getString throws JSONException if a field is absent,
                                            // which skips the rest including shareToFacebook.
                                            additionalDataForFacebook.setId(object.getString("id"));
                                            additionalDataForFacebook.setName(object.getString("name"));
                                            additionalDataForFacebook.setFirst_name(object.getString("first_name"));
                                            additionalDataForFacebook.setLast_name(object.getString("last_name"));

                                            // The share dialog opens only after all four user
                                            // fields have been stored.
                                            shareToFacebook();


                                        } catch (JSONException e) {
                                            // On a missing field only the stack trace is printed:
                                            // no dialog, no claim.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    // Login cancel and error are both ignored, so the user sees no feedback.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });

    }

    private void shareToFacebook() {

        // The quote comes from the server share message; the link is the store details URL with
        // this app's package name appended as the id.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote(shareDataModel.getMessage())
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()))
                .build();

        // The same content is also set on the share button in the layout, besides being shown in
        // the dialog.
        binding.shareToFacebookBtn.setShareContent(content);
        shareDialog.show(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, and only once callbackManager exists; other result
        // codes reach neither the login nor the share callbacks through this method.
        if (resultCode == RESULT_OK) {
            if (callbackManager != null)
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
