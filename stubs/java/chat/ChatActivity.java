/*
 * Stand-in for the customer-service chat service, which is not rebuilt: a screen that shows where
 * the user came from.
 */
package chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
  public static final String EXTRA_SOURCE = "source";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText(getIntent().getStringExtra(EXTRA_SOURCE));
    setContentView(text);
  }
}
