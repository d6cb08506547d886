package com.valvitor.kuajingyao.module.page;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.module.product.ProductAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.EventUtil;

import java.util.ArrayList;

/**
 * The products of the page (or store) named by the "pageId" extra, 10 a page; a row opens its
 * product.
 */
public class CustomPageActivity extends BaseListActivity {
  private ArrayList<SkuInfo> mDatas = new ArrayList<>();
  private ProductAdapter mAdapter = new ProductAdapter(mDatas);
  private int mPage = 1;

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
    if (isRefresh) {
      mDatas.clear();
      mPage = 1;
    } else {
      mPage++;
    }
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    APIManager.startRequest(service.getPageProducts(getIntent().getStringExtra("pageId"), mPage, 10),
        new BaseRequestListener<PaginationEntity<SkuInfo, Object>>(mRefreshLayout) {
          @Override
          public void onSuccess(PaginationEntity<SkuInfo, Object> result) {
            super.onSuccess(result);
            mDatas.addAll(result.list);
            if (result.totalPage <= mPage) mAdapter.loadMoreEnd();
            else mAdapter.loadMoreComplete();
          }
        });
  }
}
