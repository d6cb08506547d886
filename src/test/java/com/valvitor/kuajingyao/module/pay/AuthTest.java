/*
 * Robolectric tests for real-name records. They cover the list, the add form with its
 * field-by-field checks and ID-card photo picking, the edit view with masked data, image preview
 * and delete, and the guard on leaving an unsaved form. Every test logs in first through @Before,
 * and the list then holds one stored record, r1. Photo picks are simulated by answering the
 * picker's start-for-result request with the path of a new temporary file.
 */
package com.valvitor.kuajingyao.module.pay;

import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.text;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.publish.ImagePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

  @Before
  public void logIn() {
    login("13800000001");
  }

  /**
   * Custom dialog content is not in the activity's tree, so views are read from the latest
   * dialog's decor view.
   */
  private static String dialogText(int id) {
    return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
  }

  /**
   * Clicking a card slot must start BGAPhotoPickerActivity for result. The helper then feeds back
   * one fresh empty .jpg temp file as the selected image and idles so the activity can handle it.
   * It throws IOException if the file cannot be created.
   */
  private static void pick(AddAuthActivity activity, int card) throws IOException {
    click(activity.findViewById(card));
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(BGAPhotoPickerActivity.class.getName(), request.intent.getComponent().getClassName());
    File file = Files.createTempFile("card", ".jpg").toFile();
    ArrayList<String> paths = new ArrayList<>(List.of(file.getAbsolutePath()));
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_IMAGES, paths));
    idle();
  }

  @Test
  public void listOpensAddAndEdit() {
    AuthListActivity list = start(AuthListActivity.class, new Intent());
    RecyclerView rows = list.findViewById(R.id.recyclerView);
    assertEquals(1, rows.getAdapter().getItemCount());
    // The menu item opens the form with isEdit false, and a row opens it with isEdit true and the
    // record id in KEY_EXTROS.
    shadowOf(list).clickMenuItem(R.id.addAuth);
    Intent add = next(list, AddAuthActivity.class);
    assertFalse(add.getBooleanExtra("isEdit", false));
    click(rows.findViewHolderForAdapterPosition(0).itemView);
    Intent edit = shadowOf(list).getNextStartedActivity();
    assertTrue(edit.getBooleanExtra("isEdit", false));
    assertEquals("r1", edit.getStringExtra("KEY_EXTROS"));
  }

  @Test
  public void addChecksEachFieldUploadsAndSaves() throws IOException {
    // The list is started first so that, after saving, the count check can see it refreshed from
    // one row to two.
    AuthListActivity list = start(AuthListActivity.class, new Intent());
    AddAuthActivity add = start(AddAuthActivity.class, new Intent());
    assertEquals("添加实名信息", text(add.getWindow().getDecorView(), R.id.titleTv));
    // Submit checks name, ID number, front photo and back photo in that order and toasts the first
    // one missing, so each step fills one more.
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    ((EditText) add.findViewById(R.id.etName)).setText("小明");
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
    ((EditText) add.findViewById(R.id.etIdNumber)).setText("310101199202023456");
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

    pick(add, R.id.IvIdCard1);
    assertEquals(View.VISIBLE, add.findViewById(R.id.ivDeleteCard1).getVisibility());
    // Deleting the front photo hides its delete icon, and the front photo counts as missing again.
    click(add.findViewById(R.id.ivDeleteCard1));
    assertEquals(View.GONE, add.findViewById(R.id.ivDeleteCard1).getVisibility());
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
    pick(add, R.id.IvIdCard1);
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("请上传身份证反面照", ShadowToast.getTextOfLatestToast());
    pick(add, R.id.IvIdCard2);

    // With all four fields set, submit asks for confirmation. Confirming saves, toasts, finishes
    // the form and grows the list.
    click(add.findViewById(R.id.tvSubmit));
    assertEquals("确定保存？", dialogText(R.id.titleTv));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    assertTrue(add.isFinishing());
    assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  @Test
  public void editShowsMaskedRecordPreviewsAndDeletes() {
    // Edit mode loads r1. Name and ID show as plain text, with the ID masked to its first four and
    // last four characters, and the name input is hidden.
    AddAuthActivity edit = start(AddAuthActivity.class, new Intent().putExtra("isEdit", true).putExtra("KEY_EXTROS", "r1"));
    View page = edit.getWindow().getDecorView();
    assertEquals("编辑实名信息", text(page, R.id.titleTv));
    assertEquals("小尧", text(page, R.id.name_edit_tv));
    assertEquals("3301*****1234", text(page, R.id.id_edit_tv));
    assertEquals(View.GONE, edit.findViewById(R.id.etName).getVisibility());

    // In edit mode a card tap previews the stored image path instead of opening the picker. The
    // previewer then holds one page with indicator 1/1.
    click(edit.findViewById(R.id.IvIdCard2));
    Intent preview = shadowOf(edit).getNextStartedActivity();
    assertEquals("img/r1-back.jpg", preview.getStringExtra("SINGLE_IMAGE"));
    ImagePreviewActivity previewer = start(ImagePreviewActivity.class, preview);
    assertEquals(1, ((ViewPager) previewer.findViewById(R.id.viewPager)).getAdapter().getCount());
    assertEquals("1/1", text(previewer.getWindow().getDecorView(), R.id.tvIndicator));

    // The right toolbar icon deletes the record, but only after the confirm dialog.
    click(edit.findViewById(R.id.ivRight));
    assertEquals("确定删除", dialogText(R.id.titleTv));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertTrue(edit.isFinishing());
  }

  @Test
  public void leavingAsksOnlyWhenSomethingWasEntered() {
    AddAuthActivity empty = start(AddAuthActivity.class, new Intent());
    // Back on an untouched form finishes it at once.
    empty.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(empty.isFinishing());

    AddAuthActivity typed = start(AddAuthActivity.class, new Intent());
    ((EditText) typed.findViewById(R.id.etName)).setText("小明");
    // Once a field has text, back opens a leave-confirmation dialog instead of finishing.
    typed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertFalse(typed.isFinishing());
    assertEquals("当前信息未保存，确定离开？", dialogText(R.id.contentTv));
    Dialog first = ShadowDialog.getLatestDialog();
    // After dismissing that dialog, the toolbar back icon must open a new dialog, and only its
    // confirm finishes the form.
    first.dismiss();
    click(typed.findViewById(R.id.back_iv));
    assertTrue(ShadowDialog.getLatestDialog() != first);
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    assertTrue(typed.isFinishing());
  }
}
