/*
 * Fills the base list screen with one product's comments. It supplies the title, an adapter over
 * mDatas, and a page loader that asks the product service for the comments of the id extra, 10 at
 * a time. loadPage receives the refresh flag, the list to fill and a function from page number to
 * request.
 */
package com.valvitor.kuajingyao.module.product;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.bean.ProductComment;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;

import java.util.ArrayList;

/** A product's comments, 10 a page. */
public class ProductCommentListActivity extends BaseListActivity {
  private ArrayList<ProductComment> mDatas = new ArrayList<>();
  /**
   * Built in a field initializer, so mDatas must be declared above it to be non-null here; each
   * row shows nickname and properties, then the content.
   */
  private BaseQuickAdapter<ProductComment, BaseViewHolder> mAdapter = new BaseQuickAdapter<ProductComment, BaseViewHolder>(R.layout.view_item_comment, mDatas) {
    @Override
    protected void convert(BaseViewHolder helper, ProductComment item) {
      helper.setText(R.id.tvName, item.nickName + "  " + item.properties).setText(R.id.tvContent, item.content);
    }
  };

  @Override
  public String getTitleStr() {
    return "商品评价";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void getData(boolean isRefresh) {
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    // The id extra is read inside the lambda each time a page is requested.
    loadPage(isRefresh, mDatas, page -> service.getProductComment(getIntent().getStringExtra("id"), page, 10));
  }
}
