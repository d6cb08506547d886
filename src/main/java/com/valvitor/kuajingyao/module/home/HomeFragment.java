/*
 * Builds the home screen from the tab list the product service returns: a title indicator over a
 * pager, each page a paged list of that tab's products loaded by its pageId. An empty tab list
 * shows the no-data layout, whose button loads the tabs again. A scanned QR code opens a product
 * only when its text matches the shared product link. In that case the SKU id is taken from the
 * link, the SKU is fetched, and its page is opened. Indicator and pager are joined both ways:
 * choosing a title sets the pager item, and a page change is passed to the indicator.
 */
package com.valvitor.kuajingyao.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.product.ProductAdapter;
import com.valvitor.kuajingyao.shared.basic.BasePagerAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.basic.PagedList;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.EventUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server's home tabs over a pager, each page its products; search, scan and the shopkeeper link. */
public class HomeFragment extends Fragment {
  /** The link a product page shares: the SKU, then the sharer's invitation code. */
  private static final Pattern PRODUCT_LINK = Pattern.compile("https://m\\.shop\\.example/p/([^/]+)/[^/]+");

  @BindView(R.id.viewPager) ViewPager mViewPager;
  @BindView(R.id.magicIndicator) MagicIndicator mMagicIndicator;
  @BindView(R.id.linkToBeShopkeeper) LinearLayout mLinkToBeShopkeeper;
  @BindView(R.id.ivNoData) ImageView mIvNoData;
  @BindView(R.id.tvNoData) TextView mTvNoData;
  @BindView(R.id.tvGoMain) TextView mTvNoDataBtn;
  @BindView(R.id.layoutNodata) LinearLayout mLayoutNodata;
  @BindView(R.id.layoutContent) RelativeLayout mLayoutContent;

  /**
   * Set in onCreateView and used by every later request, including page loads and the scan lookup.
   */
  private IProductService mService;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);
    mService = ServiceManager.getInstance().createService(IProductService.class);
    // The no-data button retries the tab request.
    mTvNoDataBtn.setOnClickListener(v -> loadTabs());
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mMagicIndicator.onPageSelected(position);
      }
    });
    // Tabs are loaded after the page listener is attached, so the indicator follows every page
    // change made after the adapter is set.
    loadTabs();
    return view;
  }

  private void loadTabs() {
    APIManager.startRequest(mService.getHomeTabs(), new BaseRequestListener<List<Map<String, String>>>() {
      @Override
      public void onSuccess(final List<Map<String, String>> tabs) {
        // Only one of the two layouts is shown; e.g. an empty list shows only the no-data layout.
        mLayoutNodata.setVisibility(tabs.isEmpty() ? View.VISIBLE : View.GONE);
        mLayoutContent.setVisibility(tabs.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> titles = new ArrayList<>();
        for (Map<String, String> tab : tabs) titles.add(tab.get("title"));
        // Tapping a title calls setCurrentItem with its index, so the pager follows the indicator.
        mMagicIndicator.setTitles(titles, mViewPager::setCurrentItem);
        // Each successful load sets a new adapter, so a retry replaces the pages rather than
        // adding to them.
        mViewPager.setAdapter(new BasePagerAdapter(tabs.size(),
            (container, position) -> productList(container.getContext(), tabs.get(position).get("pageId"))));
      }
    });
  }

  private RecyclerView productList(final Context context, final String pageId) {
    final List<SkuInfo> rows = new ArrayList<>();
    ProductAdapter adapter = new ProductAdapter(rows);
    // The click reads from rows by position; rows is the same list that PagedList fills and the
    // adapter shows.
    adapter.setOnItemClickListener((a, view, position) -> EventUtil.viewProductDetail(context, rows.get(position)));
    // Each page asks for 10 products of this tab's pageId.
    return PagedList.create(context, adapter, rows, page -> mService.getPageProducts(pageId, page, 10));
  }

  @OnClick(R.id.searchLayout)
  void clickSearchLayout() {
    startActivity(new Intent(getContext(), SearchActivity.class));
  }

  @OnClick(R.id.scan_iv)
  void toScanPage() {
    // forSupportFragment makes the scan result come back to this fragment's onActivityResult.
    IntentIntegrator.forSupportFragment(this).initiateScan();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    // Results that are not from the scanner, and cancelled scans with null contents, are ignored.
    if (result == null || result.getContents() == null) return;
    // matches() needs the whole text to fit. E.g. the prefix followed by /p/abc/x1 gives abc as
    // group 1, while /p/abc/x1/y fails because the segments exclude slashes.
    Matcher link = PRODUCT_LINK.matcher(result.getContents());
    if (!link.matches()) {
      ToastUtil.error("不是商品二维码");
      return;
    }
    // The SKU is fetched by the id taken from the link before its page is opened.
    APIManager.startRequest(mService.getSkuById(link.group(1)), new BaseRequestListener<SkuInfo>() {
      @Override
      public void onSuccess(SkuInfo sku) {
        EventUtil.viewProductDetail(getContext(), sku);
      }
    });
  }

  @OnClick(R.id.linkToBeShopkeeper)
  void toBeShopKeeper() {
    startActivity(new Intent(getContext(), ShopkeeperActivity.class));
  }
}
