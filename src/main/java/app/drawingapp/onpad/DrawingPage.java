/*
 * Hosts the drawing pad and an options menu, opened by the paint button, whose items pick a color,
 * a line width, the eraser, clearing after confirmation, or saving to a PNG. Menu choices are
 * routed by item id either to the DoodleView or to a dialog. Each dialog reads the view's current
 * paint settings, previews the choice and writes it back only when its button is pressed. Calls on
 * the shared Ad_Manager instance follow the activity lifecycle in onResume and onPause.
 */
package app.drawingapp.onpad;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

public class DrawingPage extends Activity {

	/**
	 * Ids start at Menu.FIRST and rise by one, and onOptionsItemSelected matches on them, so each
	 * must stay distinct.
	 */
	private static final int COLOR_MENU_ID = Menu.FIRST;
	private static final int WIDTH_MENU_ID = Menu.FIRST + 1;
	private static final int ERASE_MENU_ID = Menu.FIRST + 2;
	private static final int CLEAR_MENU_ID = Menu.FIRST + 3;
	private static final int SAVE_MENU_ID = Menu.FIRST + 4;

	DoodleView doodleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawingpage);

		new Splash_Call_Activity().showSlider(this);
		doodleView = findViewById(R.id.doodleView);
		Button paint = findViewById(R.id.paintBtn);
		paint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openOptionsMenu();
			}
		});

		new Splash_Call_Activity().Adcounter(this);
	}

	@Override
	protected void onResume() {
		// Marks the activity as in the foreground and enables display before asking for an
		// immediate show; onPause reverses the first two calls.
		Ad_Manager.getAdInstance(this).isBackground(false);
		Ad_Manager.getAdInstance(this).showAds(true);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, COLOR_MENU_ID, Menu.NONE, R.string.menuitem_color);
		menu.add(Menu.NONE, WIDTH_MENU_ID, Menu.NONE, R.string.menuitem_line_width);
		menu.add(Menu.NONE, ERASE_MENU_ID, Menu.NONE, R.string.menuitem_erase);
		menu.add(Menu.NONE, CLEAR_MENU_ID, Menu.NONE, R.string.menuitem_clear);
		menu.add(Menu.NONE, SAVE_MENU_ID, Menu.NONE, R.string.menuitem_save_image);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case COLOR_MENU_ID:
			showColorDialog();
			return true;
		case WIDTH_MENU_ID:
			showLineWidthDialog();
			return true;
		case ERASE_MENU_ID:
			// Erasing is drawing in the background color, so the eraser keeps the current line
			// width, and choosing any other color ends it.
			doodleView.setDrawingColor(DoodleView.BACKGROUND_COLOR);
			return true;
		case CLEAR_MENU_ID:
			// Nothing is cleared until the positive button is pressed; the negative button has no
			// listener and only closes the dialog.
			new AlertDialog.Builder(this)
				.setMessage(R.string.message_erase)
				.setPositiveButton(R.string.button_erase, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						doodleView.clear();
					}
				})
				.setNegativeButton(R.string.button_cancel, null)
				.show();
			return true;
		case SAVE_MENU_ID:
			saveImage();
			return true;
		}
		// Ids not matched above fall back to the framework's handling.
		return super.onOptionsItemSelected(item);
	}

	private void saveImage() {
		// The error message is the default and is replaced only when compress reports success, so
		// an exception or a false return still shows a toast.
		int message = R.string.message_error_saving;
		try {
			// The file goes in the app's own pictures directory and is named by the current time
			// in milliseconds, so saves made in different milliseconds do not overwrite one
			// another.
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					"Drawing" + System.currentTimeMillis() + ".png");
			FileOutputStream out = new FileOutputStream(file);
			if (doodleView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)) {
				message = R.string.message_saved;
			}
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	private void showColorDialog() {
		final Dialog colorDialog = new Dialog(this);
		colorDialog.setContentView(R.layout.color_dialog);
		colorDialog.setTitle(R.string.title_color_dialog);

		final SeekBar alphaSeekBar = colorDialog.findViewById(R.id.alphaSeekBar);
		final SeekBar redSeekBar = colorDialog.findViewById(R.id.redSeekBar);
		final SeekBar greenSeekBar = colorDialog.findViewById(R.id.greenSeekBar);
		final SeekBar blueSeekBar = colorDialog.findViewById(R.id.blueSeekBar);
		final View colorView = colorDialog.findViewById(R.id.colorView);

		SeekBar.OnSeekBarChangeListener colorChanged = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The preview is rebuilt from all four bars, not just the one that moved, so the
				// other three channels are kept.
				colorView.setBackgroundColor(Color.argb(alphaSeekBar.getProgress(),
						redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		// The bars start at the current color's channels. The listeners are attached only
		// afterwards, so these setProgress calls do not update the preview, which is set directly
		// below.
		int color = doodleView.getDrawingColor();
		alphaSeekBar.setProgress(Color.alpha(color));
		redSeekBar.setProgress(Color.red(color));
		greenSeekBar.setProgress(Color.green(color));
		blueSeekBar.setProgress(Color.blue(color));
		colorView.setBackgroundColor(color);
		alphaSeekBar.setOnSeekBarChangeListener(colorChanged);
		redSeekBar.setOnSeekBarChangeListener(colorChanged);
		greenSeekBar.setOnSeekBarChangeListener(colorChanged);
		blueSeekBar.setOnSeekBarChangeListener(colorChanged);

		Button setColorButton = colorDialog.findViewById(R.id.setColorButton);
		setColorButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawing color changes only here; closing the dialog any other way leaves it
				// unchanged.
				doodleView.setDrawingColor(Color.argb(alphaSeekBar.getProgress(),
						redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));
				colorDialog.dismiss();
			}
		});
		colorDialog.show();
	}

	private void showLineWidthDialog() {
		final Dialog widthDialog = new Dialog(this);
		widthDialog.setContentView(R.layout.width_dialog);
		widthDialog.setTitle(R.string.title_line_width_dialog);

		final ImageView widthImageView = widthDialog.findViewById(R.id.widthImageView);
		final SeekBar widthSeekBar = widthDialog.findViewById(R.id.widthSeekBar);
		// A fixed 400 by 100 preview is redrawn for each width: it is erased to the background,
		// then a horizontal line is drawn from x 30 to 370 at mid-height y 50.
		final Bitmap preview = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(preview);
		final Paint paint = new Paint();
		paint.setColor(doodleView.getDrawingColor());
		paint.setStrokeCap(Paint.Cap.ROUND);

		widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				paint.setStrokeWidth(progress);
				preview.eraseColor(DoodleView.BACKGROUND_COLOR);
				canvas.drawLine(30, 50, 370, 50, paint);
				widthImageView.setImageBitmap(preview);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		// This runs after the listener is attached, so the change event draws the first preview at
		// the current width. getLineWidth truncates the stroke width to an int.
		widthSeekBar.setProgress(doodleView.getLineWidth());

		Button doneButton = widthDialog.findViewById(R.id.widthDialogDoneButton);
		doneButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doodleView.setLineWidth(widthSeekBar.getProgress());
				widthDialog.dismiss();
			}
		});
		widthDialog.show();
	}
}
