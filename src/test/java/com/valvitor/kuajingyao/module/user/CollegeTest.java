/*
 * Robolectric tests drive CollegeActivity through its two tabs of paged posts and through its
 * publish dialog, which leads to picking pictures or a video, the picture publishing screen and
 * the publish history. The helpers open the activity, open the dialog through the publish button,
 * answer a picker with chosen URIs and answer a permission request by feeding a result intent back
 * to the activity. Started intents are read off the activity's shadow queues, so each helper
 * drains every intent it causes before a later assertion reads the next one.
 */
package com.valvitor.kuajingyao.module.user;

import static com.valvitor.kuajingyao.TestUtil.click;
import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.publish.PublishHisActivity;
import com.valvitor.kuajingyao.module.publish.PublishPicActivity;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICommunityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

  private static CollegeActivity open() {
    return start(CollegeActivity.class, new Intent());
  }

  /**
   * The returned dialog is the latest one shown after the click, so the test that reopens it can
   * compare instances.
   */
  private static Dialog publishDialog(CollegeActivity activity) {
    click(activity.findViewById(R.id.publishBtn));
    return ShadowDialog.getLatestDialog();
  }

  /**
   * Taps a dialog choice, checks the request code of the picker intent and answers it with
   * RESULT_OK. With no URIs the reply has no clip data. Otherwise the first URI seeds the ClipData
   * and the loop adds the rest, so ten URIs give ten items. The result is the next screen started,
   * or null when nothing was started.
   */
  private static Intent pick(CollegeActivity activity, int choice, int requestCode, Uri... uris) {
    publishDialog(activity).findViewById(choice).performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(requestCode, request.requestCode);
    // startActivityForResult also records the picker on the plain started queue; dropping that
    // copy makes the last call return the screen launched from the result.
    shadowOf(activity).getNextStartedActivity();
    Intent data = new Intent();
    if (uris.length > 0) {
      ClipData clip = ClipData.newRawUri("", uris[0]);
      for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
      data.setClipData(clip);
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * The permission request is taken from the for-result queue and its plain copy is dropped. The
   * reply carries the names and one result per permission in the extras the platform reads for
   * onRequestPermissionsResult, so the array holds two equal entries to match the two storage
   * permissions the test passes.
   */
  private static void answer(Activity activity, String[] permissions, int result) {
    Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).getNextStartedActivity();
    shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result, result}));
  }

  @Test
  public void opensWithTheCommunityTabsAndTheirPostsPageByPage() {
    login("13800000001");
    ICommunityService service = ServiceManager.getInstance().createService(ICommunityService.class);
    // Each publish blocks until it returns, so all eleven posts exist before the activity loads
    // its lists.
    for (int i = 0; i < 11; i++) service.publish(APIManager.buildJsonBody(Map.of("content", "分享" + i))).toBlocking().first();
    CollegeActivity activity = open();
    assertEquals("商学院", activity.getTitle().toString());
    ViewGroup tabs = activity.findViewById(R.id.layoutTabs);
    assertEquals(2, tabs.getChildCount());
    ViewPager pager = activity.findViewById(R.id.viewPager);
    // The first tab's count comes from the backing fixtures.
    assertEquals(2, ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount());
    click(tabs.getChildAt(1));
    assertEquals(1, pager.getCurrentItem());
    RecyclerView second = (RecyclerView) pager.getChildAt(1);
    // Scrolling near the end and idling lets the load-more request finish, and a count of 12 shows
    // that a further page was appended.
    second.scrollToPosition(9);
    idle();
    assertEquals(12, second.getAdapter().getItemCount());
  }

  @Test
  public void publishShowsOneDialogAndPicksPicturesOrAVideoWithPermission() {
    login("13800000001");
    CollegeActivity activity = open();
    Dialog dialog = publishDialog(activity);
    dialog.dismiss();
    // Dismissing and reopening yields the same instance, so the dialog is built once and shown
    // again.
    assertSame(dialog, publishDialog(activity));

    String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    dialog.findViewById(R.id.tvPic).performClick();
    // With the request denied, no picker starts and only the toast appears.
    answer(activity, storage, PackageManager.PERMISSION_DENIED);
    assertEquals("权限拒绝，无法使用，请打开权限", ShadowToast.getTextOfLatestToast());
    dialog.findViewById(R.id.tvPic).performClick();
    answer(activity, storage, PackageManager.PERMISSION_GRANTED);
    assertEquals(1000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    // Drops the plain-queue copy of the picker intent so pick reads fresh queues.
    shadowOf(activity).getNextStartedActivity();

    // With storage granted in the shadow application, later taps start the picker at once, which
    // pick expects.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
    // An empty result starts no publishing screen.
    assertNull(pick(activity, R.id.tvPic, 1000));
    Uri a = Uri.parse("content://media/1");
    Uri b = Uri.parse("content://media/2");
    Intent pictures = pick(activity, R.id.tvPic, 1000, a, b, a, a, a, a, a, a, a, a);
    assertEquals(PublishPicActivity.class.getName(), pictures.getComponent().getClassName());
    // Ten items with two distinct URIs give 9 entries, so the list is cut to nine rather than
    // deduplicated.
    assertEquals(9, pictures.getParcelableArrayListExtra("KEY_EXTROS").size());
    Intent video = pick(activity, R.id.tvVideo, 1001, a);
    assertTrue(video.getBooleanExtra("key_video", false));

    // PublishPicActivity reads the picked files through the content resolver, so both URIs need a
    // stream registered before it publishes.
    for (Uri uri : new Uri[] {a, b}) {
      shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1, 2}));
    }
    PublishPicActivity publish = Robolectric.buildActivity(PublishPicActivity.class, pictures).setup().get();
    click(publish.findViewById(R.id.publishBtn));
    // Publishing with empty content is refused with a toast and the screen stays open.
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    ((EditText) publish.findViewById(R.id.etContent)).setText("今天的分享");
    click(publish.findViewById(R.id.publishBtn));
    assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    assertTrue(publish.isFinishing());

    publishDialog(activity).findViewById(R.id.tvHistory).performClick();
    PublishHisActivity his = start(PublishHisActivity.class, next(activity, PublishHisActivity.class));
    RecyclerView list = his.findViewById(R.id.recyclerView);
    // The history list shows the single post published above, with its content as the title.
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("今天的分享", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvTitle));
  }
}
