/*
 * Full-screen play screen with eight touch keys: each accepted touch plays a sample from a
 * SoundPool kept in SongPlayer's static fields and pulses that key's background image. The
 * selector methods (setpiano, setcampana and the rest) release the pool, load another set of eight
 * samples into the same note ids and highlight one selector. When an intent carries a "cancion"
 * extra naming a song, song mode is on and each accepted touch is passed to SongPlayer.playStep;
 * when that returns true the completion image appears and applause plays. onCreate sets up views,
 * animations and sounds before reading the launch intent, and onDestroy releases the shared pool
 * and clears the static star views. Leaving takes two taps on the salir button, while back only
 * shows a hint.
 */
package es.dravivio.babypiano;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public class MultitouchActivityNew extends Activity {

	// //////////////////SELECTOR IMÁGENES////////////////////////
	private ImageButton pianoButton;
	private ImageButton campanaButton;
	private ImageButton guitarraButton;
	private ImageButton xilofonoButton;
	private ImageButton perroButton;
	private ImageButton gatoButton;
	private ImageButton pajaroButton;
	private ImageButton pezButton;
	// //////////////////////////////////////////////////

	private Boolean songSelected = false;

	/**
	 * Number of taps on the exit button; salir finishes the activity when it reaches two and sets
	 * it back to zero.
	 */
	int exitPressCount = 0;

	Boolean[] SELECCIONSONIDO = { false, false, false, false };

	int[] destacado = new int[12];
	/**
	 * Minimum gap in milliseconds between two accepted touches of the same key; the test is
	 * strictly greater, so a touch exactly 500 ms after the last accepted one is still ignored.
	 */
	long timeCont = 500;
	/**
	 * One Animation instance per key, all from the same resource, so each key's pulse keeps its
	 * own timing when several keys are touched together.
	 */
	Animation animacion;
	Animation animacion2;
	Animation animacion3;
	Animation animacion4;
	Animation animacion5;
	Animation animacion6;
	Animation animacion7;
	Animation animacion8;
	/**
	 * Background views of the eight keys, in key order; onButtonTouched pulses the one matching
	 * the touched key.
	 */
	ImageView myBgImage1;
	ImageView myBgImage2;
	ImageView myBgImage3;
	ImageView myBgImage4;
	ImageView myBgImage5;
	ImageView myBgImage6;
	ImageView myBgImage7;
	ImageView myBgImage8;

	private int contador = 0;// creamos y dilucimos el valor del contador

	private String ultimacancion = "";

	// VARIABLES DE TIEMPOS

	private long timeLastClick1 = System.currentTimeMillis();
	/**
	 * Time of the last accepted touch for each key, counted separately per key; all eight start at
	 * construction time, so any touch in the first 500 ms after the activity is created is
	 * ignored.
	 */
	private long timeLastClick2 = System.currentTimeMillis();
	private long timeLastClick3 = System.currentTimeMillis();
	private long timeLastClick4 = System.currentTimeMillis();
	private long timeLastClick5 = System.currentTimeMillis();
	private long timeLastClick6 = System.currentTimeMillis();
	private long timeLastClick7 = System.currentTimeMillis();
	private long timeLastClick8 = System.currentTimeMillis();

	private void AnimarImagen(ImageView image, Animation animation) {
		image.startAnimation(animation);
	}

	// No-op.
	private void animarView(View noteImage, Animation noteAnimation) {
	}

	// ///////////////////////////

	private void setSelectorImages(Boolean piano, Boolean campana, Boolean guitarra, Boolean xilofon,
			Boolean perro, Boolean gato, Boolean pajaro, Boolean pez) {
		// Every selector first gets its drawable ending in p, then each flag that is true swaps in
		// the drawable without it; every caller in this class passes exactly one true, so exactly
		// one selector looks different.
		pianoButton.setImageResource(R.drawable.pianop);
		campanaButton.setImageResource(R.drawable.campanap);
		guitarraButton.setImageResource(R.drawable.guitarrap);
		xilofonoButton.setImageResource(R.drawable.xilofonp);
		perroButton.setImageResource(R.drawable.perrop);
		gatoButton.setImageResource(R.drawable.gatop);
		pajaroButton.setImageResource(R.drawable.pajarop);
		pezButton.setImageResource(R.drawable.pezp);

		if (piano)
			pianoButton.setImageResource(R.drawable.piano);
		if (campana)
			campanaButton.setImageResource(R.drawable.campana);
		if (guitarra)
			guitarraButton.setImageResource(R.drawable.guitarra);
		if (xilofon)
			xilofonoButton.setImageResource(R.drawable.xilofon);
		if (perro)
			perroButton.setImageResource(R.drawable.perro);
		if (gato)
			gatoButton.setImageResource(R.drawable.gato);
		if (pajaro)
			pajaroButton.setImageResource(R.drawable.pajaro);
		if (pez)
			pezButton.setImageResource(R.drawable.pez);
	}

	/**
	 * Creates the shared pool and loads the piano samples (suffix 1) into the eight note ids;
	 * unlike the selector methods it neither releases an earlier pool nor attaches the load
	 * listener.
	 */
	private void loadSounds() {

		try {
			// At most five streams sound at once on the music stream; when a sixth note starts,
			// the pool stops one of the playing streams to make room.
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do1, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re1, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi1, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa1, 0);
			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol1, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la1, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si1, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo1, 0);

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Passes the touched key's name to SongPlayer.playStep; only when that returns true are the
	 * completion image and its container shown and applause started.
	 */
	private void showCompletionMessage(String name) {
		if (SongPlayer.playStep(name)) {

			ImageView image = (ImageView) findViewById(R.id.imgmensajefincancion);

			// Reuses the first star animation for the completion image, so the image gets the same
			// entrance effect as the stars.
			image.startAnimation(SongPlayer.noteAnimation1);
			image.setVisibility(View.VISIBLE);
			findViewById(R.id.relmensajefincancion).setVisibility(View.VISIBLE);
			// Kept in the static SongPlayer.player so onPause can stop the applause when the
			// screen is left; FinishOnCompletionListener handles the end of the clip.
			SongPlayer.player = MediaPlayer.create(getBaseContext(), R.raw.aplausos1);
			SongPlayer.player.start();
			SongPlayer.player.setOnCompletionListener(new FinishOnCompletionListener(this));

		}

	}

	/**
	 * Stores the star views and their animations in SongPlayer's static fields, which outlive this
	 * activity instance; onDestroy clears the views.
	 */
	private void loadStarsAndAnimations() {
		// Any failure in this block, such as a view missing from the layout, is only logged and
		// skips every assignment after it, so those static fields keep earlier values or null.
		try {

			SongPlayer.noteImage1 = (ImageView) findViewById(R.id.estrellas1);
			SongPlayer.noteImage2 = (ImageView) findViewById(R.id.estrellas2);
			SongPlayer.noteImage3 = (ImageView) findViewById(R.id.estrellas3);
			SongPlayer.noteImage4 = (ImageView) findViewById(R.id.estrellas4);
			SongPlayer.noteImage5 = (ImageView) findViewById(R.id.estrellas5);
			SongPlayer.noteImage6 = (ImageView) findViewById(R.id.estrellas6);
			SongPlayer.noteImage7 = (ImageView) findViewById(R.id.estrellas7);
			SongPlayer.noteImage8 = (ImageView) findViewById(R.id.estrellas8);

			// All eight stars start hidden.
			SongPlayer.noteImage1.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage2.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage3.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage4.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage5.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage6.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage7.setVisibility(View.INVISIBLE);
			SongPlayer.noteImage8.setVisibility(View.INVISIBLE);

			SongPlayer.noteAnimation1 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation1.reset();

			SongPlayer.noteAnimation2 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation3 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation4 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation5 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation6 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation7 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
			SongPlayer.noteAnimation8 = AnimationUtils.loadAnimation(this, R.anim.mostrarresultado);
		} catch (Exception ex) {
			Log.v("ERROR", ex.getMessage());
		}
	}

	/**
	 * Needed before setSelectorImages, which dereferences all eight button fields; onCreate calls
	 * it right before the first such call.
	 */
	private void bindSelectorButtons() {

		pianoButton = (ImageButton) findViewById(R.id.imgSelector1);
		campanaButton = (ImageButton) findViewById(R.id.imgSelector2);
		guitarraButton = (ImageButton) findViewById(R.id.imgSelector3);
		xilofonoButton = (ImageButton) findViewById(R.id.imgSelector4);

		perroButton = (ImageButton) findViewById(R.id.imgSelector5);
		gatoButton = (ImageButton) findViewById(R.id.imgSelector6);
		pajaroButton = (ImageButton) findViewById(R.id.imgSelector7);
		pezButton = (ImageButton) findViewById(R.id.imgSelector8);

	}

	/**
	 * Each selector method creates a new pool, and a new pool has no listener, so it is attached
	 * again on every switch.
	 */
	private void setSoundLoadListener() {
		// Sonidos cargados, preparados para reproducir!
		SongPlayer.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
	}

	/**
	 * Links the custom touch layout to this activity and loads the per-key animations and
	 * background views that onButtonTouched uses; if these are still null, the exception on a
	 * touch is caught and logged.
	 */
	public void cargaranimacionesyvistas() {

		LinearLayoutMultitouch layout = (LinearLayoutMultitouch) findViewById(R.id.zonadetrabajo);

		layout.setActivity(this);

		animacion = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion2 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion3 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion4 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion5 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion6 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion7 = AnimationUtils.loadAnimation(this, R.anim.animacion);
		animacion8 = AnimationUtils.loadAnimation(this, R.anim.animacion);

		myBgImage1 = (ImageView) findViewById(R.id.bgbutton1);
		myBgImage2 = (ImageView) findViewById(R.id.bgbutton2);
		myBgImage3 = (ImageView) findViewById(R.id.bgbutton3);
		myBgImage4 = (ImageView) findViewById(R.id.bgbutton4);
		myBgImage5 = (ImageView) findViewById(R.id.bgbutton5);
		myBgImage6 = (ImageView) findViewById(R.id.bgbutton6);
		myBgImage7 = (ImageView) findViewById(R.id.bgbutton7);
		myBgImage8 = (ImageView) findViewById(R.id.bgbutton8);
	}

	/**
	 * Takes the first branch, in order bt1 to bt8, whose tag appears in name and whose key has
	 * been idle longer than timeCont; the rest of the chain is then skipped, and a touch that
	 * matches no branch does nothing.
	 */
	public void onButtonTouched(String name) {
		try {
			// One reading of the clock serves for the idle test of every branch.
			long timeclick = System.currentTimeMillis();

			// Example: last accepted bt1 touch at 1000 ms and a new one at 1300 ms gives 300, not
			// over 500, so it is ignored; at 1600 ms it gives 600 and the note plays.
			if (name.indexOf("bt1") > -1 && timeclick - timeLastClick1 > timeCont) {
				AnimarImagen(myBgImage1, animacion);
				timeLastClick1 = System.currentTimeMillis();
				// Both channel volumes 1.0, priority 1, loop 0 so the sample plays once, rate 1.0
				// so the pitch is unchanged.
				SongPlayer.soundPool.play(SongPlayer.noteSound1, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage1, SongPlayer.noteAnimation1);

				// Only in song mode does a touch reach playStep; in free play no completion
				// message can appear.
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt2") > -1 && timeclick - timeLastClick2 > timeCont) {
				AnimarImagen(myBgImage2, animacion2);
				timeLastClick2 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound2, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage2, SongPlayer.noteAnimation2);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt3") > -1 && timeclick - timeLastClick3 > timeCont) {
				AnimarImagen(myBgImage3, animacion3);
				timeLastClick3 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound3, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage3, SongPlayer.noteAnimation3);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt4") > -1 && timeclick - timeLastClick4 > timeCont) {
				AnimarImagen(myBgImage4, animacion4);
				timeLastClick4 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound4, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage4, SongPlayer.noteAnimation4);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt5") > -1 && timeclick - timeLastClick5 > timeCont) {
				AnimarImagen(myBgImage5, animacion5);
				timeLastClick5 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound5, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage5, SongPlayer.noteAnimation5);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt6") > -1 && timeclick - timeLastClick6 > timeCont) {
				AnimarImagen(myBgImage6, animacion6);
				timeLastClick6 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound6, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage6, SongPlayer.noteAnimation6);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt7") > -1 && timeclick - timeLastClick7 > timeCont) {
				AnimarImagen(myBgImage7, animacion7);
				timeLastClick7 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound7, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage7, SongPlayer.noteAnimation7);
				if (songSelected)
					showCompletionMessage(name);
			} else if (name.indexOf("bt8") > -1 && timeclick - timeLastClick8 > timeCont) {
				AnimarImagen(myBgImage8, animacion8);
				timeLastClick8 = System.currentTimeMillis();
				SongPlayer.soundPool.play(SongPlayer.noteSound8, 1.0f, 1.0f, 1, 0, 1.0f);
				animarView(SongPlayer.noteImage8, SongPlayer.noteAnimation8);
				if (songSelected)
					showCompletionMessage(name);
			}
		} catch (Exception ex) {
			Log.e("Error", ex.getMessage());
		}

	}

	/**
	 * Does not call super, so back never closes this screen; the only way out is the salir button.
	 */
	@Override
	public void onBackPressed() {
		Toast.makeText(this, "Pulsa en el botón de la esquina superior derecha para salir.",
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, which is why the window
		// setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// setSystemUiVisibility replaces the whole flag set, so the second call supersedes low
		// profile with flags that hide the status and navigation bars and lay the content out
		// beneath them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
			try {
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LOW_PROFILE);
			} catch (Exception e) {

			}
		}
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mainv2);

		// The completion views start gone; showCompletionMessage later reveals the image and its
		// container, while the text view stays gone.
		findViewById(R.id.textmensajefincancion).setVisibility(View.GONE);
		findViewById(R.id.imgmensajefincancion).setVisibility(View.GONE);
		findViewById(R.id.relmensajefincancion).setVisibility(View.GONE);

		// bindSelectorButtons must come before setSelectorImages, which dereferences the buttons;
		// the piano set loaded by loadSounds matches the piano selector highlighted here.
		cargaranimacionesyvistas();
		loadStarsAndAnimations();
		loadSounds();
		bindSelectorButtons();
		setSelectorImages(true, false, false, false, false, false, false, false);

		// Reads the launch intent through onNewIntent, so the first launch and later intents to
		// this instance select a song the same way.
		onNewIntent(getIntent());

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the exit hint; other keys, such as volume, keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * No extras or no "cancion" key leaves songSelected as it was. Otherwise the first digit
	 * checked wins: a value containing both "1" and "3" selects song1Pitches. A value with none
	 * of 1 to 6 turns song mode off.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		Bundle paquete = intent.getExtras();

		if (paquete != null)
			if (paquete.containsKey("cancion")) {
				String songName = paquete.getString("cancion");
				if (songName.indexOf("1") > -1) {
					SongPlayer.setSequence(SongPlayer.song1Pitches);
					songSelected = true;
				} else if (songName.indexOf("2") > -1) {
					SongPlayer.setSequence(SongPlayer.song2Pitches);
					songSelected = true;
				} else if (songName.indexOf("3") > -1) {
					SongPlayer.setSequence(SongPlayer.song3Pitches);
					songSelected = true;
				} else if (songName.indexOf("4") > -1) {
					SongPlayer.setSequence(SongPlayer.song4Pitches);
					songSelected = true;
				} else if (songName.indexOf("5") > -1) {
					SongPlayer.setSequence(SongPlayer.song5Pitches);
					songSelected = true;
				} else if (songName.indexOf("6") > -1) {
					SongPlayer.setSequence(SongPlayer.song6Pitches);
					songSelected = true;
				} else
					songSelected = false;
			}
	}

	/**
	 * The pool and the star views are static and outlive this screen, so the pool's samples are
	 * released and the views are cleared here.
	 */
	@Override
	public void onDestroy() {
		SongPlayer.soundPool.release();
		SongPlayer.noteImage1 = null;
		SongPlayer.noteImage2 = null;
		SongPlayer.noteImage3 = null;
		SongPlayer.noteImage4 = null;
		SongPlayer.noteImage5 = null;
		SongPlayer.noteImage6 = null;
		SongPlayer.noteImage7 = null;
		SongPlayer.noteImage8 = null;
		super.onDestroy();
	}

	/**
	 * stop is wrapped because SongPlayer.player can be null before any applause has played, or in
	 * a state where stop fails; such failures are dropped.
	 */
	@Override
	public void onPause() {
		super.onPause();
		try {
			SongPlayer.player.stop();
		} catch (Exception e) {

		}
	}

	/**
	 * The system can clear these flags while the window has lost focus, so they are set again on
	 * regaining it; this set also adds IMMERSIVE_STICKY, which onCreate does not.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LOW_PROFILE);
			}
		}
	}

	/**
	 * The first tap schedules KeyboardExitHintTask after 500 ms; the second tap resets the count and
	 * closes the activity.
	 */
	public void salir(View v) {

		exitPressCount = exitPressCount + 1;

		if (exitPressCount == 1) {
			// A Handler built here posts to the main thread's looper, so the hint task runs on the
			// UI thread half a second later.
			new Handler().postDelayed(new KeyboardExitHintTask(this), 500);
		} else if (exitPressCount == 2) {
			exitPressCount = 0;
			this.finish();
		}

	}

	/**
	 * Switches the keys to the samples with suffix 3 and highlights the second selector; the other
	 * set methods below follow the same steps with their own samples and selector.
	 */
	public void setcampana(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			// The old pool is released before the new one exists, so its sample ids stop working;
			// if a load then throws, the catch leaves the remaining note ids pointing at the
			// released pool and no listener attached.
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do3, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re3, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi3, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa3, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol3, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la3, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si3, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo3, 0);

			setSelectorImages(false, true, false, false, false, false, false, false);

			// Attached after the loads are queued; SoundLoadListener receives this activity and
			// the new pool's load-complete events.
			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 6 and highlights the sixth selector, gatoButton.
	 */
	public void setgato(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do6, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re6, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi6, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa6, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol6, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la6, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si6, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo6, 0);

			setSelectorImages(false, false, false, false, false, true, false, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 4 and highlights the third selector, guitarraButton.
	 */
	public void setguitarra(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do4, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re4, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi4, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa4, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol4, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la4, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si4, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo4, 0);

			setSelectorImages(false, false, true, false, false, false, false, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 7 and highlights the seventh selector, pajaroButton.
	 */
	public void setpajaro(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do7, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re7, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi7, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa7, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol7, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la7, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si7, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo7, 0);

			setSelectorImages(false, false, false, false, false, false, true, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 5 and highlights the fifth selector, perroButton.
	 */
	public void setperro(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do5, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re5, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi5, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa5, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol5, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la5, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si5, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo5, 0);

			setSelectorImages(false, false, false, false, true, false, false, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 8 and highlights the eighth selector, pezButton.
	 */
	public void setpez(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do8, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re8, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi8, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa8, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol8, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la8, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si8, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo8, 0);

			setSelectorImages(false, false, false, false, false, false, false, true);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the same suffix 1 samples as loadSounds and highlights the first selector, restoring
	 * the state onCreate sets up.
	 */
	public void setpiano(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do1, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re1, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi1, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa1, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol1, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la1, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si1, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo1, 0);

			setSelectorImages(true, false, false, false, false, false, false, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

	/**
	 * Loads the samples with suffix 2 and highlights the fourth selector, xilofonoButton.
	 */
	public void setxilofono(View view) {

		try {
			// Esto sirve para volver vaciar y cargar en memoria todo buelta
			// otra vez///
			SongPlayer.soundPool.release();
			SongPlayer.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			SongPlayer.noteSound1 = SongPlayer.soundPool.load(this, R.raw.do2, 0);
			SongPlayer.noteSound2 = SongPlayer.soundPool.load(this, R.raw.re2, 0);
			SongPlayer.noteSound3 = SongPlayer.soundPool.load(this, R.raw.mi2, 0);
			SongPlayer.noteSound4 = SongPlayer.soundPool.load(this, R.raw.fa2, 0);

			SongPlayer.noteSound5 = SongPlayer.soundPool.load(this, R.raw.sol2, 0);
			SongPlayer.noteSound6 = SongPlayer.soundPool.load(this, R.raw.la2, 0);
			SongPlayer.noteSound7 = SongPlayer.soundPool.load(this, R.raw.si2, 0);
			SongPlayer.noteSound8 = SongPlayer.soundPool.load(this, R.raw.doo2, 0);

			setSelectorImages(false, false, false, true, false, false, false, false);

			setSoundLoadListener();

		} catch (Exception ex) {
			Log.v("SONIDO ERROR", ex.getMessage());
		}
	}

}
