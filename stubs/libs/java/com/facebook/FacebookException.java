// Stand-in for com.facebook.FacebookException (facebook-core): an error of the Facebook stand-in.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
