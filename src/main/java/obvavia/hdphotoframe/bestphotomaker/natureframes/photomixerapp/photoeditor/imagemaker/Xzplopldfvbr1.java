/*
 * Shows an exit prompt with a title, a message and two buttons, and both buttons report to this
 * activity's onClick.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Exit screen that back on home opens while online (home finishes itself first). OK leaves the
 * app; cancel goes back to home.
 */
public class Xzplopldfvbr1 extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadxasdo1);
		setTitle(R.string.Exit_Application);
		((TextView) findViewById(R.id.detailinfoalert)).setText(R.string.Descriptionexitapp);
		findViewById(R.id.canslealert).setOnClickListener(this);
		findViewById(R.id.okayalert).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons end in finish, so the prompt never stays behind; only cancel first starts
		// Xpoetrasajx1, while OK just closes this screen.
		if (v.getId() == R.id.canslealert) {
			startActivity(new Intent(this, Xpoetrasajx1.class));
		}
		finish();
	}
}
