/*
 * Draws a row of password cells, one per digit. An empty cell is drawn as a line, the newest digit
 * shows as plain text for two seconds, and older digits become a filled circle or a decoded text
 * mark. addPassword and deletePassword move inputIndex forward and back through four parallel
 * arrays, and getText joins the digits once every cell is set. onMeasure derives cell width and
 * gap from an exact width. A Timer started on attach runs PasswordRefreshTask every 500 ms so the
 * reveal can expire without new input, and detaching cancels it.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.PasswordRefreshTask;

import ObfuscatedStrings.StringDecoder;

public class PasswordView extends View {
	/**
	 * digits, filled, showLast and timestamps are parallel arrays indexed by cell, each sized
	 * passwordLength.
	 */
	public String[] digits;
	public boolean[] filled;
	public boolean[] showLast; //  是否显示最后一次进入的数字
	public long[] timestamps;
	public boolean showDots = true;
	/**
	 * Set when inputIndex reaches passwordLength; addPassword ignores input while it holds.
	 */
	public boolean inputFull;
	public int measuredHeight;
	public int passwordLength;
	public int defaultColor;
	public int measuredWidth;
	public int inputIndex; //  即下标，最后一次输入的index
	/**
	 * Width and gap are equal, each measuredWidth / (2 * passwordLength); for example, 600 px with
	 * 6 cells gives 50 px each.
	 */
	public int cellWidth;
	public int cellGap;
	public Timer timer;
	public TimerTask refreshTask;
	public Paint textPaint;
	public Paint linePaint;

	public PasswordView(Context context) {
		this(context, null);
	}

	public PasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.PasswordView);
			// Without attributes, passwordLength stays 0, so the arrays are empty and onDraw draws
			// nothing.
			passwordLength = t.getInteger(1, 6);
			defaultColor = t.getColor(0, Color.BLACK);
			t.recycle();
		}
		digits = new String[passwordLength];
		filled = new boolean[passwordLength];
		showLast = new boolean[passwordLength];
		timestamps = new long[passwordLength];
		for (int i = 0; i < passwordLength; i++) {
			showLast[i] = false;
			filled[i] = false;
		}
		// 绘制文字的画笔样式
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(defaultColor);
		// 20sp 转换为像素
		textPaint.setTextSize((int) (getContext().getResources().getDisplayMetrics().scaledDensity * 20.0F + 0.5F));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setStyle(Paint.Style.FILL);
		// 绘制横线的画笔样式
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(defaultColor);
		linePaint.setStrokeWidth(5);
		linePaint.setStyle(Paint.Style.FILL);
		// onAttachedToWindow cancels this timer and replaces it with a freshly scheduled one.
		timer = new Timer();
		refreshTask = new PasswordRefreshTask(this);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		measuredHeight = getMeasuredHeight();
		for (int i = 0; i < passwordLength; i++) {
			if (!filled[i]) { // 如果某一位密码没有设置值，那么绘制横线
				// Cell i starts at paddingLeft + i * (cellWidth + cellGap); with 50 px each and no
				// padding, cell 2 spans 200 to 250 px.
				float lineStartX = getPaddingLeft() + (cellWidth + cellGap) * i;
				float lineStartY = measuredHeight / 2;
				float lineEndX = getPaddingLeft() + (cellWidth + cellGap) * i + cellWidth;
				float lineEndY = measuredHeight / 2;
				canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, linePaint);
			}
			else {
				Rect bounds = new Rect();
				canvas.getClipBounds(bounds);
				int cHeight = bounds.height();
				String dotText = StringDecoder.decode(1221);
				textPaint.getTextBounds(dotText, 0, 1, bounds);
				// Vertical offset that centres the mark's text bounds within the clip height; it
				// is added to paddingTop when the mark is drawn.
				float x = bounds.height() / 2f + cHeight / 2f - bounds.bottom;
				Paint.FontMetrics fm = textPaint.getFontMetrics();
				// 文字高度
				float fontTotalHeight = fm.descent - fm.ascent;
				if (!TextUtils.isEmpty(digits[i])) {
					// The plain digit shows only while showLast is set and less than 2000 ms have
					// passed since it was entered; the 500 ms refresh ticks let this window close
					// on screen.
					if (showLast[i] && (System.currentTimeMillis() - timestamps[i]) < 2 * 1000) {
						canvas.drawText(digits[i], getPaddingLeft() + cellWidth / 2 + (cellWidth + cellGap) * i,
								measuredHeight / 2 + fontTotalHeight / 3, textPaint);
					}
					else {
						// Once the window has passed, the flag is cleared so later draws go
						// straight to the mask.
						showLast[i] = false;
						// showDots starts true and no method in this class changes it, so the
						// circle of radius cellWidth / 4 is the usual mask.
						if (showDots) {
							canvas.drawCircle(getPaddingLeft() + cellWidth / 2 + (cellWidth + cellGap) * i,
									measuredHeight / 2, cellWidth / 4, textPaint);
						}
						else {
							canvas.drawText(dotText, getPaddingLeft() + cellWidth / 2
									+ (cellWidth + cellGap) * i, getPaddingTop() + x, textPaint);
						}
					}
				}
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the width mode is inspected; the height is taken directly from its spec size.
		int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int measuredWidth = 0;
		switch (specModeWidth) {
		case MeasureSpec.UNSPECIFIED:
		case MeasureSpec.AT_MOST:
			// Here the width comes from the current cell sizes, which stay 0 until an EXACTLY pass
			// or setPasswordLength sets them.
			measuredWidth = passwordLength * cellWidth + (passwordLength - 1) * cellGap;
			break;
		case MeasureSpec.EXACTLY:
			measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
			this.measuredWidth = measuredWidth;
			// For example, an exact width of 720 with 6 cells gives 60 px for both width and gap,
			// so 6 cells and 5 gaps use 660 px.
			cellWidth = (measuredWidth / (passwordLength * 2));
			cellGap = (measuredWidth / (passwordLength * 2));
		}
		setMeasuredDimension(measuredWidth, MeasureSpec.getSize(heightMeasureSpec));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 当view显示的时候启动刷新任务
		timer.cancel();
		timer = new Timer();
		refreshTask = new PasswordRefreshTask(this);
		timer.scheduleAtFixedRate(refreshTask, 0, 500);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		timer.cancel();
	}

	public void addPassword(int number) {
		// Digits entered after the last cell is filled are dropped.
		if (inputFull) {
			return;
		}
		String chinese = String.valueOf(number);
		if (this.inputIndex < passwordLength) {
			digits[inputIndex] = chinese;
			showLast[inputIndex] = true;
			// 把前一位的标志弄为不显示最后一次
			if (inputIndex-1 >= 0) {
				showLast[inputIndex-1] = false;
			}
			filled[inputIndex] = true;
			// The entry time drives the two-second reveal in onDraw.
			timestamps[inputIndex] = System.currentTimeMillis();
			inputIndex++;
			if (inputIndex == passwordLength) {
				inputFull = true;
			}
		}
		// postInvalidate lets this be called from a thread other than the UI thread.
		postInvalidate();
	}

	public void deletePassword() {
		if (TextUtils.isEmpty(digits[0])) {
			return;
		}
		String delete = null;
		// inputIndex points at the next free cell, so the last digit is at inputIndex - 1; after
		// three digits, cell 2 is cleared and the index drops to 2.
		if (this.inputIndex > 0) {
			delete = digits[inputIndex - 1];
			digits[inputIndex - 1] = null;
			filled[inputIndex - 1] = false;
			inputIndex--;
		}
		else if (inputIndex == 0) {
			delete = digits[inputIndex];
			digits[inputIndex] = null;
			filled[inputIndex] = false;
		}
		// Any deletion frees a cell, so input is accepted again.
		inputFull = false;
		postInvalidate();
	}
	
	public String getText() {
		StringBuffer sb = new StringBuffer();
		// Returns the decoded fallback as soon as any cell is empty; otherwise returns the digits
		// joined in cell order.
		for (String str : digits) {
			if (TextUtils.isEmpty(str)) {
				return StringDecoder.decode(1220);
			}
			sb.append(str);
		}
		return sb.toString();
	}
	
	public void setPasswordColor(int passwordColor) {
		if (textPaint != null) {
			textPaint.setColor(passwordColor);
		}
	}
	
	public void setLineColor(int lineColor) {
		if (linePaint != null) {
			linePaint.setColor(lineColor);
		}
	}
	
	public void resetPassword() {
		// Fresh arrays sized to the current passwordLength let setPasswordLength change the number
		// of cells.
		showLast = new boolean[passwordLength];
		filled = new boolean[passwordLength];
		digits = new String[passwordLength];
		timestamps = new long[passwordLength];
		for (int i = 0; i < passwordLength; i++) {
			showLast[i] = false;
			filled[i] = false;
			// Each cell gets the same decoded placeholder instead of null, while filled is cleared
			// so onDraw shows lines.
			digits[i] = StringDecoder.decode(1222);
		}
		inputIndex = 0;
		inputFull = false;
	}
	
	public void setPasswordLength(int passwordLength) {
		this.passwordLength = passwordLength;
		// Recomputes cell sizes from the width saved by the last EXACTLY measure, using the new
		// length.
		cellWidth = (measuredWidth / (passwordLength * 2));
		cellGap = (measuredWidth / (passwordLength * 2));
		resetPassword();
		// resetPassword does not redraw, so this call refreshes the view.
		postInvalidate();
	}

}
