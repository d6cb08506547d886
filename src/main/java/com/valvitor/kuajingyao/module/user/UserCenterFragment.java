/*
 * On each resume and each pull-to-refresh, loadUser either shows the logged-out state or fetches
 * the user-centre data and fills the header, figures, order badges and QR entries. Most entries go
 * through open(), which stops when UiUtils.checkUserLogin returns false and otherwise starts a
 * screen with at most one extra. The footprint, WeChat and sign-in entries do the same check
 * before their own work. mUser keeps the last loaded user and is read only by the store entry, for
 * its storeId.
 */
package com.valvitor.kuajingyao.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.order.OrderListActivity;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.pay.AuthListActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionCartActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionOrderListActivity;
import com.valvitor.kuajingyao.module.upgrade.UpgradeProgressActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.bean.ViewHistory;
import com.valvitor.kuajingyao.shared.component.ItemWithIcon;
import com.valvitor.kuajingyao.shared.component.zuji.ZujiDialog;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;
import com.valvitor.kuajingyao.shared.util.UiUtils;

import wechat.WeChat;

/**
 * The user centre: the logged-in user's figures and the links to everything the user owns. Logged
 * out, each item asks to log in.
 */
public class UserCenterFragment extends Fragment {
  @BindView(R.id.refreshLayout) SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.avatarIv) SimpleDraweeView mAvatarIv;
  @BindView(R.id.nicknameTv) TextView mNicknameTv;
  @BindView(R.id.pointTv) TextView mPointTv;
  @BindView(R.id.balanceTv) TextView mBalanceTv;
  /**
   * The five order entries, in the order loadUser pairs them with user.orderCounts.
   */
  @BindView(R.id.orderUnpayCmp) ItemWithIcon mOrderUnpayCmp;
  @BindView(R.id.orderPaidCmp) ItemWithIcon mOrderPaidCmp;
  @BindView(R.id.orderDispatchedCmp) ItemWithIcon mOrderDispatchedCmp;
  @BindView(R.id.orderCommentCmp) ItemWithIcon mOrderCommentCmp;
  @BindView(R.id.orderServiceCmp) ItemWithIcon mOrderServiceCmp;
  /**
   * Only one of the two QR entries is visible after a load, chosen by whether the user has a
   * storeId; both open QrCodeActivity.
   */
  @BindView(R.id.linkQrCodeCmp) ItemWithIcon mLinkQrCodeCmp;
  @BindView(R.id.linkUpgradeProgressCmp) ItemWithIcon mLinkUpgradeProgressCmp;
  @BindView(R.id.levelTv) TextView mLevelTv;
  @BindView(R.id.ivSign) ImageView mIvSign;
  @BindView(R.id.linkVerifyCmp) ItemWithIcon mLinkVerifyCmp;
  @BindView(R.id.linkBindCardCmp) ItemWithIcon mLinkBindCardCmp;
  @BindView(R.id.userHeaderLayout) RelativeLayout mUserHeaderLayout;
  @BindView(R.id.pointLayout) LinearLayout mPointLayout;
  @BindView(R.id.balanceLayout) LinearLayout mBalanceLayout;
  @BindView(R.id.viewMoreOrderLayout) LinearLayout mViewMoreOrderLayout;
  @BindView(R.id.linkCouponCmp) ItemWithIcon mLinkCouponCmp;
  @BindView(R.id.linkMessageCmp) ItemWithIcon mLinkMessageCmp;
  @BindView(R.id.linkFavCmp) ItemWithIcon mLinkFavCmp;
  @BindView(R.id.linkHistoryCmp) ItemWithIcon mLinkHistoryCmp;
  @BindView(R.id.linkPointCmp) ItemWithIcon mLinkPointCmp;
  @BindView(R.id.linkBindWePayCmp) ItemWithIcon mLinkBindWePayCmp;
  @BindView(R.id.linkSubscribeCmp) ItemWithIcon mLinkSubscribeCmp;
  @BindView(R.id.linkBindPhoneCmp) ItemWithIcon mLinkBindPhoneCmp;
  @BindView(R.id.linkLockQrCodeCmp) ItemWithIcon mLinkLockQrCodeCmp;
  @BindView(R.id.linkCollege) ItemWithIcon mLinkCollege;
  @BindView(R.id.linkNotice) ItemWithIcon mLinkNotice;
  @BindView(R.id.line) View mLine;
  @BindView(R.id.linkNewMyStore2) ItemWithIcon mLinkNewMyStore2;
  @BindView(R.id.linkNewStoreCenter) ItemWithIcon mLinkNewStoreCenter;
  @BindView(R.id.linkNewMyMember) ItemWithIcon mLinkNewMyMember;
  @BindView(R.id.linkNewMemberOrder) ItemWithIcon mLinkNewMemberOrder;
  @BindView(R.id.layoutLink) FlexboxLayout mLayoutLink;
  @BindView(R.id.layoutUserMoney) LinearLayout mLayoutUserMoney;
  @BindView(R.id.viewConsultationLayout) LinearLayout mViewConsultationLayout;
  @BindView(R.id.consultationStartCmp) ItemWithIcon mConsultationStartCmp;
  @BindView(R.id.consultationUnpayCmp) ItemWithIcon mConsultationUnpayCmp;
  @BindView(R.id.consultationPaidCmp) ItemWithIcon mConsultationPaidCmp;
  @BindView(R.id.consultationDispatchedCmp) ItemWithIcon mConsultationDispatchedCmp;
  @BindView(R.id.consultationEndCmp) ItemWithIcon mConsultationEndCmp;
  @BindView(R.id.prescriptionCart) ItemWithIcon mPrescriptionCart;
  @BindView(R.id.linkPush) ItemWithIcon mLinkPush;
  @BindView(R.id.linkStoreSettingCmp) ItemWithIcon mLinkStoreSettingCmp;

  /**
   * Created once in onCreateView and reused by loadUser and by sign-in.
   */
  private IUserService mService;
  /**
   * Null when logged out or before the first load finishes; otherwise the user from the last
   * successful loadUser.
   */
  private User mUser;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_center, container, false);
    ButterKnife.bind(this, view);
    mService = ServiceManager.getInstance().createService(IUserService.class);
    // Pull-to-refresh reuses loadUser. In its logged-out branch, loadUser stops the spinner
    // itself.
    mRefreshLayout.setOnRefreshListener(this::loadUser);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume picks up a login, a logout, or edits saved on screens opened from
    // here.
    loadUser();
  }

  private void loadUser() {
    // When logged out, no request is made. mUser is cleared and the nickname text changes, while
    // the other figures keep what they last showed.
    if (!SessionUtil.getInstance().isLogin()) {
      mUser = null;
      mNicknameTv.setText("点击登录");
      // No request runs in this branch, so the spinner from a refresh would otherwise stay on.
      mRefreshLayout.setRefreshing(false);
      return;
    }
    APIManager.startRequest(mService.getUserCenter(), new BaseRequestListener<User>(mRefreshLayout) {
      @Override
      public void onSuccess(User user) {
        super.onSuccess(user);
        mUser = user;
        FrescoUtil.setImage(mAvatarIv, user.avatar);
        mNicknameTv.setText(user.nickName);
        mLevelTv.setText(user.levelName);
        mPointTv.setText(String.valueOf(user.point));
        // balance is in cents, like the other amounts passed to centToCurrency.
        mBalanceTv.setText(ConvertUtil.centToCurrency(getContext(), user.balance));
        ItemWithIcon[] orders = {mOrderUnpayCmp, mOrderPaidCmp, mOrderDispatchedCmp, mOrderCommentCmp, mOrderServiceCmp};
        // orderCounts is read by position, index 0 for unpaid through 4 for service, so it needs
        // at least five entries in that order.
        for (int i = 0; i < orders.length; i++) orders[i].setBadge(user.orderCounts[i]);
        // This line and the next are exact complements, so exactly one QR entry is shown.
        mLinkQrCodeCmp.setVisibility(user.storeId != null ? View.VISIBLE : View.GONE);
        mLinkLockQrCodeCmp.setVisibility(user.storeId == null ? View.VISIBLE : View.GONE);
      }
    });
  }

  /**
   * Starts screen with at most one extra, typed by the runtime class of value. Integer and Boolean
   * use the primitive overloads, any other non-null value is cast to String, and null adds no
   * extra.
   */
  private void open(Class<?> screen, String key, Object value) {
    // Every entry routed through here does nothing further while checkUserLogin returns false.
    if (!UiUtils.checkUserLogin(getContext())) return;
    Intent intent = new Intent(getContext(), screen);
    // Putting an Integer as an int extra means the receiver reads it with getIntExtra; a String
    // "1" would not be found that way.
    if (value instanceof Integer) intent.putExtra(key, (int) value);
    else if (value instanceof Boolean) intent.putExtra(key, (boolean) value);
    else if (value != null) intent.putExtra(key, (String) value);
    startActivity(intent);
  }

  /**
   * The order list gets integer statuses: -1 here, then 1, 2, 3, 4 and 6 below.
   */
  @OnClick(R.id.viewMoreOrderLayout) void viewOrderAllList() { open(OrderListActivity.class, "status", -1); }
  @OnClick(R.id.orderUnpayCmp) void viewOrderUnpayList() { open(OrderListActivity.class, "status", 1); }
  @OnClick(R.id.orderPaidCmp) void viewOrderPaidList() { open(OrderListActivity.class, "status", 2); }
  @OnClick(R.id.orderDispatchedCmp) void viewOrderDispatchedList() { open(OrderListActivity.class, "status", 3); }
  @OnClick(R.id.orderCommentCmp) void viewOrderWaitCommentList() { open(OrderListActivity.class, "status", 4); }
  @OnClick(R.id.orderServiceCmp) void viewOrderServiceList() { open(OrderListActivity.class, "status", 6); }
  /**
   * Prescription orders get string statuses, so open() puts these as String extras.
   */
  @OnClick(R.id.viewConsultationLayout) void viewPrescriptionOrderAllList() { open(PrescriptionOrderListActivity.class, "status", "all"); }
  @OnClick(R.id.consultationStartCmp) void viewPrescriptionStartOrderList() { open(PrescriptionOrderListActivity.class, "status", "started"); }
  @OnClick(R.id.consultationUnpayCmp) void viewPrescriptionUnpayOrderList() { open(PrescriptionOrderListActivity.class, "status", "unpaid"); }
  @OnClick(R.id.consultationPaidCmp) void viewPrescriptionPaidOrderList() { open(PrescriptionOrderListActivity.class, "status", "paid"); }
  @OnClick(R.id.consultationDispatchedCmp) void viewPrescriptionDispatchedOrderList() { open(PrescriptionOrderListActivity.class, "status", "dispatched"); }
  @OnClick(R.id.consultationEndCmp) void viewPrescriptionEndOrderList() { open(PrescriptionOrderListActivity.class, "status", "ended"); }
  /**
   * A null key and null value add no extra, leaving only the login check and the launch.
   */
  @OnClick(R.id.userHeaderLayout) void viewProfile() { open(ProfileActivity.class, null, null); }
  @OnClick(R.id.pointLayout) void viewProfit() { open(RecordListActivity.class, "type", "profit"); }
  @OnClick(R.id.balanceLayout) void viewBalance() { open(RecordListActivity.class, "type", "balance"); }
  /**
   * Each type string sent to RecordListActivity must appear in its TYPES array, since that screen
   * looks up its title there.
   */
  @OnClick(R.id.linkCouponCmp) void viewCouponList() { open(RecordListActivity.class, "type", "coupon"); }
  @OnClick(R.id.linkMessageCmp) void viewMessageList() { open(RecordListActivity.class, "type", "message"); }
  @OnClick(R.id.linkNotice) void goNotice() { open(RecordListActivity.class, "type", "notice"); }
  @OnClick(R.id.linkPointCmp) void viewPointList() { open(RecordListActivity.class, "type", "point"); }
  @OnClick(R.id.linkSubscribeCmp) void viewSubscribe() { open(RecordListActivity.class, "type", "subscribe"); }
  @OnClick(R.id.linkFavCmp) void viewCollect() { open(RecordListActivity.class, "type", "collect"); }
  @OnClick(R.id.linkVerifyCmp) void viewVerifyCmp() { open(AuthListActivity.class, null, null); }
  /**
   * FormActivity treats only "bankCard" as the card form; "store" gets the name-only form.
   */
  @OnClick(R.id.linkBindCardCmp) void bindCard() { open(FormActivity.class, "type", "bankCard"); }
  @OnClick(R.id.linkStoreSettingCmp) void goStoreSetting() { open(FormActivity.class, "type", "store"); }
  @OnClick(R.id.linkBindPhoneCmp) void viewBindPhone() { open(BindPhoneActivity.class, null, null); }
  @OnClick(R.id.linkCollege) void viewCollege() { open(CollegeActivity.class, null, null); }
  /**
   * Both QR entries share this handler. QrCodeActivity checks for a store itself and shows the
   * locked text when there is none.
   */
  @OnClick({R.id.linkQrCodeCmp, R.id.linkLockQrCodeCmp}) void viewQrCode(View view) { open(QrCodeActivity.class, null, null); }
  @OnClick(R.id.linkUpgradeProgressCmp) void viewUpgradeProgress() { open(UpgradeProgressActivity.class, null, null); }

  @OnClick(R.id.linkHistoryCmp)
  void viewFoot() {
    // Checks the login directly, because this entry starts a request rather than going through
    // open().
    if (!UiUtils.checkUserLogin(getContext())) return;
    APIManager.startRequest(ServiceManager.getInstance().createService(IProductService.class).getViewHistory(),
        new BaseRequestListener<ViewHistory>(getActivity()) {
          @Override
          public void onSuccess(ViewHistory history) {
            // An empty history shows nothing at all, not even a message.
            if (history.datas.isEmpty()) return;
            ZujiDialog dialog = new ZujiDialog(getContext());
            // The title starts at the first item. With 5 items it reads (1/5), and the dialog's
            // pager gets all 5.
            dialog.setTitle("我的足迹 (1/" + history.datas.size() + ")");
            dialog.setViewPager(history.datas, getChildFragmentManager());
            dialog.show();
          }
        });
  }

  @OnClick(R.id.linkBindWePayCmp)
  void bindWechat() {
    if (UiUtils.checkUserLogin(getContext())) {
      // The callback gets a boolean for the binding result and shows a toast in both cases.
      WeChat.bind(getContext(), bound -> ToastUtil.error(bound ? "绑定成功" : "微信绑定失败"));
    }
  }

  @OnClick(R.id.linkPush)
  void goPush() {
    // No login check is made here. The settings screen is opened for this app's own package name.
    startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName()));
  }

  @OnClick(R.id.ivSign)
  void onViewClicked() {
    if (!UiUtils.checkUserLogin(getContext())) return;
    // The server returns the points gained, which the toast shows. loadUser then reloads so the
    // new point total appears.
    APIManager.startRequest(mService.sign(), new BaseRequestListener<Integer>(getActivity()) {
      @Override
      public void onSuccess(Integer points) {
        ToastUtil.success("签到成功，积分+" + points);
        loadUser();
      }
    });
  }

  /**
   * One handler for five entries, told apart by view id. The default branch covers
   * prescriptionCart, the only id without its own case.
   */
  @OnClick({R.id.linkNewMyStore2, R.id.linkNewStoreCenter, R.id.linkNewMyMember, R.id.linkNewMemberOrder, R.id.prescriptionCart})
  void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.linkNewMyStore2:
        // Passes the storeId as "pageId". When mUser is still null because the first load has not
        // finished, the value is null and open() adds no extra.
        open(CustomPageActivity.class, "pageId", mUser == null ? null : mUser.storeId);
        break;
      case R.id.linkNewStoreCenter:
        open(ShopkeeperActivity.class, null, null);
        break;
      case R.id.linkNewMyMember:
        open(MembersActivity.class, null, null);
        break;
      case R.id.linkNewMemberOrder:
        // A Boolean value, so open() puts "member" as a boolean extra instead of a status.
        open(OrderListActivity.class, "member", true);
        break;
      default:
        open(PrescriptionCartActivity.class, null, null);
    }
  }
}
