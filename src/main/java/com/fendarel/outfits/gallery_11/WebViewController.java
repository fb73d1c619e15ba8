/*
 * Loads every clicked link back into the same WebView and returns true, so no other app is asked
 * to open it.
 */
package com.fendarel.outfits.gallery_11;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps link navigation inside the WebView
public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);                                  //Open link in WebView
        return true;
    }
}
