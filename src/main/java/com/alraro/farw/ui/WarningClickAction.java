/*
 * Handles the warning dialog shown during SplashActivity's session check: an OK dismiss marks
 * verification finished so startup can continue, and any other dismissal changes nothing.
 */
package com.alraro.farw.ui;

import com.alraro.farw.ui.Dialogs.MyCustomDialog;

class WarningClickAction implements MyCustomDialog.ClickAction {
    final SplashActivity splashActivity;

    WarningClickAction(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onButtonClick(boolean isOkDismiss) {
        if (isOkDismiss) {
            splashActivity.verifyFinished.postValue(true);
        }
    }
}
