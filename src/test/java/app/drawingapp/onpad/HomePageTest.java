/*
 * Checks the home activity: that it is the launcher, which activity or chooser each button starts,
 * and how its exit dialog responds. Button clicks are read back through the next started intent
 * that Robolectric records.
 */
package app.drawingapp.onpad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	private final HomePage home = Robolectric.setupActivity(HomePage.class);

	private Intent click(int id) {
		home.findViewById(id).performClick();
		// Returns null when the click started no activity.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launcherIsHomeWithItsButtons() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(HomePage.class.getName(), launch.getComponent().getClassName());
		assertEquals("Drawing", ((TextView) home.findViewById(R.id.drawingbtn)).getText().toString());
	}

	@Test
	public void drawingButtonOpensPad() {
		assertEquals(DrawingPage.class.getName(), click(R.id.drawingbtn).getComponent().getClassName());
	}

	@Test
	public void helpButtonOpensHelpText() {
		// The intent that the help button started is used to build the help activity, so the test
		// checks the page that button actually opens.
		Activity help = Robolectric.buildActivity(HelpPage.class, click(R.id.helpbtn)).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.textView1)).getText().toString()
				.startsWith("Welcome to Drawing app on Pad"));
	}

	@Test
	public void shareButtonGivesChooserWithLink() {
		Intent chooser = click(R.id.sharebtn);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// Only the end of the shared text is checked, which is the package's details link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=app.drawingapp.onpad"));
	}

	@Test
	public void backShowsExitDialog() {
		// Both a back key press and onBackPressed are expected to show the same exit dialog.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.body)).getText().length() > 0);
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		// Dismissing with the exit button only closes the dialog and leaves the activity running.
		assertFalse(home.isFinishing());

		home.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rateus).performClick();
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=app.drawingapp.onpad", rate.getDataString());
		// Rating opens a view intent but keeps the dialog up.
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.exit_cancel).performClick();
		// The exit_cancel button is the one that finishes the activity.
		assertTrue(home.isFinishing());
	}
}
