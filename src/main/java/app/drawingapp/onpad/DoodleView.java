/*
 * Holds the drawing in an off-screen bitmap that onSizeChanged creates, draws touch strokes into
 * it with one shared Paint, and copies it to the screen in onDraw. The color and width setters
 * change that Paint, so they affect only later strokes. clear, onDraw and onTouchEvent need
 * onSizeChanged to have run first.
 */
package app.drawingapp.onpad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The pad: keeps the drawing in a Bitmap and draws a line under the finger. */
public class DoodleView extends View {

	public static final int BACKGROUND_COLOR = Color.WHITE;

	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	private final Paint paintLine = new Paint();
	private float lastX, lastY;

	public DoodleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paintLine.setAntiAlias(true);
		paintLine.setColor(Color.BLACK);
		paintLine.setStrokeWidth(5);
		paintLine.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		// Each size change makes a new blank bitmap, so anything drawn before it is dropped.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);
		bitmap.eraseColor(BACKGROUND_COLOR);
	}

	public void clear() {
		bitmap.eraseColor(BACKGROUND_COLOR);
		invalidate();
	}

	public void setDrawingColor(int color) {
		paintLine.setColor(color);
	}

	public int getDrawingColor() {
		return paintLine.getColor();
	}

	public void setLineWidth(int width) {
		paintLine.setStrokeWidth(width);
	}

	public int getLineWidth() {
		return (int) paintLine.getStrokeWidth();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// A down event only records the start point. Each later event joins the previous point to
		// the current one, so a drag from x 20 to 100 to 200 draws two segments.
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			bitmapCanvas.drawLine(lastX, lastY, x, y, paintLine);
			invalidate();
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
