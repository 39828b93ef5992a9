// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the initialization
// callback the app implements.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
