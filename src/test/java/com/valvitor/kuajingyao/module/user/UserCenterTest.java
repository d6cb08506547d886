/*
 * Tests the user centre fragment and the edit, member and upgrade screens it leads to. centre
 * hosts the fragment in a plain FragmentActivity, so it runs without its usual host. Tests that
 * need a user call login before they create a screen. The screens are driven by clicking or
 * filling views and checked through toasts, started intents, view text and the logged-in user held
 * by SessionUtil, with names, balances and captchas supplied by the test server's fixtures.
 */
package com.valvitor.kuajingyao.module.user;

import static com.valvitor.kuajingyao.TestUtil.click;
import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.shown;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.TestApplication;
import com.valvitor.kuajingyao.module.order.OrderListActivity;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionCartActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionOrderListActivity;
import com.valvitor.kuajingyao.module.upgrade.UpgradeProgressActivity;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

  /**
   * commitNow attaches the fragment at once, and idle lets the work it queues finish before the
   * caller asserts.
   */
  private static FragmentActivity centre() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
    idle();
    return host;
  }

  private static void set(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  @Test
  public void showsTheUserOrAsksToLogIn() {
    FragmentActivity out = centre();
    assertEquals("点击登录", text(out, R.id.nicknameTv));
    click(out.findViewById(R.id.orderUnpayCmp));
    // Logged out, an order entry sends the user to the login screen instead of the orders.
    next(out, NewLoginActivity.class);

    login("13800000001");
    // A new fragment is built after login so that it shows the logged-in user.
    FragmentActivity in = centre();
    assertEquals("小尧", text(in, R.id.nicknameTv));
    assertEquals("¥50.00", text(in, R.id.balanceTv));
    assertEquals("待付款(1)", text(in, R.id.orderUnpayCmp));
    assertTrue(shown(in, R.id.linkQrCodeCmp) && !shown(in, R.id.linkLockQrCodeCmp));
    click(in.findViewById(R.id.ivSign));
    assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
    // Signing in updates the points field shown on the page.
    assertEquals("130", text(in, R.id.pointTv));
  }

  @Test
  public void everyItemOpensItsScreen() {
    login("13800000001");
    FragmentActivity c = centre();
    // Each row holds a view id and the expected screen, plus an optional extra key and value. The
    // value is compared with equals, so its boxed type must match the extra: -1 is an Integer and
    // true a Boolean.
    Object[][] items = {
        {R.id.viewMoreOrderLayout, OrderListActivity.class, "status", -1}, {R.id.consultationStartCmp, PrescriptionOrderListActivity.class, "status", "started"},
        {R.id.linkNewMemberOrder, OrderListActivity.class, "member", true}, {R.id.linkNewMyStore2, CustomPageActivity.class, "pageId", "s1"},
        {R.id.userHeaderLayout, ProfileActivity.class}, {R.id.prescriptionCart, PrescriptionCartActivity.class},
        {R.id.linkNewStoreCenter, ShopkeeperActivity.class}, {R.id.linkNewMyMember, MembersActivity.class}};
    for (Object[] item : items) {
      click(c.findViewById((int) item[0]));
      Intent intent = next(c, (Class<?>) item[1]);
      // Only rows with more than two entries check an extra.
      if (item.length > 2) assertEquals(item[3], intent.getExtras().get((String) item[2]));
    }
    click(c.findViewById(R.id.linkBindWePayCmp));
    // The test expects the failure toast when binding WeChat.
    assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
    click(c.findViewById(R.id.linkPush));
    // The push entry opens the system notification settings by action rather than by class.
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(c).getNextStartedActivity().getAction());
    click(c.findViewById(R.id.linkHistoryCmp));
    // The history dialog's title shows its page position, here 1 of 2.
    assertEquals("我的足迹 (1/2)", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));

    FormActivity card = start(FormActivity.class, new Intent().putExtra("type", "bankCard"));
    set(card, R.id.etName, "小尧");
    click(card.findViewById(R.id.saveBtn));
    // A bank card form with only the name filled in is refused.
    assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
    set(card, R.id.etCardNo, "6222000011112222");
    click(card.findViewById(R.id.saveBtn));
    assertTrue(card.isFinishing());
    // The QR screen's name text ends with the fixture code.
    assertTrue(text(start(QrCodeActivity.class, new Intent()), R.id.tvName).endsWith("INV001"));
  }

  @Test
  public void profileEditsCheckTheirFields() {
    login("13800000001");
    EditNicknameActivity nickname = start(EditNicknameActivity.class, new Intent());
    set(nickname, R.id.nicknameEt, "");
    click(nickname.findViewById(R.id.confirmBtn));
    // An empty nickname is refused; a valid one is saved to the session user.
    assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
    set(nickname, R.id.nicknameEt, "尧尧");
    click(nickname.findViewById(R.id.confirmBtn));
    assertEquals("尧尧", SessionUtil.getInstance().getLoginUser().nickName);

    EditPasswordActivity password = start(EditPasswordActivity.class, new Intent());
    click(password.findViewById(R.id.editBtn));
    assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
    set(password, R.id.oldPasswordEt, "000000");
    set(password, R.id.newPasswordEt, "654321");
    set(password, R.id.surePasswordEt, "654320");
    click(password.findViewById(R.id.editBtn));
    // The mismatch between the new password and its confirmation is reported before anything is
    // sent.
    assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
    set(password, R.id.surePasswordEt, "654321");
    set(password, R.id.oldPasswordEt, "123456");
    click(password.findViewById(R.id.editBtn));
    assertTrue(password.isFinishing());

    EditPhoneActivity phone = start(EditPhoneActivity.class, new Intent());
    assertEquals("13800000001", text(phone, R.id.oldPhoneTv));
    click(phone.findViewById(R.id.captchaBtn));
    // Requesting a captcha without a new number is refused.
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    set(phone, R.id.newPhoneEt, "13900000009");
    click(phone.findViewById(R.id.captchaBtn));
    // Once a captcha has been sent, the button stays disabled.
    assertFalse(phone.findViewById(R.id.captchaBtn).isEnabled());
    set(phone, R.id.passwordEt, "654321");
    set(phone, R.id.captchaEt, TestApplication.server().captcha("13900000009"));
    click(phone.findViewById(R.id.editBtn));
    assertEquals("13900000009", SessionUtil.getInstance().getLoginUser().phone);

    BindPhoneActivity bind = start(BindPhoneActivity.class, new Intent());
    set(bind, R.id.newPhoneEt, "13700000007");
    set(bind, R.id.captchaEt, "1");
    set(bind, R.id.passwordEt, "a");
    set(bind, R.id.rePasswordEt, "b");
    click(bind.findViewById(R.id.bindBtn));
    // The mismatched passwords are reported even though the captcha is a dummy.
    assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
    set(bind, R.id.rePasswordEt, "a");
    // Requests a captcha so that the server has one issued for the number before the bind.
    click(bind.findViewById(R.id.captchaBtn));
    set(bind, R.id.captchaEt, TestApplication.server().captcha("13700000007"));
    click(bind.findViewById(R.id.bindBtn));
    assertEquals("13700000007", SessionUtil.getInstance().getLoginUser().phone);
  }

  @Test
  public void membersAndUpgradeProgress() {
    login("13800000001");
    MembersActivity members = start(MembersActivity.class, new Intent());
    RecyclerView list = members.findViewById(R.id.rvList);
    assertEquals(2, list.getAdapter().getItemCount());
    click(list.findViewHolderForAdapterPosition(0).itemView);
    // The first member row opens that member's year list with id u2.
    assertEquals("u2", next(members, FamilyYearMoneyListActivity.class).getStringExtra("id"));

    UpgradeProgressActivity upgrade = start(UpgradeProgressActivity.class, new Intent());
    assertEquals("小尧", text(upgrade, R.id.memberNameTv));
    assertEquals("¥3027.00", text(upgrade, R.id.totalRetailTv));
    float bar = upgrade.findViewById(R.id.progressBarLayout).getWidth();
    float centre = upgrade.findViewById(R.id.indicatorIv).getTranslationX() + upgrade.findViewById(R.id.indicatorIv).getWidth() / 2f;
    // A positive width shows that layout has run; with zero width the comparison below would pass
    // trivially.
    assertTrue(bar > 0);
    // The total retail of ¥3027.00 is 302700 in cents, so the indicator centre sits at 302700 /
    // 1000000 of the bar. For a 1000 px bar that is 302.7 px, within 1 px.
    assertEquals(bar * 302700 / 1000000, centre, 1);
  }
}
