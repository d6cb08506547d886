/*
 * Shows the prescription cart and keeps a list of checked SKU ids beside the item list. Every cart
 * load (on resume, on pull to refresh, or after a delete) replaces the items and clears the
 * checks. A tap toggles one id, the check-all button switches between all and none, and
 * showChecked redraws the rows and the check-all state from the two lists. Delete sends the
 * checked ids to the server and reloads; next passes them to the payment screen.
 */
package com.valvitor.kuajingyao.module.prescription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionPayActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.CartItem;
import com.valvitor.kuajingyao.shared.component.HeaderLayout;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation cart: check items one by one or all, delete the checked ones, or go on with
 * them to PrescriptionPayActivity.
 */
public class PrescriptionCartFragment extends Fragment {
  @BindView(R.id.refreshLayout) SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.headerLayout) HeaderLayout mHeaderLayout;
  @BindView(R.id.nextBtn) TextView mNextBtn;
  @BindView(R.id.deleteBtn) TextView mDeleteBtn;
  @BindView(R.id.checkAll) TextView mCheckAllBtn;
  @BindView(R.id.layoutBottom) LinearLayout mLayoutBottom;
  @BindView(R.id.layoutContent) RelativeLayout mLayoutContent;

  /**
   * Shared with the adapter and refilled in place by loadCart.
   */
  private final List<CartItem> mItems = new ArrayList<>();
  /**
   * SKU ids of the checked rows, kept as an ArrayList so it can go straight into the intent extra;
   * since taps toggle, an id is held at most once.
   */
  private final ArrayList<String> mChecked = new ArrayList<>();
  private IPrescriptionService mService;
  private BaseQuickAdapter<CartItem, BaseViewHolder> mAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_prescription_cart, container, false);
    ButterKnife.bind(this, view);
    mService = ServiceManager.getInstance().createService(IPrescriptionService.class);
    mHeaderLayout.setTitle("问诊车");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter = new BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.item_money_row, mItems) {
      @Override
      protected void convert(BaseViewHolder helper, CartItem item) {
        helper.setText(R.id.tvTitle, item.sku.name)
            .setText(R.id.tvSubTitle, item.sku.properties + " ×" + item.amount)
            .setText(R.id.tvMoney, ConvertUtil.centToCurrency(getContext(), item.sku.retailPrice * item.amount));
        // Each row's selected state is recomputed from mChecked on every bind, so
        // notifyDataSetChanged is enough to redraw the checks.
        helper.itemView.setBackgroundResource(R.drawable.bg_selectable);
        helper.itemView.setSelected(mChecked.contains(item.sku.skuId));
      }
    };
    mAdapter.setOnItemClickListener((adapter, v, position) -> {
      String skuId = mItems.get(position).sku.skuId;
      // remove returns false when the id was not checked, so one call either unchecks the row or
      // leads to the add.
      if (!mChecked.remove(skuId)) mChecked.add(skuId);
      showChecked();
    });
    mRecyclerView.setAdapter(mAdapter);
    mRefreshLayout.setOnRefreshListener(this::loadCart);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads each time the fragment resumes, e.g. on returning from the payment screen, which
    // also drops all checks.
    loadCart();
  }

  private void loadCart() {
    APIManager.startRequest(mService.getCart(), new BaseRequestListener<List<CartItem>>(mRefreshLayout) {
      @Override
      public void onSuccess(List<CartItem> result) {
        super.onSuccess(result);
        mItems.clear();
        mItems.addAll(result);
        // Checks are cleared because the new list may no longer hold the checked SKUs.
        mChecked.clear();
        showChecked();
      }
    });
  }

  private void showChecked() {
    mAdapter.notifyDataSetChanged();
    // Check-all is lit only when every row is checked; an empty cart never lights it, and 2
    // checked out of 3 leaves it off.
    mCheckAllBtn.setSelected(!mItems.isEmpty() && mChecked.size() == mItems.size());
  }

  @OnClick(R.id.checkAll)
  void onCheckAll(View view) {
    // Reads the button's current state: if it is lit, all checks are cleared; otherwise every row
    // is checked, e.g. 2 of 3 becomes all 3.
    boolean all = mCheckAllBtn.isSelected();
    mChecked.clear();
    if (!all) {
      for (CartItem item : mItems) mChecked.add(item.sku.skuId);
    }
    showChecked();
  }

  @OnClick(R.id.deleteBtn)
  void deleteSelectedItems() {
    if (mChecked.isEmpty()) {
      ToastUtil.error("请选择商品");
      return;
    }
    // The ids go as one comma-joined string, e.g. "a1,b2"; on success the cart reloads, which also
    // clears the checks.
    APIManager.startRequest(mService.deleteFromCart(TextUtils.join(",", mChecked)), new BaseRequestListener<Object>() {
      @Override
      public void onSuccess(Object result) {
        loadCart();
      }
    });
  }

  @OnClick(R.id.nextBtn)
  void onNext() {
    if (mChecked.isEmpty()) {
      ToastUtil.error("请选择商品");
      return;
    }
    // The checked ids become the skuIds extra that the payment screen matches against its own cart
    // fetch.
    startActivity(new Intent(getContext(), PrescriptionPayActivity.class).putStringArrayListExtra("skuIds", mChecked));
  }
}
