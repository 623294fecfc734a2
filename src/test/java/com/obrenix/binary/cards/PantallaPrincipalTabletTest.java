/*
 * Drives the tablet main screen under Robolectric and checks each way out of it. It is the
 * launcher, holds a wake lock only while resumed, and opens an About dialog from the menu. Its
 * Play and How-to buttons start the card game and the help screen, whose intents are captured and
 * then used to build those activities.
 */
package com.obrenix.binary.cards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PantallaPrincipalTabletTest {

	/** Clicks a button of the main screen and starts the activity it asks for */
	private <T extends Activity> T abrirDesde(int boton, Class<T> clase) {
		// A fresh main screen per call, taken through create, start and resume so its buttons have
		// listeners.
		PantallaPrincipalTablet principal = Robolectric.buildActivity(PantallaPrincipalTablet.class).setup().get();
		principal.findViewById(boton).performClick();
		// Robolectric records started activities instead of showing them; this returns null if the
		// click started nothing, which fails the next line.
		Intent intent = shadowOf(principal).getNextStartedActivity();
		assertEquals(clase.getName(), intent.getComponent().getClassName());
		// Built from the captured intent, so the target sees whatever extras the main screen
		// added.
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	@Test
	public void arrancaConBotonesYMantieneLaPantallaEncendidaMientrasEstaDelante() {
		Application app = RuntimeEnvironment.getApplication();
		Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(PantallaPrincipalTablet.class.getName(), lanzador.getComponent().getClassName());
		ActivityController<PantallaPrincipalTablet> controller = Robolectric.buildActivity(PantallaPrincipalTablet.class, lanzador).setup();
		assertNotNull(controller.get().findViewById(R.id.btnPlay));
		assertNotNull(controller.get().findViewById(R.id.btnHowto));
		// The newest wake lock is taken as the one the main screen acquired on resume; pausing
		// must release it.
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		controller.pause();
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void acercaDeMuestraTituloYDosLineasYOkLoCierra() {
		PantallaPrincipalTablet activity = Robolectric.buildActivity(PantallaPrincipalTablet.class).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		assertEquals(activity.getString(R.string.aboutTitle), shadowOf(dialogo).getTitle().toString());
		assertEquals(activity.getString(R.string.about1) + "\n" + activity.getString(R.string.about2),
				shadowOf(dialogo).getMessage().toString());
		dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog buttons dismiss through a posted message, so the main looper is drained before
		// checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void jugarSumaLasCartasContestadasQueSi() {
		PrimeraCarta juego = abrirDesde(R.id.btnPlay, PrimeraCarta.class);
		ImageView carta = (ImageView) juego.findViewById(R.id.imageView1);
		int[] cartas = { R.drawable.primeracarta, R.drawable.segundacarta, R.drawable.terceracarta, R.drawable.cuartacarta,
				R.drawable.quintacarta, R.drawable.sextacarta, R.drawable.septimacarta, R.drawable.octavacarta };
		// Yes on cards 1, 3 and 6 sets bits 0, 2 and 5: 1 + 4 + 32 = 37.
		int[] respuestas = { R.id.btnYes, R.id.btnNo, R.id.btnYes, R.id.btnNo, R.id.btnNo, R.id.btnYes, R.id.btnNo, R.id.btnNo };
		for (int k = 0; k < respuestas.length; k++) {
			// Before answer k, the image must come from card k's drawable resource.
			assertEquals(cartas[k], shadowOf(carta.getDrawable()).getCreatedFromResId());
			juego.findViewById(respuestas[k]).performClick();
		}
		assertEquals("37", ((TextView) juego.findViewById(R.id.txtNumero)).getText().toString());
	}

	@Test
	public void comoJugarMuestraLaAyuda() {
		PantallaAyudaTablet ayuda = abrirDesde(R.id.btnHowto, PantallaAyudaTablet.class);
		assertEquals(ayuda.getString(R.string.ayuda), ((TextView) ayuda.findViewById(R.id.txtAyuda)).getText().toString());
	}
}
