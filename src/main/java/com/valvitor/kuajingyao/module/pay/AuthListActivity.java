/*
 * Lists the user's real-name records from a single request with no paging, replacing the whole
 * list on every success. Reloads come from the base list's refresh and from any changeData event.
 * The menu's add item opens AddAuthActivity empty. A row opens it with isEdit set and the record
 * id under KEY_EXTROS.
 */
package com.valvitor.kuajingyao.module.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.AuthNameModule;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** The user's real-name records; add opens AddAuthActivity, a row opens it in edit mode. */
public class AuthListActivity extends BaseListActivity {
  /**
   * Shared with mAdapter by reference, so getData clears and refills it in place.
   */
  private ArrayList<AuthNameModule> mDatas = new ArrayList<>();
  private BaseQuickAdapter<AuthNameModule, BaseViewHolder> mAdapter = new BaseQuickAdapter<AuthNameModule, BaseViewHolder>(R.layout.item_money_row, mDatas) {
    @Override
    protected void convert(BaseViewHolder helper, AuthNameModule item) {
      // Reuses the money-row layout: the title shows the name and the subtitle the ID card number.
      helper.setText(R.id.tvTitle, item.userName).setText(R.id.tvSubTitle, item.identityCard);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered for the whole life of the screen, so a changeData event sent while another screen
    // is on top still refreshes this list.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeData(EventMessage message) {
    // Any changeData event triggers a full reload, whatever data it carries.
    if (message.getEvent() == Event.changeData) getData(true);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Adds the only item, shown in the action bar.
    menu.add(0, R.id.addAuth, 0, "添加").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The item id is not checked, so any item routed here opens a blank AddAuthActivity.
    startActivity(new Intent(this, AddAuthActivity.class));
    return true;
  }

  @Override
  public String getTitleStr() {
    return "实名信息";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public boolean isLoadMore() {
    // The whole list arrives in one response, so load-more is turned off.
    return false;
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The row's record id goes under the "KEY_EXTROS" key, together with isEdit true.
    startActivity(new Intent(this, AddAuthActivity.class).putExtra("isEdit", true)
        .putExtra("KEY_EXTROS", mDatas.get(position).id));
  }

  @Override
  public void getData(boolean isRefresh) {
    IUserService service = ServiceManager.getInstance().createService(IUserService.class);
    // The listener gets the refresh layout, and onSuccess calls super first so the base listener's
    // own success handling runs before the list is replaced.
    APIManager.startRequest(service.getUserAuthList(), new BaseRequestListener<List<AuthNameModule>>(mRefreshLayout) {
      @Override
      public void onSuccess(List<AuthNameModule> result) {
        super.onSuccess(result);
        // isRefresh is ignored; every success replaces the whole list with the server's result.
        mDatas.clear();
        mDatas.addAll(result);
        mAdapter.notifyDataSetChanged();
      }
    });
  }
}
