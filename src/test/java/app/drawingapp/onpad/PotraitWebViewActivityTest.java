/*
 * Starts PotraitWebViewActivity with HTML in the data extra and an optional url extra. It then
 * checks that the HTML is loaded and that the close button finishes the activity. It also checks
 * that followed links open outside the app and that a touch opens the given or default click
 * address.
 */
package app.drawingapp.onpad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

@RunWith(RobolectricTestRunner.class)
public class PotraitWebViewActivityTest {

	private PotraitWebViewActivity start(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PotraitWebViewActivity.class);
		intent.putExtra("data", "<a href='http://127.0.0.1/more'>ad</a>");
		// Leaving the url extra out tests the fallback to defaultAd_ClickUrl.
		if (url != null) intent.putExtra("url", url);
		return Robolectric.buildActivity(PotraitWebViewActivity.class, intent).setup().get();
	}

	private static MotionEvent down() {
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
	}

	@Test
	public void showsHtmlAndCloses() {
		PotraitWebViewActivity activity = start(null);
		WebView web = activity.findViewById(R.id.webView_intertital);
		assertEquals("<a href='http://127.0.0.1/more'>ad</a>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		activity.findViewById(R.id.closebutton).dispatchTouchEvent(down());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void linkOpensExternally() {
		PotraitWebViewActivity activity = start(null);
		WebView web = activity.findViewById(R.id.webView_intertital);
		// A true return means the web view does not load the link itself; an external view intent
		// is expected instead.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/more"));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1/more", view.getDataString());
	}

	@Test
	public void touchOpensGivenOrDefaultClickUrl() {
		PotraitWebViewActivity given = start("http://127.0.0.1/click");
		// The listener is called directly with a null view, so it must not depend on its view
		// argument.
		given.touch_Listener.onTouch(null, down());
		assertEquals("http://127.0.0.1/click", shadowOf(given).getNextStartedActivity().getDataString());
		assertTrue(given.isFinishing());

		PotraitWebViewActivity fallback = start(null);
		fallback.touch_Listener.onTouch(null, down());
		// Here only the opened address is checked, not whether the activity finishes.
		assertEquals(fallback.defaultAd_ClickUrl, shadowOf(fallback).getNextStartedActivity().getDataString());
	}
}
