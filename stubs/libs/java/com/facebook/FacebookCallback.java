// Stand-in for com.facebook.FacebookCallback (facebook-core): how a login or share reports back.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
