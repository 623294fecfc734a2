/*
 * Shows the help screen without a title bar, using the tablet help layout.
 */
package com.obrenix.binary.cards;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class PantallaAyudaTablet extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pantallaayudatablet);
	}
}
