package com.valvitor.kuajingyao.module.product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.ProductComment;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;

import java.util.ArrayList;

/**
 * A product's comments, 10 a page.
 */
public class ProductCommentListActivity extends BaseListActivity {
  private ArrayList<ProductComment> mDatas = new ArrayList<>();
  private BaseQuickAdapter<ProductComment, BaseViewHolder> mAdapter = new BaseQuickAdapter<ProductComment, BaseViewHolder>(R.layout.view_item_comment, mDatas) {
    @Override
    protected void convert(BaseViewHolder helper, ProductComment item) {
      helper.setText(R.id.tvName, item.nickName + "  " + item.properties).setText(R.id.tvContent, item.content);
    }
  };
  private int mPage = 1;

  @Override
  public String getTitleStr() {
    return "商品评价";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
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
    APIManager.startRequest(service.getProductComment(getIntent().getStringExtra("id"), mPage, 10),
        new BaseRequestListener<PaginationEntity<ProductComment, Object>>(mRefreshLayout) {
          @Override
          public void onSuccess(PaginationEntity<ProductComment, Object> result) {
            super.onSuccess(result);
            mDatas.addAll(result.list);
            if (result.totalPage <= mPage) mAdapter.loadMoreEnd();
            else mAdapter.loadMoreComplete();
          }
        });
  }
}
