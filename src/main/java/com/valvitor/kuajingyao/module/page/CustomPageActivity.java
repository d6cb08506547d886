/*
 * A paged list on top of BaseListActivity. getData gives loadPage a function from page number to a
 * request for that page of the pageId extra's products, 10 per page, filling mDatas.
 * ProductAdapter shows that list. A row click passes the SkuInfo at that position to EventUtil.
 */
package com.valvitor.kuajingyao.module.page;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.module.product.ProductAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.EventUtil;

import java.util.ArrayList;

/**
 * The products of the page (or store) named by the "pageId" extra, 10 a page; a row opens its
 * product.
 */
public class CustomPageActivity extends BaseListActivity {
  /**
   * ProductAdapter is built over this same list, so loadPage must fill it in place.
   */
  protected ArrayList<SkuInfo> mDatas = new ArrayList<>();
  private ProductAdapter mAdapter = new ProductAdapter(mDatas);

  @Override
  public String getTitleStr() {
    return "店铺";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    EventUtil.viewProductDetail(this, mDatas.get(position));
  }

  @Override
  public void getData(boolean isRefresh) {
    // A service is created on each call; the extra is read again for every page requested.
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    loadPage(isRefresh, mDatas, page -> service.getPageProducts(getIntent().getStringExtra("pageId"), page, 10));
  }
}
