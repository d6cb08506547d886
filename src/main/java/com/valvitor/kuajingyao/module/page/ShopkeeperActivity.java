/*
 * Creates a WebView in code as the whole content and fetches an HTML string from the product
 * service. On success that string is loaded into the view. The page is fetched once for each
 * creation of the screen, with no refresh.
 */
package com.valvitor.kuajingyao.module.page;

import android.os.Bundle;
import android.webkit.WebView;

import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.WebViewUtil;

/** How to become a shopkeeper: the server's page in a WebView. */
public class ShopkeeperActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final WebView webView = new WebView(this);
    setContentView(webView);
    setTitle("成为店主");
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    APIManager.startRequest(service.getShopkeeperPage(), new BaseRequestListener<String>() {
      @Override
      public void onSuccess(String html) {
        // The response is HTML markup, not a URL, so it goes through WebViewUtil's data loader.
        WebViewUtil.loadDataToWebView(webView, html);
      }
    });
  }
}
