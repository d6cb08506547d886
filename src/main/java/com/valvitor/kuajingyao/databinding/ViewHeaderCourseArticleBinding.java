package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_header_course_article. */
public class ViewHeaderCourseArticleBinding extends LayoutBinding {
  public final TextView tvTitle;
  public final TextView tvDate;

  ViewHeaderCourseArticleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.tvTitle, R.id.tvDate}, BR.data);
    tvTitle = (TextView) mViews[1];
    tvDate = (TextView) mViews[2];
  }

  public void setData(Object data) {
    setVariable(BR.data, data);
  }

  public Object getData() {
    return getVariable(BR.data);
  }

  public static ViewHeaderCourseArticleBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_header_course_article_0");
    return new ViewHeaderCourseArticleBinding(bindingComponent, view);
  }
}
