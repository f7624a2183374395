/*
 * Main menu activity with three buttons: one opens the drawing screen, one opens help, and one
 * sends a plain-text share message through a chooser. Ads are started once in onCreate, switched
 * on and off in onResume and onPause, and stopped in onDestroy through the shared Ad_Manager
 * instance. The Back key is intercepted, so instead of closing the screen it opens a custom exit
 * dialog, and only that dialog's leave button finishes the activity.
 */
package app.drawingapp.onpad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class HomePage extends Activity {

	Button btn_drawing,btn_help,btn_share;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		new Splash_Call_Activity().showSlider(this);
		btn_drawing = findViewById(R.id.drawingbtn);
		btn_help = findViewById(R.id.helpbtn);
		btn_share = findViewById(R.id.sharebtn);
		
		btn_drawing.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(HomePage.this, DrawingPage.class);
				startActivity(i);
				
			}
		});
		
		btn_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(HomePage.this, HelpPage.class);
				startActivity(i);
			}
		});
		
		btn_share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String url="https://play.google.com/store/apps/details?id=app.drawingapp.onpad";  
				  
			    Intent intent = new Intent(Intent.ACTION_SEND);  
			    intent.setType("text/plain");  
			  
			    intent.putExtra(Intent.EXTRA_TEXT, "Hey checkout 'Drawing app on Pad drawing' from here "+ "\n" + url);  
			    // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
			    startActivity(Intent.createChooser(intent, "Select"));                
				
			}
		});
		
		// Ads are started only here, so once per creation of this activity, and stopped again in
		// onDestroy.
		Ad_Manager.getAdInstance(this).start_Ads();
		Ad_Manager.getAdInstance(this).loadSelfIntertital(false);
	}
	
	@Override
	protected void onResume() {
		Ad_Manager.getAdInstance(this).isBackground(false);
		Ad_Manager.getAdInstance(this).showAds(true);
		// The counter runs on every resume, so it also runs when the user returns from the drawing
		// or help screens.
		new Splash_Call_Activity().Adcounter(this);
		Ad_Manager.getAdInstance(this).showAdsNow();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		Ad_Manager.getAdInstance(this).isBackground(true);
		Ad_Manager.getAdInstance(this).showAds(false);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Ad_Manager.getAdInstance(this).stopAdsNow();
		super.onDestroy();
	}


	/** Method to handle exit keypress using exit dialog box on Back button pressed */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back returns true, which marks the key as consumed, so the platform's default handling
		// never finishes the activity; every other key goes to the superclass.
		boolean result = true;

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			onBackPressed();
			break;


		default:
			result =  super.onKeyDown(keyCode, event);
			break;

		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// A new dialog is built on every Back press; its buttons are looked up by ID in the
		// exitdialog layout.
		final Dialog dialog = new Dialog(this,R.style.customDialog);
		dialog.setContentView(R.layout.exitdialog);
		TextView text = dialog.findViewById(R.id.body);
		text.setText("Are you sure you want to exit this application ?");

		// The button with ID exit only closes the dialog and keeps the user in the app.
		Button stay = dialog.findViewById(R.id.exit);
		stay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		Button rate = dialog.findViewById(R.id.rateus);
		rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Intent.ACTION_VIEW);
				in.setData(Uri.parse("https://play.google.com/store/apps/details?id=app.drawingapp.onpad"));
				startActivity(in);
			}
		});

		// The button with ID exit_cancel is the one that actually leaves: it finishes the activity
		// and then closes the dialog.
		Button leave = dialog.findViewById(R.id.exit_cancel);
		leave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				dialog.dismiss();

			}
		});

		dialog.show();
	}

}
