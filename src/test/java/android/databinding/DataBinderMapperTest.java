/*
 * Checks under Robolectric that data binding maps each listed layout to its generated binding
 * class. It checks both inflation through data binding and binding a view that was inflated
 * without it. It also checks that lookups for unknown tags, layouts and ids give zero or null.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.databinding.ActivityImagePreviewBinding;
import com.valvitor.kuajingyao.databinding.BgaAdapterItemDatabindingDummyBinding;
import com.valvitor.kuajingyao.databinding.ViewEmptyNormalBinding;
import com.valvitor.kuajingyao.databinding.ViewHeaderCourseArticleBinding;
import com.valvitor.kuajingyao.databinding.ViewHeaderVoiceDetailBinding;
import com.valvitor.kuajingyao.databinding.ViewImageBinding;
import com.valvitor.kuajingyao.databinding.ViewImagePreviewBinding;
import com.valvitor.kuajingyao.databinding.ViewImagePreviewNewBinding;
import com.valvitor.kuajingyao.databinding.ViewItemCommentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
  /**
   * NAMES, LAYOUTS and BINDINGS run in parallel: entry i of each must describe the same layout,
   * and NAMES only labels failures.
   */
  private static final String[] NAMES = {
      "activity_image_preview", "bga_adapter_item_databinding_dummy", "view_empty_normal",
      "view_header_course_article", "view_header_voice_detail", "view_image", "view_image_preview",
      "view_image_preview_new", "view_item_comment"};
  private static final int[] LAYOUTS = {
      R.layout.activity_image_preview, R.layout.bga_adapter_item_databinding_dummy, R.layout.view_empty_normal,
      R.layout.view_header_course_article, R.layout.view_header_voice_detail, R.layout.view_image,
      R.layout.view_image_preview, R.layout.view_image_preview_new, R.layout.view_item_comment};
  private static final Class<?>[] BINDINGS = {
      ActivityImagePreviewBinding.class, BgaAdapterItemDatabindingDummyBinding.class, ViewEmptyNormalBinding.class,
      ViewHeaderCourseArticleBinding.class, ViewHeaderVoiceDetailBinding.class, ViewImageBinding.class,
      ViewImagePreviewBinding.class, ViewImagePreviewNewBinding.class, ViewItemCommentBinding.class};

  /**
   * A fully set-up activity gives the inflater a themed context for the layouts.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final LayoutInflater inflater = LayoutInflater.from(activity);

  @Test
  public void eachLayoutInflatesAndBindsToItsBinding() {
    FrameLayout parent = new FrameLayout(activity);
    for (int i = 0; i < LAYOUTS.length; i++) {
      // Not attached, so the parent only supplies layout parameters.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LAYOUTS[i], parent, false);
      assertSame(NAMES[i], BINDINGS[i], inflated.getClass());

      // The plain inflater creates no binding, so bind makes one and tags the view with it, and
      // getBinding then finds that same instance.
      View plain = inflater.inflate(LAYOUTS[i], parent, false);
      ViewDataBinding bound = DataBindingUtil.bind(plain);
      assertSame(NAMES[i], BINDINGS[i], bound.getClass());
      assertSame(bound, DataBindingUtil.getBinding(plain));
    }
  }

  @Test
  public void layoutIdsAndBrNames() {
    DataBinderMapper mapper = new DataBinderMapper();
    // A null tag and a tag the mapper does not match both give 0; the test expects this even for a
    // tag naming view_image.
    assertEquals(0, mapper.getLayoutId(null));
    assertEquals(0, mapper.getLayoutId("layout/view_image"));
    // A layout with no binding class gives null rather than an error.
    assertNull(mapper.getDataBinder(null, new View(activity), R.layout.item_money_row));

    // BR ids turn back into their field names, and an id with no name gives null.
    assertEquals("item", DataBindingUtil.convertBrIdToString(BR.item));
    assertNull(DataBindingUtil.convertBrIdToString(6));
  }
}
