/*
 * Drives the drawing activity through Robolectric with native graphics, so pixels drawn into the
 * pad's bitmap can be read back. Each test builds a visible activity and draws by sending touch
 * events. It picks menu items by index after the paint button opens the menu, then checks pixels
 * or dialogs.
 */
package app.drawingapp.onpad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.SeekBar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingPageTest {

	private final DrawingPage page = Robolectric.buildActivity(DrawingPage.class).setup().visible().get();
	private final DoodleView pad = page.findViewById(R.id.doodleView);

	/**
	 * Goes down at x 20, moves to 100 and lifts at 200 along row y. The move and the up each add a
	 * segment, so column 150 on that row is covered.
	 */
	private void drag(int y) {
		long now = SystemClock.uptimeMillis();
		pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, y, 0));
	}

	private int pixel(int y) {
		return pad.getBitmap().getPixel(150, y);
	}

	private Dialog choose(int item) {
		page.findViewById(R.id.paintBtn).performClick();
		// Items are chosen by position in the order onCreateOptionsMenu adds them: 0 color, 1
		// width, 2 erase, 3 clear, 4 save.
		page.onOptionsItemSelected(shadowOf(page).getOptionsMenu().getItem(item));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void dragDrawsLine() {
		drag(50);
		assertEquals(Color.BLACK, pixel(50));
		// Ten rows below a default five-pixel line, the pixel is still background.
		assertEquals(Color.WHITE, pixel(60));
	}

	@Test
	public void paintButtonOpensOptions() {
		page.findViewById(R.id.paintBtn).performClick();
		Menu menu = shadowOf(page).getOptionsMenu();
		String[] titles = { "Color", "Line Width", "Erase", "Clear", "Save Image" };
		assertEquals(titles.length, menu.size());
		for (int i = 0; i < titles.length; i++) assertEquals(titles[i], menu.getItem(i).getTitle().toString());
	}

	@Test
	public void colorDialogSetsDrawingColor() {
		Dialog dialog = choose(0);
		((SeekBar) dialog.findViewById(R.id.redSeekBar)).setProgress(255);
		dialog.findViewById(R.id.setColorButton).performClick();
		assertFalse(dialog.isShowing());
		drag(50);
		assertEquals(Color.RED, pixel(50));
	}

	@Test
	public void lineWidthDialogWidensLine() {
		Dialog dialog = choose(1);
		((SeekBar) dialog.findViewById(R.id.widthSeekBar)).setProgress(20);
		dialog.findViewById(R.id.widthDialogDoneButton).performClick();
		drag(50);
		// A pixel eight rows off the line's centre is covered only once the width is 20, half of
		// which is 10.
		assertEquals(Color.BLACK, pixel(58));
	}

	@Test
	public void eraseDrawsBackground() {
		drag(50);
		choose(2);
		drag(50);
		// Redrawing the same path in the background color paints over the black line.
		assertEquals(Color.WHITE, pixel(50));
	}

	@Test
	public void clearAsksFirst() {
		drag(50);
		AlertDialog ask = (AlertDialog) choose(3);
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks post their work to the main looper, so the looper is run before the
		// pixels are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLACK, pixel(50));
		ask = (AlertDialog) choose(3);
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.WHITE, pixel(50));
	}

	@Test
	public void saveImageWritesDrawing() throws Exception {
		drag(50);
		choose(4);
		assertEquals("Your drawing was saved", ShadowToast.getTextOfLatestToast());
		File[] saved = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		// Only one save runs in this test, so the first listed file is taken to be that save.
		byte[] png = Files.readAllBytes(saved[0].toPath());
		Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(Color.BLACK, image.getPixel(150, 50));
	}
}
