/*
 * Lists members from getMembers, each row a string map that shows nickName and saleMoney. mMembers
 * is the adapter's own list, so load() clears and refills it and then notifies the adapter. The
 * first view creation and every pull-to-refresh call load(). Tapping a row passes that member's id
 * to FamilyYearMoneyListActivity.
 */
package com.valvitor.kuajingyao.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user's members and their sales; a row opens that member's sales by month. */
public class FamlyFragment extends Fragment {
  @BindView(R.id.rvList) RecyclerView mRvList;
  @BindView(R.id.layoutRefresh) SwipeRefreshLayout mLayoutRefresh;
  /**
   * Shared by the adapter, the row click and load(). Each entry is read for string values under
   * nickName, saleMoney and id.
   */
  private final List<Map<String, String>> mMembers = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_famly, container, false);
    ButterKnife.bind(this, view);
    mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
    BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_money_row, mMembers) {
      @Override
      protected void convert(BaseViewHolder helper, Map<String, String> item) {
        // saleMoney arrives as a string and is parsed to a long before centToCurrency. For
        // example, "12345" is passed as 12345 cents.
        helper.setText(R.id.tvTitle, item.get("nickName"))
            .setText(R.id.tvMoney, ConvertUtil.centToCurrency(getContext(), Long.parseLong(item.get("saleMoney"))));
      }
    };
    // position can index mMembers directly because the adapter was built on that same list.
    adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), FamilyYearMoneyListActivity.class)
        .putExtra("id", mMembers.get(position).get("id"))));
    mRvList.setAdapter(adapter);
    mLayoutRefresh.setOnRefreshListener(this::load);
    load();
    return view;
  }

  private void load() {
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).getMembers(),
        new BaseRequestListener<List<Map<String, String>>>(mLayoutRefresh) {
          @Override
          public void onSuccess(List<Map<String, String>> result) {
            // Runs the base listener's own success handling, which was given mLayoutRefresh,
            // before the list contents are replaced.
            super.onSuccess(result);
            // Clearing and then adding replaces the contents but keeps the list object, so the
            // adapter still points at the data it shows.
            mMembers.clear();
            mMembers.addAll(result);
            mRvList.getAdapter().notifyDataSetChanged();
          }
        });
  }
}
