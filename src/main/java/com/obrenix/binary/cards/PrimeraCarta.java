package com.obrenix.binary.cards;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class PrimeraCarta extends Activity {

	// Las ocho cartas en orden: la carta k tiene los números con el bit k-1 activo y vale 2^(k-1)
	private static final int[] CARTAS = { R.drawable.primeracarta, R.drawable.segundacarta,
			R.drawable.terceracarta, R.drawable.cuartacarta, R.drawable.quintacarta,
			R.drawable.sextacarta, R.drawable.septimacarta, R.drawable.octavacarta };

	int carta = 0;
	int numero = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.primeracarta);
		initConfig();
	}

	public void initConfig() {

		ImageButton btnYes = (ImageButton) findViewById(R.id.btnYes);
		ImageButton btnNo = (ImageButton) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				responder(true);
			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				responder(false);
			}
		});
	}

	// Suma el valor de la carta si el número está en ella y pasa a la siguiente
	private void responder(boolean si) {
		if (si) {
			numero += 1 << carta;
		}
		carta++;
		if (carta < CARTAS.length) {
			((ImageView) findViewById(R.id.imageView1)).setImageResource(CARTAS[carta]);
		} else {
			// Tras la octava carta se muestra el número pensado
			setContentView(R.layout.pantallafinaltablet);
			((TextView) findViewById(R.id.txtNumero)).setText(String.valueOf(numero));
		}
	}
}
