package app.drawingapp.onpad;

import android.app.Activity;

/**
 * Stand-in for the ad service's splash and counter calls: they do nothing.
 * No network, no ads shown.
 */
public class Splash_Call_Activity {

	public static final String AD_USERAGENT = "Mozilla/5.0 (Linux; Android) DrawingAppOnPad";

	public void showSlider(Activity activity) {
	}

	public void Adcounter(Activity activity) {
	}
}
