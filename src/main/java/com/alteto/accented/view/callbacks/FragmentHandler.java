package com.alteto.accented.view.callbacks;

/**
 * Lets a view model drive its screen: show a message and show or hide the loading dialog. Kept
 * in Java so Kotlin implementers may take the message as String or String?.
 */
public interface FragmentHandler {

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
