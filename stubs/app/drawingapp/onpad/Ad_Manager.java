package app.drawingapp.onpad;

import android.content.Context;

/**
 * Stand-in for the ad service's manager: one shared instance whose calls do nothing.
 * No network, no ads shown.
 */
public class Ad_Manager {

	private static Ad_Manager instance;

	public static synchronized Ad_Manager getAdInstance(Context context) {
		if (instance == null) {
			instance = new Ad_Manager();
		}
		return instance;
	}

	public void start_Ads() {
	}

	public void loadSelfIntertital(boolean show) {
	}

	public void isBackground(boolean background) {
	}

	public void showAds(boolean show) {
	}

	public void showAdsNow() {
	}

	public void stopAdsNow() {
	}
}
