/*
 * Runs a whiteboard screen as an Activity whose views come from the WhiteBoardBinding built in
 * createBinding, and whose canvas is a CanvasView. setupListeners and initViews both read
 * getBinding(), so they depend on that binding being in place. setupListeners gives every toolbar
 * button its own WhiteBoardClickListener tagged with an integer code. initViews fills a color
 * palette grid and a layout-image grid, whose adapters report taps through WhiteBoardCallback
 * objects tagged 2 and 3. The public helpers act on the same binding: they set the stroke width
 * and the draw mode, restyle font choices, and save a bitmap as a JPEG and hand it to the media
 * scanner.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.ClAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.LayoutAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.model.ColorModel;
import com.ixvotro.lgtv.smartview.screenmirroring.model.LayoutModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.drawingviews.CanvasView;

import app.listeners.WhiteBoardClickListener;
import app.listeners.WhiteBoardDrawTask;
import app.listeners.ScanCallback;
import app.listeners.WhiteBoardCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

import drawing.DrawMode;

import app.device.rpc.ViewFinder;

import ui.binding.WhiteBoardBinding;
import ui.binding.BottomSheetBinding;

/**
 * Each click and adapter callback gets this activity and an integer code, so one listener class
 * can serve many buttons and reach back into the activity's views and helpers.
 */
public final class WhiteBoard extends BaseActivity<WhiteBoardBinding> {
    public final int defaultColor = Color.parseColor("#000000");
    public int penMode=1;
    /**
     * setBrushSize uses this as the tint for the brush icon, and the tint does not change with the
     * stroke size.
     */
    public final int brushColor = Color.parseColor("#000000");
    public static final int DEFAULT_TOOL = 0;
    public int toolType;
    public int strokeSize;
    public int fontIndex;
    /**
     * initViews appends 48 entries here on each call, with no clear first, so calling it more than
     * once would make the palette grow.
     */
    public final ArrayList<ColorModel>  colorModels=new ArrayList<>();
    /**
     * initViews appends 8 drawable resource ids here, in the same way as colorModels.
     */
    public final ArrayList<LayoutModel> layoutModels=new ArrayList<>();
    @Override
    public final void setupListeners() {
        // The codes 0 to 16 are each given to exactly one button in this method, 17 listeners in
        // all. Codes 1 to 7 go to the shape, pen, share, brush, layout and back buttons further
        // down, so the codes do not follow the order of the buttons.
        getBinding().vsmallDaxio.setOnClickListener(new WhiteBoardClickListener(this,0));

        getBinding().medDaxio.setOnClickListener(new WhiteBoardClickListener(this,8));

        getBinding().larDaxio.setOnClickListener(new WhiteBoardClickListener(this, 9));

        getBinding().wbDownload.setOnClickListener(new WhiteBoardClickListener(this,10));

        getBinding().wbUndo.setOnClickListener(new WhiteBoardClickListener(this,11));
        getBinding().wbRedo.setOnClickListener(new WhiteBoardClickListener(this, 12));
        getBinding().wbDelete.setOnClickListener(new WhiteBoardClickListener(this, 13));

        getBinding().wbText.setOnClickListener(new WhiteBoardClickListener(this, 14));

        getBinding().wbDrawline.setOnClickListener(new WhiteBoardClickListener(this, 15));
        getBinding().wbEraser.setOnClickListener(new WhiteBoardClickListener(this, 16));
        getBinding().wbRectangle.setOnClickListener(new WhiteBoardClickListener(this, 1));
        getBinding().wbOval.setOnClickListener(new WhiteBoardClickListener(this, 2));
        getBinding().wbpen.setOnClickListener(new WhiteBoardClickListener(this, 3));

        getBinding().wbShare.setOnClickListener(new WhiteBoardClickListener(this, 4));
        // Both picker panels are passed to AppExtKt.invisible once the listeners are set, so the
        // palette and layout grids start out not shown.
        AppExtKt.invisible(getBinding().showRV);
        AppExtKt.invisible(getBinding().showLayout);

        getBinding().brush.setOnClickListener(new WhiteBoardClickListener(this, 5));

        getBinding().wbLayout.setOnClickListener(new WhiteBoardClickListener(this, 6));
        getBinding().onback.setOnClickListener(new WhiteBoardClickListener(this, 7));
    }

    @Override
    public final void initViews() {
        getBinding().wbCanvas.setBaseColor(android.R.color.white);

        // Eight columns over the 48 palette colors below gives a grid of exactly 6 full rows.
        getBinding().clrecycleview.setLayoutManager(new GridLayoutManager(this, 8));

        colorModels.add(new ColorModel(Color.parseColor("#8b0101")));
        colorModels.add(new ColorModel(Color.parseColor("#a52b2a")));
        colorModels.add(new ColorModel(Color.parseColor("#fed700")));
        colorModels.add(new ColorModel(Color.parseColor("#006401")));
        colorModels.add(new ColorModel(Color.parseColor("#4b0081")));
        colorModels.add(new ColorModel(Color.parseColor("#19196f")));
        colorModels.add(new ColorModel(Color.parseColor("#81007f")));
        colorModels.add(new ColorModel(Color.parseColor("#000000")));
        colorModels.add(new ColorModel(Color.parseColor("#b22222")));
        colorModels.add(new ColorModel(Color.parseColor("#d3691f")));
        colorModels.add(new ColorModel(Color.parseColor("#ffff00")));
        colorModels.add(new ColorModel(Color.parseColor("#008001")));
        colorModels.add(new ColorModel(Color.parseColor("#778898")));
        colorModels.add(new ColorModel(Color.parseColor("#0000FE")));
        colorModels.add(new ColorModel(Color.parseColor("#9400D4")));
        colorModels.add(new ColorModel(Color.parseColor("#808080")));
        colorModels.add(new ColorModel(Color.parseColor("#FE0000")));
        colorModels.add(new ColorModel(Color.parseColor("#FF8B00")));
        colorModels.add(new ColorModel(Color.parseColor("#FFE4B5")));
        colorModels.add(new ColorModel(Color.parseColor("#8EBC8E")));
        colorModels.add(new ColorModel(Color.parseColor("#48D0CC")));
        colorModels.add(new ColorModel(Color.parseColor("#4169E2")));
        colorModels.add(new ColorModel(Color.parseColor("#DA70D5")));
        colorModels.add(new ColorModel(Color.parseColor("#C0C0C0")));
        colorModels.add(new ColorModel(Color.parseColor("#FE4401")));
        colorModels.add(new ColorModel(Color.parseColor("#FEA500")));
        colorModels.add(new ColorModel(Color.parseColor("#FEFACD")));
        colorModels.add(new ColorModel(Color.parseColor("#ADFF30")));
        colorModels.add(new ColorModel(Color.parseColor("#3FE0D0")));
        colorModels.add(new ColorModel(Color.parseColor("#1E90FF")));
        colorModels.add(new ColorModel(Color.parseColor("#FE69B3")));
        colorModels.add(new ColorModel(Color.parseColor("#D3D3D3")));
        colorModels.add(new ColorModel(Color.parseColor("#CD5D5C")));
        colorModels.add(new ColorModel(Color.parseColor("#F5DEB4")));
        colorModels.add(new ColorModel(Color.parseColor("#FFFEDF")));
        colorModels.add(new ColorModel(Color.parseColor("#00FF7F")));
        colorModels.add(new ColorModel(Color.parseColor("#B0DFE5")));
        colorModels.add(new ColorModel(Color.parseColor("#87CEEA")));
        colorModels.add(new ColorModel(Color.parseColor("#FFC0CB")));
        colorModels.add(new ColorModel(Color.parseColor("#FEFAF9")));
        colorModels.add(new ColorModel(Color.parseColor("#DC7092")));
        colorModels.add(new ColorModel(Color.parseColor("#BB8F8E")));
        colorModels.add(new ColorModel(Color.parseColor("#FFF8DC")));
        colorModels.add(new ColorModel(Color.parseColor("#32CD33")));
        colorModels.add(new ColorModel(Color.parseColor("#E0FFFF")));
        colorModels.add(new ColorModel(Color.parseColor("#ADD9E6")));
        colorModels.add(new ColorModel(Color.parseColor("#FFE4E1")));
        colorModels.add(new ColorModel(Color.parseColor("#FFFFFF")));

        // The palette adapter reports a tapped color through callback code 2, and the layout
        // adapter below uses code 3. Those two codes are how the callback tells the two grids
        // apart.
        ClAdapter adapter=new ClAdapter(colorModels,new WhiteBoardCallback(this,2));
        getBinding().clrecycleview.setAdapter(adapter);
        // This sets the starting stroke width to 10, and the line after it marks vsmallDaxio with
        // its alternate drawable as the starting choice.
        setBrushSize(10);
        AppExtKt.loadImageRes(getBinding().vsmallDaxio, R.drawable.icon_daxiao1_xuan);
        // Three columns over the 8 layout images gives two full rows and a third row holding 2
        // images.
        getBinding().clLayoutRecycleview.setLayoutManager(new GridLayoutManager(this, 3));

        layoutModels.add(new LayoutModel(R.drawable.basketball));
        layoutModels.add(new LayoutModel(R.drawable.football));
        layoutModels.add(new LayoutModel(R.drawable.abc));
        layoutModels.add(new LayoutModel(R.drawable.rugby));
        layoutModels.add(new LayoutModel(R.drawable.volleyball));
        layoutModels.add(new LayoutModel(R.drawable.tennis));
        layoutModels.add(new LayoutModel(R.drawable.abc1));
        layoutModels.add(new LayoutModel(R.drawable.running));
        LayoutAdapter layoutAdapter=new LayoutAdapter(layoutModels,new WhiteBoardCallback(this,3));
        getBinding().clLayoutRecycleview.setAdapter(layoutAdapter);


    }

    @Override
    public final void setupObservers() {

    }
    /**
     * The float goes straight to the canvas as its paint stroke width. The brush icon's color
     * filter is set to the fixed brushColor each time, whatever the size.
     */
    public final void setBrushSize(float size) {
        getBinding().wbCanvas.setPaintStrokeWidth(size);
        getBinding().brush.setColorFilter(brushColor);
    }
    @Override
    public final WhiteBoardBinding createBinding(){
        // The layout is inflated with no parent and attachToRoot false, so the root keeps its own
        // layout params and is not attached anywhere here. It is cast to LinearLayout at the
        // return below, so a different root type in the layout would throw ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_white_board, null, false);
        ImageView bgImage = (ImageView) requireView(root, R.id.bgImage);
        ImageView brush = (ImageView) requireView(root, R.id.brush);
        // btsMenu is only checked for presence. It is not passed into the binding, but a layout
        // without it still fails here.
        requireView(root, R.id.btsMenu);
        RecyclerView clLayoutRecycleview = (RecyclerView) requireView(root, R.id.clLayoutRecycleview);
        RecyclerView clrecycleview = (RecyclerView) requireView(root, R.id.clrecycleview);
        ImageView larDaxio = (ImageView) requireView(root, R.id.larDaxio);
        LinearLayout llBottom = (LinearLayout) requireView(root, R.id.llBottom);
        LinearLayout llLeft = (LinearLayout) requireView(root, R.id.llLeft);
        LinearLayout llRight = (LinearLayout) requireView(root, R.id.llRight);
        FrameLayout llView = (FrameLayout) requireView(root, R.id.llView);
        ImageView medDaxio = (ImageView) requireView(root, R.id.medDaxio);
        ImageView onback = (ImageView) requireView(root, R.id.onback);
        LinearLayout showLayout = (LinearLayout) requireView(root, R.id.showLayout);
        LinearLayout showRV = (LinearLayout) requireView(root, R.id.showRV);
        ImageView vsmallDaxio = (ImageView) requireView(root, R.id.vsmallDaxio);
        CanvasView wbCanvas = (CanvasView) requireView(root, R.id.wbCanvas);
        ImageView wbDelete = (ImageView) requireView(root, R.id.wbDelete);
        ImageView wbDownload = (ImageView) requireView(root, R.id.wbDownload);
        ImageView wbDrawline = (ImageView) requireView(root, R.id.wbDrawline);
        ImageView wbEraser = (ImageView) requireView(root, R.id.wbEraser);
        ImageView wbLayout = (ImageView) requireView(root, R.id.wbLayout);
        ImageView wbOval = (ImageView) requireView(root, R.id.wbOval);
        ImageView wbRectangle = (ImageView) requireView(root, R.id.wbRectangle);
        ImageView wbRedo = (ImageView) requireView(root, R.id.wbRedo);
        ImageView wbShare = (ImageView) requireView(root, R.id.wbShare);
        ImageView wbText = (ImageView) requireView(root, R.id.wbText);
        ImageView wbUndo = (ImageView) requireView(root, R.id.wbUndo);
        ImageView wbpen = (ImageView) requireView(root, R.id.wbpen);
        // The constructor arguments are positional, so their order must match the
        // WhiteBoardBinding constructor exactly. Because many of them share the type ImageView, a
        // swap would still compile and would bind the wrong view.
        return new WhiteBoardBinding((LinearLayout) root, bgImage, brush, clLayoutRecycleview, clrecycleview,
                larDaxio, llBottom, llLeft, llRight, llView, medDaxio, onback, showLayout, showRV,
                vsmallDaxio, wbCanvas, wbDelete, wbDownload, wbDrawline, wbEraser, wbLayout, wbOval,
                wbRectangle, wbRedo, wbShare, wbText, wbUndo, wbpen);
    }

    // Finds a child view that the layout must contain, failing with its resource name when absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // getResourceName gives the full package:type/entry form, which names the missing view
            // in the message. It throws Resources.NotFoundException if the id itself is unknown.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public final void applyFontStyles(MaterialCardView txtbutton, TextView txtView, BottomSheetBinding bottomSheetBinding) {
        // Every font choice is first reset to a white card with black text, and only then is the
        // chosen card given appColor with white text. Because of this order, the chosen one ends
        // up highlighted even when it is one of the five reset here.
        AppExtKt.setCardColor(bottomSheetBinding.defultBtn, this, R.color.white);

        AppExtKt.setCardColor(bottomSheetBinding.defultBold, this, R.color.white);

        AppExtKt.setCardColor(bottomSheetBinding.sansSarif, this, R.color.white);

        AppExtKt.setCardColor(bottomSheetBinding.sarifBtn, this, R.color.white);

        AppExtKt.setCardColor(bottomSheetBinding.MonospaceBtn, this, R.color.white);

        AppExtKt.setTextColorWithActivity(bottomSheetBinding.defultTxt, this, R.color.black);
        AppExtKt.setTextColorWithActivity(bottomSheetBinding.defultBoldTxt, this, R.color.black);

        AppExtKt.setTextColorWithActivity(bottomSheetBinding.sansarifTxt, this, R.color.black);

        AppExtKt.setTextColorWithActivity(bottomSheetBinding.sarifTxt, this, R.color.black);
        AppExtKt.setTextColorWithActivity(bottomSheetBinding.monoTxt, this, R.color.black);
        AppExtKt.setCardColor(txtbutton, this, R.color.appColor);
        AppExtKt.setTextColorWithActivity(txtView, this, R.color.white);

    }
    public final void saveBitmap(Bitmap bitmap,WhiteBoardCallback callback) {
        // Files go into a folder named after the app string, under the shared public Pictures
        // directory. mkdirs is a no-op when the folder already exists.
        String tempFileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File directory = new File(tempFileDirectory + "/" + getString(R.string.app_name));
        directory.mkdirs();
        // The millisecond timestamp keeps each file name distinct across saves. Two saves in the
        // same millisecond would use the same name, and the exists check below deletes the older
        // file before writing.
        File imageFile = new File(directory, "Mirror-" + System.currentTimeMillis() + ".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // Try-with-resources closes the stream even if compress throws. The JPEG quality of 90
        // trades a little fidelity for a smaller file.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // runOnUiThread runs the task at once if the caller is on the main thread, or posts it
        // there otherwise. So this task may finish before or after the scan below is requested.
        runOnUiThread(new WhiteBoardDrawTask(this, 2));
        String imagePath = imageFile.toString();
        // A null MIME array lets the scanner infer the type from the .jpg extension. ScanCallback
        // receives both the file and the caller's callback once the scan completes.
        MediaScannerConnection.scanFile(this, new String[]{imagePath}, null, new ScanCallback(imageFile,callback));
    }

    public final void setDrawMode() {
        // This only switches the canvas mode and leaves the stroke width and color as they were
        // set before.
        getBinding().wbCanvas.setMode(DrawMode.DRAW);
    }

}
