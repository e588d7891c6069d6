/*
 * A custom View that draws one month as a six-row, seven-column grid of 42 DayViewInfo cells and
 * lets the user pick a day by touch. init rebuilds the cells from the Sunday on or before the
 * first of the month, onLayout derives the cell size and marker offsets, and onDraw paints cell
 * backgrounds, selection, numbers and markers before the grid lines. A touch maps its position to
 * a cell index, moves the selected flag there and calls OnDateSelectedListener; setDateType and
 * selectByDate reach cells by date instead. selectedDay and the dayInfos list are the state these
 * paths share.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import decoder.StringDecoder;

@SuppressLint("SimpleDateFormat")
public class CalendarDateView extends View {
    static {
        StringDecoder.load(CalendarDateView.class,808);
    }

    public boolean enabled = true;
    /**
     * Static, like the offsets below, so every instance shares it and the most recent onLayout of
     * any instance sets it for all.
     */
    public static int textSize;
    // Variables used to draw calendar elements
    public Paint textPaint;
    public Paint dayBackgroundPaint;
    public Paint bluePaint;
    public int lineColor;
    /**
     * init stores the caller's Calendar itself; only the copy used to walk the grid is cloned.
     */
    public Calendar currentMonth;
    /**
     * Holds 42 entries after init, stored row by row: index = row * 7 + column.
     */
    public ArrayList<DayViewInfo> dayInfos;
    /**
     * Date of cell 0, carrying the time of day of the Calendar passed to init; setDateType(Date)
     * counts days from it.
     */
    public Date firstGridDate;
    public int screenWidth;
    public int viewHeight;
    public int gridWidth;
    public int gridHeight;
    public float cellWidth;
    public float cellHeight;

    // Variable used to check click
    public float touchDownX;
    public float touchDownY;
    /**
     * Points at the DayViewInfo whose selected flag is set, so the next selection can clear it.
     */
    public DayViewInfo selectedDay = null;

    public interface OnDateSelectedListener {
        void onDateSelected(DayViewInfo selectDay);
    }

    public OnDateSelectedListener dateSelectedListener;
    public long dayMillis = 24 * 3600L * 1000;
    public Bitmap greenBitmap;
    public Bitmap redBitmap;
    public Bitmap selectionBitmap;
    /**
     * Recomputed by onLayout from the cell size, so these are only meaningful after the first
     * layout.
     */
    public static int redOffsetX;
    public static int redOffsetY;
    public static int greenOffsetX;
    public static int greenOffsetY;
    public static int markerOffsetX;
    public static int markerOffsetY;
    public Paint bitmapPaint;
    public static float textBaselineOffset;
    public Rect greenBitmapRect;
    public Rect redBitmapRect;
    public Rect selectionRect;
    public Handler handler = new Handler();

    public class DayViewInfo {
        public Date date;
        /**
         * If this date need a red marker under.
         */
        public boolean hasRedDot;
        /**
         * If this date need a green marker under.
         */
        public boolean hasGreenDot;
        /**
         * If this date been selected
         */
        public boolean selected;
        /**
         * If this date is today
         */
        public boolean today;

        /**
         * Set only by the three-argument constructor; the cell for today is built with it false,
         * but painting checks today first.
         */
        public boolean inMonth;

        public DayViewInfo(Date date) {
            this.date = date;
            hasRedDot = false;
            hasGreenDot = false;
            selected = false;
            today = false;
        }

        public DayViewInfo(Date date, boolean isToday, boolean isInMonth) {
            this.date = date;
            hasRedDot = false;
            hasGreenDot = false;
            selected = false;
            today = isToday;
            inMonth = isInMonth;
        }

        @Override
        public String toString() {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(21329));
            return StringDecoder.decode(21330) + sdf.format(date) + StringDecoder.decode(21331);
        }
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Get view height
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // Default height uses cells 0.7 times as tall as a seventh of the screen width: for a 1080
        // px wide screen, 1080 / 7 × 0.7 ≈ 108, so six rows give about 648 px.
        double cellHeight = screenWidth / 7f * 0.7;
        viewHeight = (int) ((cellHeight) * 6);

        // Just to give a initial data set
        init(Calendar.getInstance(), Calendar.getInstance(), null, null);

        // Paint for number
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Utils.getRobotoBold(context));
        // Paint for today, current day number background
        dayBackgroundPaint = new Paint();
        dayBackgroundPaint.setColor(Color.rgb(199, 201, 203));
        bluePaint = new Paint();
        bluePaint.setColor(Color.BLUE);
        // Paint for bitmaps of red&green
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        // Paint for lines
        lineColor = context.getResources().getColor(2131099769);
        // Bitmaps for marker points
        greenBitmap = BitmapFactory.decodeResource(getResources(), 2131231202);
        redBitmap = BitmapFactory.decodeResource(getResources(), 2131231649);
        // Bitmap for selection up to screen
        selectionBitmap = BitmapFactory.decodeResource(getResources(), 2131231068);

        // Source rectangles cover each whole bitmap, so drawBitmap scales the full image into
        // whatever target rectangle is given.
        redBitmapRect = new Rect(0, 0, redBitmap.getWidth(), redBitmap.getHeight());
        greenBitmapRect = new Rect(0, 0, greenBitmap.getWidth(), greenBitmap.getHeight());
        selectionRect = new Rect(0, 0, selectionBitmap.getWidth(), selectionBitmap.getHeight());
    }

    public void setOnDateSelectedListener(final OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only this flag changes; onTouchEvent checks it, while the base View's enabled state is
        // left as it was.
        enabled = isEnabled;
    }

    /**
     * Replaces the listener (null clears it) and rebuilds all 42 cells; a non-null selectedDate is
     * selected 500 ms later through selectByDate, which then calls the new listener.
     */
    public void init(Calendar month, Calendar now, Date selectedDate, final OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
        this.currentMonth = month;
        dayInfos = new ArrayList<>();
        Calendar calendar = (Calendar) this.currentMonth.clone();
        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday, so the grid starts on Sunday: a month whose first
        // day is a Wednesday (4) gets three leading cells from the previous month.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // move calendar backwards to the beginning of the week
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        // fill cells
        firstGridDate = calendar.getTime();
        Calendar today = Calendar.getInstance();
        // Six weeks always cover a month: at most six leading cells plus 31 days fill 37 of the 42
        // cells.
        for (int i = 0; i < 42; i++) {
            // Today is matched by day of year and year, ignoring the time of day; its cell is
            // marked today but not inMonth.
            if (today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) && today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                dayInfos.add(new DayViewInfo(calendar.getTime(), true, false));
            } else {
                if (this.currentMonth.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    dayInfos.add(new DayViewInfo(calendar.getTime(), false, true));
                } else {
                    dayInfos.add(new DayViewInfo(calendar.getTime(), false, false));
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        postInvalidate();
        if (selectedDate != null) {
            // Select the date after a short delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectByDate(selectedDate, false);
                }
            }, 500);
        }
    }

    /**
     * Maps a point to a cell by whole cells: with 100 px by 70 px cells, a touch at (250, 160)
     * gives column 2, row 2, index 16. Rows past the sixth are ignored; the old selection is
     * cleared, the new one set, the view redrawn and the listener told.
     */
    public void onClickPosition(float x, float y) {
        int xPos = (int) (x / cellWidth);
        int yPos = (int) (y / cellHeight);
        if (yPos >= 6) {
            return;
        }
        if (selectedDay != null) {
            selectedDay.selected = false;
        }
        DayViewInfo selected = dayInfos.get(yPos * 7 + xPos);
        selected.selected = true;
        selectedDay = selected;
        invalidate();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(selected);
        }
    }

    /**
     * Per cell, the today background is drawn first, the selection bitmap over it, then the day
     * number and finally the markers, so text and markers stay visible; a selected cell's number
     * is white whatever its other state.
     */
    public void paintWholeCalendar(Canvas canvas) {
        Rect rect;
        for (int i = 0; i < 42; i++) {
            DayViewInfo info = dayInfos.get(i);

            // if today, paint background
            if (info.today) {
                rect = new Rect((int) (cellWidth * (i % 7)), (int) (cellHeight * (i / 7)),
                        (int) (cellWidth * (i % 7) + cellWidth), (int) (cellHeight * (i / 7) + cellHeight));
                canvas.drawRect(rect, dayBackgroundPaint);
                textPaint.setColor(Color.WHITE);
            } else if (!info.inMonth) {
                //if not in month, paint tint gray.
                textPaint.setColor(Color.GRAY);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            // if selected, paint selection
            if (info.selected) {
                rect = new Rect((int) (cellWidth * (i % 7)), (int) (cellHeight * (i / 7)),
                        (int) (cellWidth * (i % 7) + cellWidth), (int) (cellHeight * (i / 7) + cellHeight));
                canvas.drawBitmap(selectionBitmap, selectionRect, rect, bitmapPaint);
                textPaint.setColor(Color.WHITE);
            }

            // paint number text
            float textWidth = textPaint.measureText(StringDecoder.decode(17956) + info.date.getDate());
            // Centres the number horizontally; the decoded prefix is part of both the measured and
            // the drawn string, so the centring includes it.
            int textGap = (int) ((cellWidth - textWidth) / 2);
            canvas.drawText(StringDecoder.decode(17956) + info.date.getDate(),
                    (cellWidth * (i % 7) + textGap), (cellHeight * (i / 7) + textBaselineOffset), textPaint);

            // paint red marker.
            if (info.hasRedDot) {
                paintRedByIndex(canvas, i);
            }
            // paint green marker.
            if (info.hasGreenDot) {
                paintGreenByIndex(canvas, i);
            }
        }
    }

    /**
     * The target rectangle starts at the cell corner plus the green offsets and is markerOffsetX
     * by markerOffsetY in size; with the offsets from onLayout it sits right of the cell centre,
     * and the red one to its left.
     */
    public void paintGreenByIndex(Canvas canvas, int position) {
        canvas.drawBitmap(greenBitmap, greenBitmapRect,
                new Rect((int) (cellWidth * (position % 7) + greenOffsetX),
                        (int) (cellHeight * (position / 7) + greenOffsetY),
                        (int) (cellWidth * (position % 7) + greenOffsetX + markerOffsetX),
                        (int) (cellHeight * (position / 7) + greenOffsetY + markerOffsetY)),
                bitmapPaint);

    }

    public void paintRedByIndex(Canvas canvas, int position) {
        canvas.drawBitmap(redBitmap, redBitmapRect,
                new Rect((int) (cellWidth * (position % 7) + redOffsetX),
                        (int) (cellHeight * (position / 7) + redOffsetY),
                        (int) (cellWidth * (position % 7) + redOffsetX + markerOffsetX),
                        (int) (cellHeight * (position / 7) + redOffsetY + markerOffsetY)),
                bitmapPaint);
    }

    /**
     * Draws only one cell's number, with its baseline at half the cell height rather than at
     * textBaselineOffset.
     */
    public void paintItemByIndex(Canvas canvas, int position) {
        DayViewInfo info = dayInfos.get(position);
        // paint text
        float textWidth = textPaint.measureText(StringDecoder.decode(17955) + info.date.getDate());
        int textGap = (int) ((cellWidth - textWidth) / 2);
        canvas.drawText(StringDecoder.decode(17955) + info.date.getDate(), (cellWidth * (position % 7) + textGap),
                cellHeight * (position / 7) + cellHeight / 2, textPaint);
    }

    /**
     * Draws eight vertical lines, the two outer ones 1 px inside the view so the 2 px stroke is
     * not half cut off, and seven horizontal lines from the top edge down to the bottom of row
     * six.
     */
    public void paintLines(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        canvas.drawLine(1, 0, 1, gridHeight, paint);
        for (int i = 1; i < 7; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, gridHeight, paint);
        }
        canvas.drawLine(gridWidth - 1, 0, gridWidth - 1, gridHeight, paint);
        for (int i = 0; i <= 6; i++) {
            canvas.drawLine(0, i * cellHeight, gridWidth, i * cellHeight, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (dayInfos != null && dayInfos.size() > 0) {
            paintWholeCalendar(canvas);
        }
        paintLines(canvas);
    }

    /**
     * Derives every drawing size from the laid-out width: at 700 px, cellWidth is 100, cellHeight
     * 70, gridHeight 420, textSize 37 and marker size 9, so red spans x 36 to 45 and green 55 to
     * 64 around the centre at 50, both starting at y 47, below the number baseline at about 41.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        gridWidth = right - left;
        cellWidth = gridWidth / 7f;
        cellHeight = (int) (cellWidth * 0.7);
        gridHeight = (int) (cellHeight * 6);
        gridWidth = (int) (7 * cellWidth);
        textSize = (int) (cellWidth / 2.7f);
        textPaint.setTextSize(textSize);
        markerOffsetY = markerOffsetX = textSize / 4;
        redOffsetX = (int) (cellWidth / 2f - 5 - markerOffsetX);
        greenOffsetX = (int) (cellWidth / 2f + 5);
        greenOffsetY = redOffsetY = (int) (cellHeight / 1.7f + 6);
        textBaselineOffset = cellHeight / 1.7f;
    }

    /**
     * Width follows the parent but never exceeds the screen width; height uses the viewHeight
     * estimated in the constructor from the screen width, not the measured width, unless the
     * parent fixes it exactly or caps it lower.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        int height = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(screenWidth, widthSize);
        } else {
            width = screenWidth;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(viewHeight, heightSize);
        } else {
            height = viewHeight;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Selection happens on ACTION_DOWN, and returning true there keeps the following events
     * coming. On ACTION_UP a movement under 20 px each way is only logged, and the stored touch
     * point is reset to -1, the value that marks no pending touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                onClickPosition(touchDownX, touchDownY);
                return true;
            case MotionEvent.ACTION_UP:
                if (touchDownX != -1 && touchDownY != -1) {
                    float dx = event.getX() - touchDownX;
                    float dy = event.getY() - touchDownY;
                    if (Math.abs(dx) < 20 && Math.abs(dy) < 20) {
                        BreezeLog.d(StringDecoder.decode(17953), StringDecoder.decode(17954));
                    }
                }
                touchDownX = -1;
                touchDownY = -1;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set related marker type on a grid view item to indicate something.
     * <p/>
     */
    public void setDateType(final int position, final Date date, final int type, final boolean flag) {
        // The index from setDateType(Date) can be one off, since it counts whole days in UTC
        // milliseconds while cell dates follow the Calendar's zone, so the cell after and then the
        // one before are tried. If none matches, an error is logged and the flag still goes to the
        // last cell examined.
        DayViewInfo info = dayInfos.get(position);
        if (!Utils.isDatesEquals(info.date, date)) {
            // At the last index there is no next cell to try, so the call logs and returns without
            // marking anything.
            if (position >= (dayInfos.size() - 1)) {
                BreezeLog.e(StringDecoder.decode(17957), StringDecoder.decode(17958) + position + StringDecoder.decode(17959));
                return;
            }
            info = dayInfos.get(position + 1);
            if (!Utils.isDatesEquals(info.date, date)) {
                String msg = StringDecoder.decode(17960) + position;
                BreezeLog.e(StringDecoder.decode(17961), msg);
                if (position > 0) {
                    info = dayInfos.get(position - 1);
                }
                if (!Utils.isDatesEquals(info.date, date)) {
                    BreezeLog.e(StringDecoder.decode(17957), StringDecoder.decode(17962));
                }
            }
        }
        // Type 0 sets the red marker and type 1 the green one; any other type changes nothing, and
        // the view is not redrawn here.
        if (type == 0) {
            info.hasRedDot = flag;
        } else if (type == 1) {
            info.hasGreenDot = flag;
        }
    }

    public void setDateType(final Date date, final int type, final boolean flag) {
        if (date == null) return;
        long dateTime = date.getTime();
        long timestampOnFirstGridView = firstGridDate.getTime();
        // Rounds the grid start down to a whole multiple of a day in epoch milliseconds: a date 3
        // days and 5 hours after that point gives dayCount 3, while dates before it or 42 or more
        // days after are ignored.
        timestampOnFirstGridView = (timestampOnFirstGridView / dayMillis) * dayMillis;
        if (dateTime < timestampOnFirstGridView) return;
        int dayCount = (int) ((dateTime - timestampOnFirstGridView) / dayMillis);
        if (dayCount >= 42) return;
        setDateType(dayCount, date, type, flag);
    }

    /**
     * A null date is ignored unless forceCallback is set. Any previous selection is cleared; the
     * first cell whose date matches is selected, redrawn and reported to the listener. With no
     * match the view redraws with nothing selected, and selectedDay still refers to the cleared
     * cell.
     */
    public void selectByDate(Date date, boolean forceCallback) {
        if (date == null && !forceCallback) return;
        if (selectedDay != null) {
            selectedDay.selected = false;
        }
        for (int n = 0; n < dayInfos.size(); n++) {
            DayViewInfo info = dayInfos.get(n);
            if (Utils.isDatesEquals(date, info.date)) {
                info.selected = true;
                selectedDay = info;
                invalidate();
                if (dateSelectedListener != null) {
                    dateSelectedListener.onDateSelected(info);
                }
                return;
            }
        }
        invalidate();
    }
}
