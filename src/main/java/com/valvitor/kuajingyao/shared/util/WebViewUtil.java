/*
 * Turns on JavaScript in a web view and loads HTML fragments from a string with no base URL.
 */
package com.valvitor.kuajingyao.shared.util;

import android.webkit.WebView;

public class WebViewUtil {
  public static void configWebView(WebView webView) {
    webView.getSettings().setJavaScriptEnabled(true);
  }

  /** Shows an HTML fragment. */
  public static void loadDataToWebView(WebView webView, String html) {
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }
}
