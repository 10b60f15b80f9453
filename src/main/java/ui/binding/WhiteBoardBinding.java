/*
 * Holds the whiteboard screen's views and exposes some of them under several field names at once.
 * The constructor takes only the primary views and fills each alias by chained assignment. Every
 * alias is therefore the same object reference as its primary, not a copy or a second view.
 * getRoot returns the LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvotro.lgtv.smartview.screenmirroring.views.drawingviews.CanvasView;

/**
 * Binding of activity_white_board. The handlers reach some views under second names: the drawing
 * view as canvasView, drawView and paintView, the colour icon as colorIcon and colorPreview, the
 * board (bars, template and drawing) as canvas, the template image as imageView and the palette
 * panel as toolHint.
 */
public final class WhiteBoardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView bgImage, imageView;
    public final ImageView brush, colorIcon, colorPreview;
    public final RecyclerView clLayoutRecycleview;
    public final RecyclerView clrecycleview;
    public final ImageView larDaxio;
    public final LinearLayout llBottom;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final FrameLayout llView, canvas;
    public final ImageView medDaxio;
    public final ImageView onback;
    public final LinearLayout showLayout;
    public final LinearLayout showRV, toolHint;
    public final ImageView vsmallDaxio;
    /**
     * All four names compare equal with ==, so any change made through paintView, drawView or
     * canvasView is seen through wbCanvas.
     */
    public final CanvasView wbCanvas, canvasView, drawView, paintView;
    public final ImageView wbDelete, wbDownload, wbDrawline, wbEraser, wbLayout, wbOval, wbRectangle, wbRedo, wbShare, wbText, wbUndo, wbpen;

    /**
     * Takes twenty-eight arguments, many of them ImageViews in a row, and the aliases are not
     * among them. A swapped pair such as wbUndo and wbRedo compiles but binds the wrong buttons.
     */
    public WhiteBoardBinding(LinearLayout rootView, ImageView bgImage, ImageView brush, RecyclerView clLayoutRecycleview,
                             RecyclerView clrecycleview, ImageView larDaxio, LinearLayout llBottom, LinearLayout llLeft,
                             LinearLayout llRight, FrameLayout llView, ImageView medDaxio, ImageView onback,
                             LinearLayout showLayout, LinearLayout showRV, ImageView vsmallDaxio, CanvasView wbCanvas,
                             ImageView wbDelete, ImageView wbDownload, ImageView wbDrawline, ImageView wbEraser,
                             ImageView wbLayout, ImageView wbOval, ImageView wbRectangle, ImageView wbRedo,
                             ImageView wbShare, ImageView wbText, ImageView wbUndo, ImageView wbpen) {
        this.rootView = rootView;
        // imageView is bgImage itself, so an image set through imageView is the one bgImage shows.
        this.bgImage = this.imageView = bgImage;
        // One ImageView gets three names, so tinting colorPreview also tints brush and colorIcon.
        this.brush = this.colorIcon = this.colorPreview = brush;
        this.clLayoutRecycleview = clLayoutRecycleview;
        this.clrecycleview = clrecycleview;
        this.larDaxio = larDaxio;
        this.llBottom = llBottom;
        this.llLeft = llLeft;
        this.llRight = llRight;
        // canvas and llView are one FrameLayout, so hiding canvas hides llView too.
        this.llView = this.canvas = llView;
        this.medDaxio = medDaxio;
        this.onback = onback;
        this.showLayout = showLayout;
        // toolHint is showRV itself, so toggling the palette panel through either name affects the
        // other.
        this.showRV = this.toolHint = showRV;
        this.vsmallDaxio = vsmallDaxio;
        this.wbCanvas = this.canvasView = this.drawView = this.paintView = wbCanvas;
        this.wbDelete = wbDelete;
        this.wbDownload = wbDownload;
        this.wbDrawline = wbDrawline;
        this.wbEraser = wbEraser;
        this.wbLayout = wbLayout;
        this.wbOval = wbOval;
        this.wbRectangle = wbRectangle;
        this.wbRedo = wbRedo;
        this.wbShare = wbShare;
        this.wbText = wbText;
        this.wbUndo = wbUndo;
        this.wbpen = wbpen;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
