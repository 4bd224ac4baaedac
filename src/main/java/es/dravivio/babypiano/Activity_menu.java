package es.dravivio.babypiano;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_menu extends Activity {
	private AdView	bannerAdView;
	private String bannerAdUnitId =  "ca-app-pub-0000000000000000/0000000000";
	private String interstitialAdUnitId =  "ca-app-pub-0000000000000000/1111111111";

	private InterstitialAd		interstitialAd;
	
    /*-- Checks if it's the first run of the activity with this app, and if it is,
    * opens up a dialog explaining the cookies policy of the app and 
    * asking the user to agree with it. 
    */
   private void showCookiesDialog() {
           final String PREFS_NAME = "localPreferences";
          SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
           // The flag defaults to true, so the dialog appears on every start until something
           // stores false; sp goes to the accept listener for that purpose.
           if (sp.getBoolean("isFirstRun", true)) {
        	   new android.app.AlertDialog.
                   Builder(this).
                   setTitle("Cookies").
                   setMessage(R.string.cookies).
                   setNeutralButton(R.string.cookies_Aceptar, new FirstRunClickListener(this, sp)).
                   setNegativeButton(R.string.cookies_masinfo, new CookiesInfoListener(this)).
                   show();
           }
   }
    
    //Ventana de las canciones
    public void Mostrar_listCanciones(View v) {
        Dialog dialog = new Dialog(this);
        // We should never show the titles of the dilogs
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.list_canciones);
        dialog.setCancelable(true);
        ListView lv = (ListView) dialog.findViewById(R.id.listview_canciones);
        // initialize song arrays
        SongPlayer.songImages = new int[] {
                R.drawable.estrellas, R.drawable.estrellas, R.drawable.estrellas
        };
        // These static arrays are read by position, so index i of songIds, songNames and
        // songImages must describe the same song; adding a song means adding an entry to all three
        // and to array_canciones.
        SongPlayer.songNames = this.getResources().getStringArray(R.array.array_canciones);
        // Hardcoded ids for internal songs
        SongPlayer.songIds = new int[] { 1, 2, 3 };
        //...and add those arrays to a song list adapter
        lv.setAdapter(new SongListAdapter(this, SongPlayer.songIds, SongPlayer.songNames, SongPlayer.songImages, SongPlayer.noteColors));
        // Handle clicks on the songs
        lv.setOnItemClickListener(new SongClickListener( this, dialog));
        dialog.show();
    }
    public void loadInterstitialAd(){
         // Create the interstitial and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        
         // Set the adUnitId.
        interstitialAd.setAdUnitId(interstitialAdUnitId);

        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder()
        	.a(true)
        	.a();
        interstitialAd.loadAd(adRequest);
    }
    public void showInterstitialAd(){
        // interstitialAd is only created in onCreate, so calling this earlier throws a
        // NullPointerException.
        if (interstitialAd.a()) {
          interstitialAd.b();
          // A shown ad is used up, so the next one is loaded for the next return.
          loadInterstitialAd();
        }
    }
    public void loadBannerAd(){
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(bannerAdUnitId);
        bannerAdView.setAdSize(AdSize.g);
        
        // ad_view must exist in activity_menu, so this must run after setContentView; otherwise
        // layout is null and addView throws.
        LinearLayout layout = (LinearLayout) findViewById(R.id.ad_view);
        layout.addView(bannerAdView);
        
        AdRequest adRequest = new AdRequest.Builder()
                .a(true)
                .a();

        bannerAdView.loadAd(adRequest);
    }
	
	public void lanzar(View v) {
		Intent a = new Intent(this.getApplicationContext(), MultitouchActivityNew.class);

		Bundle b = new Bundle();
        b.putString("cancion", "");
       
        a.putExtras(b);
       
		startActivity(a);
	}
	
	public void misapps(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher")));
	}
		
	/**
	 * Keep track of the back button presses and exit the app if
	 * the number of presses is equal to 2.
	 */    
	@Override
	public void onBackPressed() {   
	    salir();
	}   	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        //Quitar barra de titulo de la app
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //modo pantalla completa
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //no forzar modo ventana
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    	
    	
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
      
        loadBannerAd();
        
        loadInterstitialAd();
    }
	@Override
	public void onDestroy() {
    	try {
    	// Any exception from the banner is swallowed so that super.onDestroy is always reached.
    	bannerAdView.a();
    	}catch(Exception ex){
    		    	}
    	super.onDestroy();
	}
	@Override
	public void onPause() {
    	try {
    		bannerAdView.b();
    	}catch(Exception ex){
    	}
    	super.onPause();
	}
	@Override
	public void onRestart() {
    	super.onRestart();
    	try {
    		// onRestart fires only when coming back from the stopped state, so the interstitial
    		// never shows on the first launch.
    		showInterstitialAd();
    	}catch(Exception ex){
    	}
	}
	@Override
	public void onResume() {
    	super.onResume();
    	try {
    		bannerAdView.c();
    	}catch(Exception ex){
    	}
	}
    @Override
    public void onStart() {
            super.onStart();
           // Running this from onStart repeats the first-run check every time the menu becomes
           // visible.
           showCookiesDialog();    
    }

	// check if it is back for real
    int exitClickCount = 0;
	public void salir(){
		// The first press posts ExitHintTask after 1000 ms, and the second press finishes the
		// activity. Resetting at 2 keeps the count from reaching 3.
		exitClickCount++;
    	/*If its the first click, the exit hint task is run after 1 second.
    	 */
	    if (exitClickCount == 1) {
            new Handler().postDelayed(new ExitHintTask(this), 1000);
	    }
	    /*On the second click the app will close itself.
    	 */
	    else if (exitClickCount == 2) {
	    	exitClickCount = 0; // Reset the exit hint counter
	        finish();
	    }
	}
	// Boton de salir de la app
	public void salir(View v) {
		onBackPressed();
	}
	
	/**
	 * Capturar el boton back
	 */
	
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		    
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		        onBackPressed();
		        return true;
		      }
		    // Other keys, such as volume, keep their default handling.
		    return super.onKeyDown(keyCode, event);
	 }	
}
