/*
 * Resolves data binding lookups for nine layouts: a tag string becomes a layout resource id, and a
 * layout id becomes the matching binding object for a view. A caller can pass a view's tag to
 * getLayoutId and hand the result to getDataBinder, which calls that layout's binding class bind
 * method. convertBrIdToString turns a small integer id into a name from a fixed static table. The
 * only shared state is that read-only name array.
 */
package android.databinding;

import android.view.View;

import com.valvitor.kuajingyao.databinding.ActivityImagePreviewBinding;
import com.valvitor.kuajingyao.databinding.BgaAdapterItemDatabindingDummyBinding;
import com.valvitor.kuajingyao.databinding.ViewEmptyNormalBinding;
import com.valvitor.kuajingyao.databinding.ViewHeaderCourseArticleBinding;
import com.valvitor.kuajingyao.databinding.ViewHeaderVoiceDetailBinding;
import com.valvitor.kuajingyao.databinding.ViewImageBinding;
import com.valvitor.kuajingyao.databinding.ViewImagePreviewBinding;
import com.valvitor.kuajingyao.databinding.ViewImagePreviewNewBinding;
import com.valvitor.kuajingyao.databinding.ViewItemCommentBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /**
   * Each of the nine known layout ids goes to its own binding class, passing the view and
   * component through unchanged.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case  com.valvitor.kuajingyao.R.layout.activity_image_preview: {
        return ActivityImagePreviewBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.bga_adapter_item_databinding_dummy: {
        return BgaAdapterItemDatabindingDummyBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_empty_normal: {
        return ViewEmptyNormalBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_header_course_article: {
        return ViewHeaderCourseArticleBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_header_voice_detail: {
        return ViewHeaderVoiceDetailBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_image: {
        return ViewImageBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_image_preview: {
        return ViewImagePreviewBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_image_preview_new: {
        return ViewImagePreviewNewBinding.bind(view, bindingComponent);
      }
      case  com.valvitor.kuajingyao.R.layout.view_item_comment: {
        return ViewItemCommentBinding.bind(view, bindingComponent);
      }
    }
    // Any layout id outside the nine cases ends here, so callers must expect null for layouts this
    // mapper does not know.
    return null;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Tags have the form "layout/<layout name>_0". A null tag, or any tag not listed below, yields
   * 0, which callers read as no match.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on the hash code only narrows the choice to one candidate. The equals check
    // inside each case is still needed, because two different strings can share a hash code. For
    // example, "layout/view_image_0" reaches the case whose constant equals its hash, passes
    // equals, and returns the view_image layout id.
    final int code = tag.hashCode();
    switch(code) {
      case 1642940352: {
        if(tag.equals("layout/view_image_preview_0")) {
          return com.valvitor.kuajingyao.R.layout.view_image_preview;
        }
        // A different string with a colliding hash breaks out here and falls through to the final
        // return of 0.
        break;
      }
      case 159419404: {
        if(tag.equals("layout/view_header_voice_detail_0")) {
          return com.valvitor.kuajingyao.R.layout.view_header_voice_detail;
        }
        break;
      }
      case 1250189687: {
        if(tag.equals("layout/view_image_0")) {
          return com.valvitor.kuajingyao.R.layout.view_image;
        }
        break;
      }
      case -1007818087: {
        if(tag.equals("layout/view_item_comment_0")) {
          return com.valvitor.kuajingyao.R.layout.view_item_comment;
        }
        break;
      }
      case 1491960234: {
        if(tag.equals("layout/activity_image_preview_0")) {
          return com.valvitor.kuajingyao.R.layout.activity_image_preview;
        }
        break;
      }
      case -1709388575: {
        if(tag.equals("layout/view_image_preview_new_0")) {
          return com.valvitor.kuajingyao.R.layout.view_image_preview_new;
        }
        break;
      }
      case -1492742145: {
        if(tag.equals("layout/view_empty_normal_0")) {
          return com.valvitor.kuajingyao.R.layout.view_empty_normal;
        }
        break;
      }
      case 1832604832: {
        if(tag.equals("layout/view_header_course_article_0")) {
          return com.valvitor.kuajingyao.R.layout.view_header_course_article;
        }
        break;
      }
      case 1020854369: {
        if(tag.equals("layout/bga_adapter_item_databinding_dummy_0")) {
          return com.valvitor.kuajingyao.R.layout.bga_adapter_item_databinding_dummy;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * Ids are indexes into the name table, so the range is 0 to 5. For example, 2 gives "item", 0
   * gives "_all", and -1 or 6 gives null without throwing.
   */
  String convertBrIdToString(int localId) {
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * The position of each name is its id, so reordering or inserting entries changes what every
   * existing id resolves to.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"
      , "data"
      , "item"
      , "itemEventHandler"
      , "model"
      , "viewHolder"
    };
  }
}
