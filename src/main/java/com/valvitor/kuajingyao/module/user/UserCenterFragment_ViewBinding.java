/*
 * Binds a user-centre fragment's layout to its fields and wires click handlers to its methods. The
 * constructor looks up each required view by id in the source view tree and assigns it to a field
 * on the fragment. For clickable views, it also keeps the view in a field of this object and
 * attaches a debounced listener that calls a fragment method. unbind() reverses this: it nulls all
 * 47 fragment fields, removes the 38 click listeners, and then clears the target. unbind() must
 * run after construction and at most once.
 */
package com.valvitor.kuajingyao.module.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.ItemWithIcon;

/**
 * The type parameter lets this binding accept UserCenterFragment or any subclass of it, while
 * still setting the fields and calling the methods that UserCenterFragment declares.
 */
public class UserCenterFragment_ViewBinding<T extends UserCenterFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes. unbind() uses null here as its "already
   * cleared" marker, so nothing else should set it to null.
   */
  protected T target;

  /**
   * Each of the 38 fields from here down holds one clickable view, kept only so that unbind() can
   * detach its listener. Views that only fill a fragment field with no click handler are not
   * stored here.
   */
  private View orderUnpayCmpView;

  private View orderPaidCmpView;

  private View orderDispatchedCmpView;

  private View orderCommentCmpView;

  private View orderServiceCmpView;

  private View linkQrCodeCmpView;

  private View linkUpgradeProgressCmpView;

  /**
   * This view's listener calls the no-argument onViewClicked(), unlike the five link and cart
   * views whose listeners call onViewClicked(v) with the clicked view.
   */
  private View ivSignView;

  private View linkVerifyCmpView;

  private View linkBindCardCmpView;

  private View userHeaderLayoutView;

  private View pointLayoutView;

  private View balanceLayoutView;

  private View viewMoreOrderLayoutView;

  private View linkCouponCmpView;

  private View linkMessageCmpView;

  private View linkFavCmpView;

  private View linkHistoryCmpView;

  private View linkPointCmpView;

  private View linkBindWePayCmpView;

  private View linkSubscribeCmpView;

  private View linkBindPhoneCmpView;

  /**
   * Shares its handler, viewQrCode(v), with linkQrCodeCmpView. The passed view is what lets the
   * fragment tell the two entries apart.
   */
  private View linkLockQrCodeCmpView;

  private View linkCollegeView;

  private View linkNoticeView;

  /**
   * This is the first of four consecutive link views whose listeners all call onViewClicked(v).
   * The fragment must dispatch on the view's id to find out which one was tapped.
   */
  private View linkNewMyStore2View;

  private View linkNewStoreCenterView;

  private View linkNewMyMemberView;

  private View linkNewMemberOrderView;

  private View viewConsultationLayoutView;

  private View consultationStartCmpView;

  private View consultationUnpayCmpView;

  private View consultationPaidCmpView;

  private View consultationDispatchedCmpView;

  private View consultationEndCmpView;

  /**
   * Also routed to onViewClicked(v), so that handler covers this cart view as well as the four
   * link views above.
   */
  private View prescriptionCartView;

  private View linkPushView;

  private View linkStoreSettingCmpView;

  /**
   * Must run on the main thread, because it touches views and sets listeners. Every lookup is
   * required, so the layout in source must contain every id listed here, each with the expected
   * type.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final T target, View source) {
    // Stored before any lookup so the field is set even while bindings are in progress. If a
    // lookup throws, this object is never returned, so unbind() cannot be called for a partial
    // binding.
    this.target = target;

    // One local is reused for every clickable view. Each block reassigns it before use, so no
    // value carries over from one block to the next.
    View view;
    // These first five views only fill fields and get no listener. findRequiredViewAsType looks up
    // the id and casts it in one step, throwing IllegalStateException if the view is missing or of
    // the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'mAvatarIv'", SimpleDraweeView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'mNicknameTv'", TextView.class);
    target.mPointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'mPointTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'mBalanceTv'", TextView.class);
    // Clickable views take two steps: find the view as a plain View, then cast it for the field.
    // This keeps the uncast reference for the listener and for unbind(). The description string
    // names both the field and the method, so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.orderUnpayCmp, "field 'mOrderUnpayCmp' and method 'viewOrderUnpayList'");
    target.mOrderUnpayCmp = Utils.castView(view, R.id.orderUnpayCmp, "field 'mOrderUnpayCmp'", ItemWithIcon.class);
    // Without this stored reference, unbind() would have no way to reach the view to remove its
    // listener.
    orderUnpayCmpView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target.
    // Clearing this.target in unbind() therefore does not release the fragment; only removing the
    // listener does. DebouncingOnClickListener drops a click that arrives before an earlier
    // debounced click has been re-enabled on the main thread, and that gate is shared by all such
    // listeners. For example, tapping this item and then the coupon link in quick succession runs
    // only viewOrderUnpayList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderUnpayList();
      }
    });
    // Same find, cast, store and listen sequence for the paid-orders entry. Each order-status
    // entry below follows this pattern with its own handler.
    view = Utils.findRequiredView(source, R.id.orderPaidCmp, "field 'mOrderPaidCmp' and method 'viewOrderPaidList'");
    target.mOrderPaidCmp = Utils.castView(view, R.id.orderPaidCmp, "field 'mOrderPaidCmp'", ItemWithIcon.class);
    orderPaidCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderPaidList();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderDispatchedCmp, "field 'mOrderDispatchedCmp' and method 'viewOrderDispatchedList'");
    target.mOrderDispatchedCmp = Utils.castView(view, R.id.orderDispatchedCmp, "field 'mOrderDispatchedCmp'", ItemWithIcon.class);
    orderDispatchedCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderDispatchedList();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderCommentCmp, "field 'mOrderCommentCmp' and method 'viewOrderWaitCommentList'");
    target.mOrderCommentCmp = Utils.castView(view, R.id.orderCommentCmp, "field 'mOrderCommentCmp'", ItemWithIcon.class);
    orderCommentCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderWaitCommentList();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderServiceCmp, "field 'mOrderServiceCmp' and method 'viewOrderServiceList'");
    target.mOrderServiceCmp = Utils.castView(view, R.id.orderServiceCmp, "field 'mOrderServiceCmp'", ItemWithIcon.class);
    orderServiceCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderServiceList();
      }
    });
    // The handler receives the clicked view, because viewQrCode is also bound to linkLockQrCodeCmp
    // further down and needs the view to tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.linkQrCodeCmp, "field 'mLinkQrCodeCmp' and method 'viewQrCode'");
    target.mLinkQrCodeCmp = Utils.castView(view, R.id.linkQrCodeCmp, "field 'mLinkQrCodeCmp'", ItemWithIcon.class);
    linkQrCodeCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewQrCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkUpgradeProgressCmp, "field 'mLinkUpgradeProgressCmp' and method 'viewUpgradeProgress'");
    target.mLinkUpgradeProgressCmp = Utils.castView(view, R.id.linkUpgradeProgressCmp, "field 'mLinkUpgradeProgressCmp'", ItemWithIcon.class);
    linkUpgradeProgressCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewUpgradeProgress();
      }
    });
    // A plain field binding sits between clickable ones. Order matters only for which fields are
    // already set on the fragment if a later lookup throws.
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.levelTv, "field 'mLevelTv'", TextView.class);
    // The cast target here is ImageView, not ItemWithIcon. If the layout's ivSign is some other
    // widget, castView throws IllegalStateException instead of assigning the field.
    view = Utils.findRequiredView(source, R.id.ivSign, "field 'mIvSign' and method 'onViewClicked'");
    target.mIvSign = Utils.castView(view, R.id.ivSign, "field 'mIvSign'", ImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload. Changing the fragment's onViewClicked signatures must
        // keep both the no-argument and the View overloads that this class calls.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkVerifyCmp, "field 'mLinkVerifyCmp' and method 'viewVerifyCmp'");
    target.mLinkVerifyCmp = Utils.castView(view, R.id.linkVerifyCmp, "field 'mLinkVerifyCmp'", ItemWithIcon.class);
    linkVerifyCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewVerifyCmp();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkBindCardCmp, "field 'mLinkBindCardCmp' and method 'bindCard'");
    target.mLinkBindCardCmp = Utils.castView(view, R.id.linkBindCardCmp, "field 'mLinkBindCardCmp'", ItemWithIcon.class);
    linkBindCardCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindCard();
      }
    });
    // The header is cast to RelativeLayout, and the point, balance and order-summary rows below
    // are cast to LinearLayout. Each cast must match the container type declared in the layout.
    view = Utils.findRequiredView(source, R.id.userHeaderLayout, "field 'mUserHeaderLayout' and method 'viewProfile'");
    target.mUserHeaderLayout = Utils.castView(view, R.id.userHeaderLayout, "field 'mUserHeaderLayout'", RelativeLayout.class);
    userHeaderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.pointLayout, "field 'mPointLayout' and method 'viewProfit'");
    target.mPointLayout = Utils.castView(view, R.id.pointLayout, "field 'mPointLayout'", LinearLayout.class);
    pointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewProfit();
      }
    });
    view = Utils.findRequiredView(source, R.id.balanceLayout, "field 'mBalanceLayout' and method 'viewBalance'");
    target.mBalanceLayout = Utils.castView(view, R.id.balanceLayout, "field 'mBalanceLayout'", LinearLayout.class);
    balanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewMoreOrderLayout, "field 'mViewMoreOrderLayout' and method 'viewOrderAllList'");
    target.mViewMoreOrderLayout = Utils.castView(view, R.id.viewMoreOrderLayout, "field 'mViewMoreOrderLayout'", LinearLayout.class);
    viewMoreOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderAllList();
      }
    });
    // From here the link entries (coupons, messages, favourites, history, points and the account
    // binds) all follow one pattern: each id maps to exactly one fragment method.
    view = Utils.findRequiredView(source, R.id.linkCouponCmp, "field 'mLinkCouponCmp' and method 'viewCouponList'");
    target.mLinkCouponCmp = Utils.castView(view, R.id.linkCouponCmp, "field 'mLinkCouponCmp'", ItemWithIcon.class);
    linkCouponCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCouponList();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkMessageCmp, "field 'mLinkMessageCmp' and method 'viewMessageList'");
    target.mLinkMessageCmp = Utils.castView(view, R.id.linkMessageCmp, "field 'mLinkMessageCmp'", ItemWithIcon.class);
    linkMessageCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewMessageList();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkFavCmp, "field 'mLinkFavCmp' and method 'viewCollect'");
    target.mLinkFavCmp = Utils.castView(view, R.id.linkFavCmp, "field 'mLinkFavCmp'", ItemWithIcon.class);
    linkFavCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkHistoryCmp, "field 'mLinkHistoryCmp' and method 'viewFoot'");
    target.mLinkHistoryCmp = Utils.castView(view, R.id.linkHistoryCmp, "field 'mLinkHistoryCmp'", ItemWithIcon.class);
    linkHistoryCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewFoot();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkPointCmp, "field 'mLinkPointCmp' and method 'viewPointList'");
    target.mLinkPointCmp = Utils.castView(view, R.id.linkPointCmp, "field 'mLinkPointCmp'", ItemWithIcon.class);
    linkPointCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPointList();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkBindWePayCmp, "field 'mLinkBindWePayCmp' and method 'bindWechat'");
    target.mLinkBindWePayCmp = Utils.castView(view, R.id.linkBindWePayCmp, "field 'mLinkBindWePayCmp'", ItemWithIcon.class);
    linkBindWePayCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkSubscribeCmp, "field 'mLinkSubscribeCmp' and method 'viewSubscribe'");
    target.mLinkSubscribeCmp = Utils.castView(view, R.id.linkSubscribeCmp, "field 'mLinkSubscribeCmp'", ItemWithIcon.class);
    linkSubscribeCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSubscribe();
      }
    });
    // If R.id.linkBindPhoneCmp were absent, findRequiredView would throw IllegalStateException
    // naming field 'mLinkBindPhoneCmp' and method 'viewBindPhone'. Every field assigned above it
    // would stay set on the fragment, with no listener removed.
    view = Utils.findRequiredView(source, R.id.linkBindPhoneCmp, "field 'mLinkBindPhoneCmp' and method 'viewBindPhone'");
    target.mLinkBindPhoneCmp = Utils.castView(view, R.id.linkBindPhoneCmp, "field 'mLinkBindPhoneCmp'", ItemWithIcon.class);
    linkBindPhoneCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewBindPhone();
      }
    });
    // Second view routed to viewQrCode(v). Both QR entries reach the same method, distinguished
    // only by the view that is passed in.
    view = Utils.findRequiredView(source, R.id.linkLockQrCodeCmp, "field 'mLinkLockQrCodeCmp' and method 'viewQrCode'");
    target.mLinkLockQrCodeCmp = Utils.castView(view, R.id.linkLockQrCodeCmp, "field 'mLinkLockQrCodeCmp'", ItemWithIcon.class);
    linkLockQrCodeCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewQrCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkCollege, "field 'mLinkCollege' and method 'viewCollege'");
    target.mLinkCollege = Utils.castView(view, R.id.linkCollege, "field 'mLinkCollege'", ItemWithIcon.class);
    linkCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCollege();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkNotice, "field 'mLinkNotice' and method 'goNotice'");
    target.mLinkNotice = Utils.castView(view, R.id.linkNotice, "field 'mLinkNotice'", ItemWithIcon.class);
    linkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNotice();
      }
    });
    // mLine is kept as a plain View, with no cast and no listener, so any widget with this id
    // satisfies the binding.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // Four link views in a row all call onViewClicked(v). Adding another here means the fragment's
    // dispatch on the view id must handle it too.
    view = Utils.findRequiredView(source, R.id.linkNewMyStore2, "field 'mLinkNewMyStore2' and method 'onViewClicked'");
    target.mLinkNewMyStore2 = Utils.castView(view, R.id.linkNewMyStore2, "field 'mLinkNewMyStore2'", ItemWithIcon.class);
    linkNewMyStore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkNewStoreCenter, "field 'mLinkNewStoreCenter' and method 'onViewClicked'");
    target.mLinkNewStoreCenter = Utils.castView(view, R.id.linkNewStoreCenter, "field 'mLinkNewStoreCenter'", ItemWithIcon.class);
    linkNewStoreCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkNewMyMember, "field 'mLinkNewMyMember' and method 'onViewClicked'");
    target.mLinkNewMyMember = Utils.castView(view, R.id.linkNewMyMember, "field 'mLinkNewMyMember'", ItemWithIcon.class);
    linkNewMyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkNewMemberOrder, "field 'mLinkNewMemberOrder' and method 'onViewClicked'");
    target.mLinkNewMemberOrder = Utils.castView(view, R.id.linkNewMemberOrder, "field 'mLinkNewMemberOrder'", ItemWithIcon.class);
    linkNewMemberOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both containers are bound without listeners. mLayoutLink must be a FlexboxLayout and
    // mLayoutUserMoney a LinearLayout in the layout.
    target.mLayoutLink = Utils.findRequiredViewAsType(source, R.id.layoutLink, "field 'mLayoutLink'", FlexboxLayout.class);
    target.mLayoutUserMoney = Utils.findRequiredViewAsType(source, R.id.layoutUserMoney, "field 'mLayoutUserMoney'", LinearLayout.class);
    // The consultation section starts here: one summary row followed by five status entries
    // (start, unpaid, paid, dispatched, end), each with its own prescription-order handler.
    view = Utils.findRequiredView(source, R.id.viewConsultationLayout, "field 'mViewConsultationLayout' and method 'viewPrescriptionOrderAllList'");
    target.mViewConsultationLayout = Utils.castView(view, R.id.viewConsultationLayout, "field 'mViewConsultationLayout'", LinearLayout.class);
    viewConsultationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionOrderAllList();
      }
    });
    view = Utils.findRequiredView(source, R.id.consultationStartCmp, "field 'mConsultationStartCmp' and method 'viewPrescriptionStartOrderList'");
    target.mConsultationStartCmp = Utils.castView(view, R.id.consultationStartCmp, "field 'mConsultationStartCmp'", ItemWithIcon.class);
    consultationStartCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionStartOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.consultationUnpayCmp, "field 'mConsultationUnpayCmp' and method 'viewPrescriptionUnpayOrderList'");
    target.mConsultationUnpayCmp = Utils.castView(view, R.id.consultationUnpayCmp, "field 'mConsultationUnpayCmp'", ItemWithIcon.class);
    consultationUnpayCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionUnpayOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.consultationPaidCmp, "field 'mConsultationPaidCmp' and method 'viewPrescriptionPaidOrderList'");
    target.mConsultationPaidCmp = Utils.castView(view, R.id.consultationPaidCmp, "field 'mConsultationPaidCmp'", ItemWithIcon.class);
    consultationPaidCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionPaidOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.consultationDispatchedCmp, "field 'mConsultationDispatchedCmp' and method 'viewPrescriptionDispatchedOrderList'");
    target.mConsultationDispatchedCmp = Utils.castView(view, R.id.consultationDispatchedCmp, "field 'mConsultationDispatchedCmp'", ItemWithIcon.class);
    consultationDispatchedCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionDispatchedOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.consultationEndCmp, "field 'mConsultationEndCmp' and method 'viewPrescriptionEndOrderList'");
    target.mConsultationEndCmp = Utils.castView(view, R.id.consultationEndCmp, "field 'mConsultationEndCmp'", ItemWithIcon.class);
    consultationEndCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrescriptionEndOrderList();
      }
    });
    // This cart entry joins the onViewClicked(v) group, so the view's id is its only
    // distinguishing input in the fragment.
    view = Utils.findRequiredView(source, R.id.prescriptionCart, "field 'mPrescriptionCart' and method 'onViewClicked'");
    target.mPrescriptionCart = Utils.castView(view, R.id.prescriptionCart, "field 'mPrescriptionCart'", ItemWithIcon.class);
    prescriptionCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkPush, "field 'mLinkPush' and method 'goPush'");
    target.mLinkPush = Utils.castView(view, R.id.linkPush, "field 'mLinkPush'", ItemWithIcon.class);
    linkPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPush();
      }
    });
    // Last binding. Once the constructor returns, all 47 fragment fields and all 38 stored click
    // views are non-null.
    view = Utils.findRequiredView(source, R.id.linkStoreSettingCmp, "field 'mLinkStoreSettingCmp' and method 'goStoreSetting'");
    target.mLinkStoreSettingCmp = Utils.castView(view, R.id.linkStoreSettingCmp, "field 'mLinkStoreSettingCmp'", ItemWithIcon.class);
    linkStoreSettingCmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goStoreSetting();
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fragment keeps stale view references and
   * the listeners keep holding the fragment. It may be called only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the field nulling below work on one reference, leaving
    // this.target untouched until the very end.
    T target = this.target;
    // A second call finds null and throws IllegalStateException. Because of this guard, the stored
    // click views below are still non-null whenever they are reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every fragment field that the constructor assigned: the 38 clickable ones and the 9
    // plain ones. After this, the fragment must not touch these views until a new binding sets
    // them again.
    target.mRefreshLayout = null;
    target.mAvatarIv = null;
    target.mNicknameTv = null;
    target.mPointTv = null;
    target.mBalanceTv = null;
    target.mOrderUnpayCmp = null;
    target.mOrderPaidCmp = null;
    target.mOrderDispatchedCmp = null;
    target.mOrderCommentCmp = null;
    target.mOrderServiceCmp = null;
    target.mLinkQrCodeCmp = null;
    target.mLinkUpgradeProgressCmp = null;
    target.mLevelTv = null;
    target.mIvSign = null;
    target.mLinkVerifyCmp = null;
    target.mLinkBindCardCmp = null;
    target.mUserHeaderLayout = null;
    target.mPointLayout = null;
    target.mBalanceLayout = null;
    target.mViewMoreOrderLayout = null;
    target.mLinkCouponCmp = null;
    target.mLinkMessageCmp = null;
    target.mLinkFavCmp = null;
    target.mLinkHistoryCmp = null;
    target.mLinkPointCmp = null;
    target.mLinkBindWePayCmp = null;
    target.mLinkSubscribeCmp = null;
    target.mLinkBindPhoneCmp = null;
    target.mLinkLockQrCodeCmp = null;
    target.mLinkCollege = null;
    target.mLinkNotice = null;
    target.mLine = null;
    target.mLinkNewMyStore2 = null;
    target.mLinkNewStoreCenter = null;
    target.mLinkNewMyMember = null;
    target.mLinkNewMemberOrder = null;
    target.mLayoutLink = null;
    target.mLayoutUserMoney = null;
    target.mViewConsultationLayout = null;
    target.mConsultationStartCmp = null;
    target.mConsultationUnpayCmp = null;
    target.mConsultationPaidCmp = null;
    target.mConsultationDispatchedCmp = null;
    target.mConsultationEndCmp = null;
    target.mPrescriptionCart = null;
    target.mLinkPush = null;
    target.mLinkStoreSettingCmp = null;

    // Removing each listener drops its captured reference to the fragment. Nulling the stored view
    // then drops this object's reference to the view. Each pair must stay together, since the
    // listener would otherwise keep the fragment reachable from the view tree.
    orderUnpayCmpView.setOnClickListener(null);
    orderUnpayCmpView = null;
    orderPaidCmpView.setOnClickListener(null);
    orderPaidCmpView = null;
    orderDispatchedCmpView.setOnClickListener(null);
    orderDispatchedCmpView = null;
    orderCommentCmpView.setOnClickListener(null);
    orderCommentCmpView = null;
    orderServiceCmpView.setOnClickListener(null);
    orderServiceCmpView = null;
    linkQrCodeCmpView.setOnClickListener(null);
    linkQrCodeCmpView = null;
    linkUpgradeProgressCmpView.setOnClickListener(null);
    linkUpgradeProgressCmpView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    linkVerifyCmpView.setOnClickListener(null);
    linkVerifyCmpView = null;
    linkBindCardCmpView.setOnClickListener(null);
    linkBindCardCmpView = null;
    userHeaderLayoutView.setOnClickListener(null);
    userHeaderLayoutView = null;
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
    balanceLayoutView.setOnClickListener(null);
    balanceLayoutView = null;
    viewMoreOrderLayoutView.setOnClickListener(null);
    viewMoreOrderLayoutView = null;
    linkCouponCmpView.setOnClickListener(null);
    linkCouponCmpView = null;
    linkMessageCmpView.setOnClickListener(null);
    linkMessageCmpView = null;
    linkFavCmpView.setOnClickListener(null);
    linkFavCmpView = null;
    linkHistoryCmpView.setOnClickListener(null);
    linkHistoryCmpView = null;
    linkPointCmpView.setOnClickListener(null);
    linkPointCmpView = null;
    linkBindWePayCmpView.setOnClickListener(null);
    linkBindWePayCmpView = null;
    linkSubscribeCmpView.setOnClickListener(null);
    linkSubscribeCmpView = null;
    linkBindPhoneCmpView.setOnClickListener(null);
    linkBindPhoneCmpView = null;
    linkLockQrCodeCmpView.setOnClickListener(null);
    linkLockQrCodeCmpView = null;
    linkCollegeView.setOnClickListener(null);
    linkCollegeView = null;
    linkNoticeView.setOnClickListener(null);
    linkNoticeView = null;
    // These four views shared onViewClicked(v), but each still had its own listener instance, so
    // each one is cleared separately.
    linkNewMyStore2View.setOnClickListener(null);
    linkNewMyStore2View = null;
    linkNewStoreCenterView.setOnClickListener(null);
    linkNewStoreCenterView = null;
    linkNewMyMemberView.setOnClickListener(null);
    linkNewMyMemberView = null;
    linkNewMemberOrderView.setOnClickListener(null);
    linkNewMemberOrderView = null;
    viewConsultationLayoutView.setOnClickListener(null);
    viewConsultationLayoutView = null;
    consultationStartCmpView.setOnClickListener(null);
    consultationStartCmpView = null;
    consultationUnpayCmpView.setOnClickListener(null);
    consultationUnpayCmpView = null;
    consultationPaidCmpView.setOnClickListener(null);
    consultationPaidCmpView = null;
    consultationDispatchedCmpView.setOnClickListener(null);
    consultationDispatchedCmpView = null;
    consultationEndCmpView.setOnClickListener(null);
    consultationEndCmpView = null;
    // The cart view's listener is cleared like the others. Omitting any one of these pairs would
    // leave that view still calling into the fragment after unbind.
    prescriptionCartView.setOnClickListener(null);
    prescriptionCartView = null;
    linkPushView.setOnClickListener(null);
    linkPushView = null;
    linkStoreSettingCmpView.setOnClickListener(null);
    linkStoreSettingCmpView = null;

    // Cleared only after all other work, so that a failure partway through unbind() leaves target
    // set. Once set to null, any later unbind() call is rejected by the guard above.
    this.target = null;
  }
}
