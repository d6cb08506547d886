/*
 * Shows the server's cart as one row per SKU, with a total, and a checkout button that calls
 * CartManager.createOrder. Each time the screen resumes, the cart is fetched again and mItems, the
 * list the adapter holds, is refilled in place. The total is the sum of retailPrice times amount
 * over the rows, formatted by centToCurrency.
 */
package com.valvitor.kuajingyao.module.cart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.CartItem;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.CartManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICartService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/** The server's cart, its total, and checking it out into one order. */
public class CartActivity extends BaseActivity {
  /**
   * The adapter is given this same list, so it is cleared and refilled rather than replaced.
   */
  private final List<CartItem> mItems = new ArrayList<>();
  private BaseQuickAdapter<CartItem, BaseViewHolder> mAdapter;
  private TextView mTotalTv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cart);
    setTitle("购物车");
    mTotalTv = findViewById(R.id.tvTotal);
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.item_money_row, mItems) {
      @Override
      protected void convert(BaseViewHolder helper, CartItem item) {
        // A row's money is the unit price times the amount, e.g. 1999 × 3 = 5997, formatted by
        // centToCurrency.
        helper.setText(R.id.tvTitle, item.sku.name)
            .setText(R.id.tvSubTitle, item.sku.properties + " ×" + item.amount)
            .setText(R.id.tvMoney, ConvertUtil.centToCurrency(CartActivity.this, item.sku.retailPrice * item.amount));
      }
    };
    recyclerView.setAdapter(mAdapter);
    // Checkout passes null and zero arguments and does not use the rows loaded here.
    findViewById(R.id.checkoutBtn).setOnClickListener(v -> CartManager.createOrder(this, null, 0, 0, null));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading in onResume instead of onCreate refreshes the cart every time the screen comes back
    // to the front.
    ICartService service = ServiceManager.getInstance().createService(ICartService.class);
    APIManager.startRequest(service.getCartList(), new BaseRequestListener<List<CartItem>>() {
      @Override
      public void onSuccess(List<CartItem> result) {
        // The list is cleared and refilled before notifyDataSetChanged, so the adapter never shows
        // a half-replaced list.
        mItems.clear();
        mItems.addAll(result);
        mAdapter.notifyDataSetChanged();
        // The sum is a long; e.g. rows of 1000 × 2 and 500 × 1 total 2500.
        long total = 0;
        for (CartItem item : result) total += item.sku.retailPrice * item.amount;
        mTotalTv.setText("合计：" + ConvertUtil.centToCurrency(CartActivity.this, total));
      }
    });
  }
}
