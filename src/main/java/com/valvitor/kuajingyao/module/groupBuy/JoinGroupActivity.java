/*
 * Fetches one group by the groupCode extra and, when the answer arrives, stores it in mGroup and
 * fills the screen in showGroup. The share button and the click handlers all read mGroup, which
 * stays null until that request succeeds. A status of 1 switches the title, countdown and button
 * text to the succeeded state. The share and the QR code both use the link built from the group
 * code.
 */
package com.valvitor.kuajingyao.module.groupBuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.product.NewProductDetailActivity;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.component.CountDownGray;
import com.valvitor.kuajingyao.shared.component.ProductVerifyDialog;
import com.valvitor.kuajingyao.shared.component.WJDialog;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.QrCodeUtil;
import com.valvitor.kuajingyao.shared.util.ShareUtils;

/**
 * A group, by the "groupCode" extra: its product, one avatar per member with empty slots up to
 * its size, the countdown to its end, and the QR code of its link.
 */
public class JoinGroupActivity extends BaseActivity {
  @BindView(R.id.layoutProduct) FrameLayout mLayoutProduct;
  @BindView(R.id.productAuthLayout) LinearLayout mProductAuthLayout;
  @BindView(R.id.layoutAvatars) LinearLayout mLayoutAvatars;
  @BindView(R.id.tvJoinGroup) TextView mTvJoinGroup;
  @BindView(R.id.countDownView) CountDownGray mCountDownView;
  @BindView(R.id.layoutGroupCountDown) LinearLayout mLayoutGroupCountDown;
  @BindView(R.id.tvQrCode) TextView mTvQrCode;
  @BindView(R.id.tvTitleSucceed) TextView mTvTitleSucceed;
  @BindView(R.id.tvTitleWait) TextView mTvTitleWait;
  @BindView(R.id.layoutTitleWait) RelativeLayout mLayoutTitleWait;
  @BindView(R.id.layoutProductName) LinearLayout mLayoutProductName;
  @BindView(R.id.layoutProductInfo) LinearLayout mLayoutProductInfo;
  @BindView(R.id.layoutRule) LinearLayout mLayoutRule;
  @BindView(R.id.tvProductName) TextView mTvProductName;
  @BindView(R.id.layoutGroup) LinearLayout mLayoutGroup;
  @BindView(R.id.layoutKaken) LinearLayout mLayoutKaken;
  @BindView(R.id.ivQrcode) ImageView mIvQrcode;
  @BindView(R.id.layoutQrCode) RelativeLayout mLayoutQrCode;
  @BindView(R.id.tvProductAuth1) TextView mTvProductAuth1;
  @BindView(R.id.tvProductAuth2) TextView mTvProductAuth2;
  @BindView(R.id.tvProductAuth3) TextView mTvProductAuth3;

  private GroupBuyModel mGroup;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_join_group);
    ButterKnife.bind(this);
    setTitle("拼团详情");
    // The share text is the button's current label, which showGroup sets to 拼团成功 or 邀请好友参团
    // depending on status.
    mTvJoinGroup.setOnClickListener(v -> ShareUtils.showShareDialog(this, mGroup.productName, mTvJoinGroup.getText().toString(), mGroup.thumb, link()));
    APIManager.startRequest(OrderService.service().getGroupDetail(getIntent().getStringExtra("groupCode")),
        new BaseRequestListener<GroupBuyModel>(this) {
          @Override
          public void onSuccess(GroupBuyModel result) {
            mGroup = result;
            showGroup();
          }
        });
  }

  private void showGroup() {
    // The product image is the first child of mLayoutProduct, cast to SimpleDraweeView.
    FrescoUtil.setImage((SimpleDraweeView) mLayoutProduct.getChildAt(0), mGroup.thumb);
    mTvProductName.setText(mGroup.productName);
    TextView[] auths = {mTvProductAuth1, mTvProductAuth2, mTvProductAuth3};
    // The auth section is hidden when there are no auths.
    mProductAuthLayout.setVisibility(mGroup.auths.isEmpty() ? View.GONE : View.VISIBLE);
    // At most three auths are shown; e.g. five auths fill the three text views and the other two
    // are left out. Only the views that get an auth are made visible here.
    for (int i = 0; i < mGroup.auths.size() && i < auths.length; i++) {
      auths[i].setVisibility(View.VISIBLE);
      auths[i].setText(mGroup.auths.get(i).title);
    }
    // Clearing first keeps a second call from adding a second row of avatars.
    mLayoutAvatars.removeAllViews();
    // There is one avatar per member slot; slots past the joined members get null. E.g. memberNum
    // 3 with 1 joined gives one member and two null slots.
    for (int i = 0; i < mGroup.memberNum; i++) {
      JoinGroupAvatarView avatar = new JoinGroupAvatarView(this);
      avatar.setData(i < mGroup.joinMemberList.size() ? mGroup.joinMemberList.get(i) : null);
      mLayoutAvatars.addView(avatar);
    }
    boolean succeeded = mGroup.status == 1;
    mTvTitleSucceed.setVisibility(succeeded ? View.VISIBLE : View.GONE);
    mLayoutTitleWait.setVisibility(succeeded ? View.GONE : View.VISIBLE);
    // The count is set even when the group has succeeded and the view is hidden; e.g. 5 − 2 = 3
    // gives 还差3人成团.
    mTvTitleWait.setText("还差" + (mGroup.memberNum - mGroup.joinMemberList.size()) + "人成团");
    mLayoutGroupCountDown.setVisibility(succeeded ? View.GONE : View.VISIBLE);
    // A succeeded group passes null to the countdown; otherwise endDate is parsed with TimeUtils'
    // default format.
    mCountDownView.start(succeeded ? null : TimeUtils.string2Date(mGroup.endDate));
    mTvJoinGroup.setText(succeeded ? "拼团成功" : "邀请好友参团");
    // The QR code encodes the same link the share uses, at size 400.
    mIvQrcode.setImageBitmap(QrCodeUtil.create(link(), 400));
  }

  private String link() {
    // The group link is a fixed prefix plus the group code.
    return "https://m.shop.example/g/" + mGroup.groupCode;
  }

  @OnClick(R.id.productAuthLayout)
  void onShowAuth() {
    new ProductVerifyDialog(this, mGroup.auths).show();
  }

  @OnClick({R.id.tvQrCode, R.id.layoutQrCode})
  void onShowQrCode() {
    // Both the text and the QR overlay itself are bound to this toggle, so tapping the shown code
    // hides it again.
    mLayoutQrCode.setVisibility(mLayoutQrCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.layoutProductName)
  void onViewClicked() {
    // Opens the product page for the group's SKU through the skuId extra.
    startActivity(new Intent(this, NewProductDetailActivity.class).putExtra("skuId", mGroup.skuId));
  }

  @OnClick(R.id.layoutRule)
  void onShowRule() {
    // Shows the group's rule text in a dialog titled 拼团规则; the title and text are set after
    // show().
    WJDialog dialog = new WJDialog(this);
    dialog.show();
    dialog.setTitle("拼团规则");
    dialog.setContentText(mGroup.rule);
  }
}
