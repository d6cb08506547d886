/*
 * Binds the course article header layout after checking its root tag; only the data variable is
 * accepted, and setting it marks the binding dirty without setting any view.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class ViewHeaderCourseArticleBinding extends LayoutBinding {
  ViewHeaderCourseArticleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.data);
  }

  public static ViewHeaderCourseArticleBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_header_course_article_0");
    return new ViewHeaderCourseArticleBinding(bindingComponent, view);
  }
}
