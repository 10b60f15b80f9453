/*
 * Records touches as drawable entries and repaints all live entries over a solid background on
 * every frame. onTouchEvent turns a down, its moves and its up into one entry, or a lift in text
 * mode into a text entry, through addEntry. onDraw then walks the live part of history and draws
 * each entry by its tool. The setters change the shared paint and settings that the next entry
 * copies.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.drawingviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import drawing.DrawMode;
import drawing.DrawingTool;

/**
 * The whiteboard's drawing surface. Every stroke, shape or text is one history entry; entries
 * before historyIndex are drawn, so undo and redo only move historyIndex. Entry 0 is the blank
 * board, which undo never removes.
 */
public class CanvasView extends View {
    /**
     * May hold undone entries beyond historyIndex until the next addEntry trims them.
     */
    public final List<Entry> history = new ArrayList<>();
    /**
     * The constructor sets this to 1 and addEntry sets it to the list size; onDraw also stops at
     * the list size.
     */
    public int historyIndex;
    /**
     * Fills the whole view at the start of each onDraw, behind every entry.
     */
    private int baseColor = Color.WHITE;
    private DrawMode mode = DrawMode.DRAW;
    private DrawingTool drawer = DrawingTool.PEN;
    /**
     * The live pen; each entry takes its own copy, so later colour or width changes leave drawn
     * items as they were.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Typeface fontFamily = Typeface.DEFAULT;
    private float fontSize = 32f;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10f);
        // Entry 0 sits at (0, 0) with no tool and no text; onDraw starts at index 1 and never
        // draws it.
        history.add(new Entry(null, paint, 0, 0));
        historyIndex = 1;
    }

    /** One drawn item: the tool (null for text), its paint, and its points. */
    public static final class Entry {
        final DrawingTool tool;
        final Paint paint;
        /**
         * Grows by lineTo on every move or lift; freehand tools draw it.
         */
        final Path path = new Path();
        final float startX, startY;
        /**
         * Updated by each ACTION_MOVE and ACTION_UP; lines, rectangles and ellipses span from
         * start to end.
         */
        float endX, endY;
        public String text;

        Entry(DrawingTool tool, Paint paint, float x, float y) {
            this.tool = tool;
            // Copied so the entry keeps the paint as it was when the entry was made.
            this.paint = new Paint(paint);
            this.startX = this.endX = x;
            this.startY = this.endY = y;
            path.moveTo(x, y);
        }
    }

    public void setBaseColor(int color) {
        baseColor = color;
        // Redraws at once because the background is not stored in any entry; the paint setters
        // need no redraw, as existing entries keep their own copies.
        invalidate();
    }

    public void setMode(DrawMode mode) {
        this.mode = mode;
    }

    public void setDrawer(DrawingTool drawer) {
        this.drawer = drawer;
    }

    public int getPaintStrokeColor() {
        return paint.getColor();
    }

    public void setPaintStrokeColor(int color) {
        paint.setColor(color);
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFontFamily(Typeface typeface) {
        fontFamily = typeface;
    }

    public void setFontSize(float size) {
        fontSize = size;
    }

    // A new item drops the undone entries after historyIndex, as redo can no longer reach them.
    private Entry addEntry(DrawingTool tool, Paint entryPaint, float x, float y) {
        // Example: with five entries and historyIndex 3 after two undos, the last two are removed,
        // the new entry lands at index 3 and historyIndex becomes 4.
        while (history.size() > historyIndex) {
            history.remove(history.size() - 1);
        }
        Entry entry = new Entry(tool, entryPaint, x, y);
        history.add(entry);
        historyIndex = history.size();
        return entry;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In text mode every touch is consumed so the lift arrives, and an empty text adds
        // nothing.
        if (mode == DrawMode.TEXT) {
            // The text is placed where the finger lifts, in the stroke colour and chosen font.
            if (event.getAction() == MotionEvent.ACTION_UP && text.length() != 0) {
                // A copy of the stroke paint switched to fill, so the glyphs are solid.
                Paint textPaint = new Paint(paint);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontFamily);
                textPaint.setTextSize(fontSize);
                addEntry(null, textPaint, x, y).text = text;
                invalidate();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                addEntry(drawer, paint, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Moves and the lift extend the newest live entry, the one the last ACTION_DOWN
                // added.
                Entry entry = history.get(historyIndex - 1);
                entry.endX = x;
                entry.endY = y;
                entry.path.lineTo(x, y);
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are not handled and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(baseColor);
        // Bounded by both historyIndex and the list size, and starting at 1 so the blank entry is
        // skipped.
        for (int i = 1; i < historyIndex && i < history.size(); i++) {
            Entry e = history.get(i);
            if (e.text != null) {
                // The start point is the baseline origin of the text, where the finger lifted.
                canvas.drawText(e.text, e.startX, e.startY, e.paint);
            } else if (e.tool == DrawingTool.LINE) {
                canvas.drawLine(e.startX, e.startY, e.endX, e.endY, e.paint);
            } else if (e.tool == DrawingTool.RECTANGLE) {
                // min and max put the corners in order, so a drag from (100, 200) up to (40, 50)
                // draws the rectangle from (40, 50) to (100, 200).
                canvas.drawRect(Math.min(e.startX, e.endX), Math.min(e.startY, e.endY), Math.max(e.startX, e.endX), Math.max(e.startY, e.endY), e.paint);
            } else if (e.tool == DrawingTool.ELLIPSE) {
                canvas.drawOval(new RectF(Math.min(e.startX, e.endX), Math.min(e.startY, e.endY), Math.max(e.startX, e.endX), Math.max(e.startY, e.endY)), e.paint);
            } else {
                // PEN, and any tool without a case of its own, draws the recorded path.
                canvas.drawPath(e.path, e.paint);
            }
        }
    }
}
