/*
 * Puts every tag in brackets before the text. The plain text is kept in mText so that setTags can
 * rebuild the full string without repeating the tags.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/** A text led by its tags, each in brackets: 【保税】【直邮】name. */
public class TagTextView extends TextView {
  private List<String> mTags;
  private CharSequence mText = "";

  public TagTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTags(List<String> tags) {
    mTags = tags;
    // Shows the stored text again so the new tags appear in front of it.
    setText(mText);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Stores the text without tags. null becomes empty, so only the tags show.
    mText = text == null ? "" : text;
    StringBuilder builder = new StringBuilder();
    if (mTags != null) {
      // Example: tags 保税 and 直邮 with the text name give 【保税】【直邮】name.
      for (String tag : mTags) builder.append('【').append(tag).append('】');
    }
    super.setText(builder.append(mText), type);
  }
}
