/*
 * Stand-in for the photo picker library of the same package (not served by any registry): shows
 * up to nine photos in rows of three.
 */
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BGANinePhotoLayout extends GridLayout {
  public BGANinePhotoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setColumnCount(3);
  }

  public void setData(ArrayList<String> photos) {
    removeAllViews();
    int size = (int) (getResources().getDisplayMetrics().density * 80);
    for (int i = 0; photos != null && i < photos.size() && i < 9; i++) {
      SimpleDraweeView photo = new SimpleDraweeView(getContext());
      photo.setImageURI(photos.get(i));
      addView(photo, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
    }
  }
}
