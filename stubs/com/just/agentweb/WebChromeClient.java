// Replacement for AgentWeb (com.just.agentweb, not served here): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * A platform WebChromeClient that also moves AgentWeb's progress indicator.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    private AgentWeb.Indicator indicator;

    void setIndicator(AgentWeb.Indicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) indicator.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
