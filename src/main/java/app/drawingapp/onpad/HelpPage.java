/*
 * Activity that shows a fixed help message in a TextView and keeps the shared Ad_Manager in step
 * with its lifecycle. onResume marks the app as in the foreground and enables ads, and onPause
 * reverses both flags.
 */
package app.drawingapp.onpad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HelpPage extends Activity {

	String help = "Welcome to Drawing app on Pad"+"\n\n\t"+"With this application you can draw anything on your phone screen just press Drawing button and you will move to Pad page, then press the paint button and you will find options to draw your drawing.";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		new Splash_Call_Activity().showSlider(this);
		TextView tv = findViewById(R.id.textView1);
		tv.setText(help);
		
		// Called once per creation here, not on every resume as in the home page.
		new Splash_Call_Activity().Adcounter(this);
	}
	
	@Override
	protected void onResume() {
		
		Ad_Manager.getAdInstance(this).isBackground(false);
		Ad_Manager.getAdInstance(this).showAds(true);
		Ad_Manager.getAdInstance(this).showAdsNow();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// Flags are cleared before super.onPause so the ad manager stops before the activity
		// leaves the screen.
		Ad_Manager.getAdInstance(this).isBackground(true);
		Ad_Manager.getAdInstance(this).showAds(false);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
