/*
 * Hosts the app's start screen: on creation it loads a banner ad and requests a full-screen ad,
 * and each public method taking a View is a button handler that sets the live wallpaper, opens
 * settings, shares, rates or opens a store page by launching an Intent. Ad errors and missing
 * target activities are caught and ignored, so a press may do nothing visible. setWallpaper also
 * closes this screen after launching the picker.
 */
package com.obvatra.SetingsWallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.obvatra.In_the_garden.R;
import com.obvatra.WallpCoreClass.WallpaperCore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;

@SuppressWarnings("deprecation")
public class ActivityLive extends Activity{

	
	private MMInterstitial adPegeMil = null;
	private AdView adViewMob = null;
	
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitylive);	
		
		 try {
		    	adViewMob = (AdView) findViewById(R.id.lanid_admob);
		    	// The banner is made visible only after an ad loads; a failed load leaves the
		    	// visibility the layout gave it.
		    	adViewMob.setAdListener(new AdListener() {
		    		@Override
		    		public void onAdLoaded() {
		    	    	if (adViewMob != null) {
		    	    		adViewMob.setVisibility(View.VISIBLE); }}
		    		@Override
		    		public void onAdFailedToLoad(int reason) {}});
		    	
		    	//устводаня Handsete  тест режежим админ Mob
		    	adViewMob.loadAd(new AdRequest.Builder()
		    	.addTestDevice("1D22ECD34EE97F72EB207555EA94E397") 
		    	.addTestDevice("0C37E2825D852C5627D03F43BF31B74A")
		    	.addTestDevice("61223BB1B4FE9738FE6A065E6E6D55AC")
		    	.addTestDevice("A381AF7E607A06B5C028EF49FAA3F877")
		    	.addTestDevice("21DA68D1EA49FBD1BDE911674059754D") 
		    	.addTestDevice("B0A36281A1A528244F2B8330BD341FB2")
		    	.addTestDevice("CC69AD5B11DC972590B7D11370C580EA")
		    	.addTestDevice("2EEA59EF74C314F1D5227DFAD7E2098E")
		    	 .build());
		    	}catch(Exception e){ Log.d("logo", "ActivityLive.."); }
			 
		
		 try {
		        adPegeMil = new MMInterstitial(this);
		        adPegeMil.setApid(getResources().getString(R.string.millennial_apid_page)); 
		        MMRequest request = new MMRequest();
				adPegeMil.setMMRequest(request);
				
		        // The full-screen ad is displayed as soon as its fetch completes, without any user
		        // action.
		        adPegeMil.setListener(new RequestListener.RequestListenerImpl(){
		            @Override
		            public void requestCompleted(MMAd mmAd) {
		            	if(adPegeMil != null){
		                adPegeMil.display(); }
		         	}
		            
		            @Override
		            public void requestFailed(MMAd mmAd, MMException e) {
		            }
		        });
		        
		        adPegeMil.fetch();
		 		} catch (Exception  e) {}

	}
	
	// Установка Live Wallpaper 
  	public void setWallpaper(View v) {
  		
  		try {
  				
  			// From API 16 the system can open the preview of this app's WallpaperCore directly;
  			// older releases only offer the general live wallpaper list, so a toast tells the user
  			// what to pick there.
  			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            
             Intent autoWalper = new Intent();
             ComponentName autoComponent = new ComponentName(this, WallpaperCore.class);
            
             autoWalper.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
             autoWalper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, autoComponent);
             startActivity(autoWalper); 
             
             // Closing right after the launch means backing out of the picker does not return to
             // this screen.
             ActivityLive.this.finish();
  			 
  			}else{
  				Intent handsetWalper = new Intent();
  				handsetWalper.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
  				startActivity(handsetWalper);
                 
                 String toastChosser  = getResources().getString(R.string.choose_app);
  				 startToast(toastChosser);
  				 ActivityLive.this.finish();	  
            } 
  		} catch(ActivityNotFoundException e){}
  	}
  			
  // Настройка Live Wallpaper
  	public void Setting(View moresetings){
  		
  		try {
  			    Intent setings = new Intent(this,WallpaperSeting.class);
  			    // Passes 4 under the app_admode key to the settings screen.
  			    setings.putExtra("app_admode", 4);
                startActivity(setings);	
  			}			
  		catch(ActivityNotFoundException e){}
  	}
  	
  	//Рассказать друзам
  	public void shareApp(View shareApp){
  		
  		Intent Share = new Intent(Intent.ACTION_SEND);
		Share.setType("text/plain");
					
		// One variable is reused in turn: app name as subject, the links_app_title_label string as
		// body, then the chooser title.
		String shareBodyText = getResources().getString(R.string.app_name); 
		Share.putExtra(Intent.EXTRA_SUBJECT,  shareBodyText);
		shareBodyText = getResources().getString(R.string.links_app_title_label);
		Share.putExtra(Intent.EXTRA_TEXT, shareBodyText);
				
  		try {
  			shareBodyText = getResources().getString(R.string.share_app_title_label);
			startActivity(Intent.createChooser(Share, shareBodyText)); }	
  		catch(ActivityNotFoundException e){}
  	}
  	
  	// переход к оценке 
  	public void rateApp(View rateApp) {
  		
  		try {
  			// This string is parsed as a URI, so it must hold a full link the system can open; it
  			// is also the share text.
  			String LinkValues = getResources().getString(R.string.links_app_title_label);
  			Intent LinkApps = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkValues));
  			startActivity(LinkApps); }
  		catch(ActivityNotFoundException e){}
  	}
  	
  	
  	//пожелание от ображщения
  	public void appDoubleDragon(View more){
  		
  		// Opens a fixed store developer page; with no app to handle it the exception is swallowed.
  		Intent anotherApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
  		
  		try {
  			startActivity(anotherApps); }
  		catch(ActivityNotFoundException e){}
  	}
    
  	//Толчек
  	public void startToast(String Mes){
	    	
	   try {
		   LayoutInflater inflTos = getLayoutInflater();
		   // Inflated against the LinToast view if the current layout has one; the message goes
		   // into its TextView in white.
		   View ToastsLY = inflTos.inflate(R.layout.toast_layout,(ViewGroup) findViewById(R.id.LinToast));
		   TextView TeMes = (TextView) ToastsLY.findViewById(R.id.textToast);
		   TeMes.setTextColor(Color.WHITE);
		   TeMes.setText(Mes); 
				
		   Toast toasts = new Toast(getApplicationContext());
		   // Vertically centered with no offset and the long duration; any inflation error drops
		   // the toast silently.
		   toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);		
		   toasts.setDuration(Toast.LENGTH_LONG);
		   toasts.setView(ToastsLY);
				
		   toasts.show();
	   		} catch(Exception e){}
	   
	    	
	    }
	

	    @Override
	    protected void onPause() {
	    	super.onPause();
	    }
	    
	    @Override
		protected void onResume()
		{super.onResume(); }
	    
		@Override
		public void onBackPressed(){
			super.onBackPressed(); }
		
		@Override
		protected void onDestroy() {
			super.onDestroy(); }
		
}
