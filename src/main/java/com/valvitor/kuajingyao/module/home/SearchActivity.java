/*
 * Puts a keyword field in the action bar and loads matching products through CustomPageActivity's
 * loadPage into mDatas, 10 a page. The keyboard's action reloads with refresh set to true.
 * Whenever the adapter reports a full change and mDatas is empty, a toast says nothing was found.
 */
package com.valvitor.kuajingyao.module.home;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** The products whose names hold the keyword typed in the action bar, 10 a page; a row opens its product. */
public class SearchActivity extends CustomPageActivity {
  private EditText mKeywordEt;

  @Override
  public String getTitleStr() {
    return "搜索";
  }

  @Override
  public void initView() {
    super.initView();
    // The action bar's themed context gives the field the bar's styling.
    mKeywordEt = new EditText(getSupportActionBar().getThemedContext());
    mKeywordEt.setId(R.id.etKeyword);
    mKeywordEt.setHint("搜索商品");
    mKeywordEt.setSingleLine();
    mKeywordEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    // Any editor action, not only search, triggers a refresh, and returning true consumes it.
    mKeywordEt.setOnEditorActionListener((view, actionId, event) -> {
      getData(true);
      return true;
    });
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setCustomView(mKeywordEt);
    // onChanged fires on notifyDataSetChanged, not on range inserts, so the empty toast shows only
    // after a full change.
    getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        if (mDatas.isEmpty()) ToastUtil.error("没有找到相关商品");
      }
    });
  }

  @Override
  public void getData(boolean isRefresh) {
    // The keyword is read when getData runs and is captured by the page loader below.
    String keyword = mKeywordEt.getText().toString();
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    loadPage(isRefresh, mDatas, page -> service.searchProducts(keyword, page, 10));
  }
}
