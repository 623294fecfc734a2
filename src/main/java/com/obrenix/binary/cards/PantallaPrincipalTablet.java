package com.obrenix.binary.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class PantallaPrincipalTablet extends Activity {

	PowerManager.WakeLock wakeLock;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, or the window feature request fails at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		PowerManager pm = (PowerManager) this
				.getSystemService(Context.POWER_SERVICE);

		// Only created here; it is held from onResume to onPause.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pantallaprincipaltablet);
		initConfig();
	}

	public void initConfig() {

		ImageButton btnPlay = (ImageButton) findViewById(R.id.btnPlay);
		ImageButton btnHow = (ImageButton) findViewById(R.id.btnHowto);

		
		btnPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	startActivity(new Intent(PantallaPrincipalTablet.this, PrimeraCarta.class));
            }
        });		
		
		btnHow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(PantallaPrincipalTablet.this, PantallaAyudaTablet.class));
            }
        });
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pantalla_principal, menu);
		return true;
	}
	
	/** Check which item has been tapped from the menu
	 * @param item Menu option tapped
	 * @return boolean True if the about option has been tapped, otherwise the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retorno;
		switch (item.getItemId()) {
		case R.id.about:
			Dialog alerta = crearDialogoAlerta();
			alerta.show();
			retorno = true;
			break;	
		default:
			retorno = super.onOptionsItemSelected(item);
			break;
		}
		return retorno;
	}
	
	private Dialog crearDialogoAlerta(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  

		// Obtenemos los campos necesarios (título y mensaje)
	    String title = this.getText(R.string.aboutTitle).toString();
	    // The about text is two string resources joined by a line break.
	    String message = this.getText(R.string.about1).toString() + "\n" + this.getText(R.string.about2).toString();

	    // Establecemos los campos en el diálogo de alerta
	    builder.setTitle(title);
	    builder.setMessage(message);
	    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int whichButton) {
	        	dialog.cancel();
	        }
	    });

	    // Creamos el diálogo de alerta
	    return builder.create();
	}
	
	@Override
	public void onResume() {
		// Acquired here and released in onPause so the screen stays on only while this screen is
		// in front. The lock counts references, so every acquire needs exactly one matching
		// release; a release without a prior acquire throws.
		wakeLock.acquire();
		super.onResume();
	}

	@Override
	public void onPause() {
		// Pairs with the acquire in onResume; without it the screen stays on after leaving.
		wakeLock.release();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
