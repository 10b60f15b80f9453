/*
 * Runnable that works on the whiteboard's tool bars and canvas. Kinds 0 and 1 hide the bottom,
 * left and right bars, turn on the canvas drawing cache and hand the cached bitmap to saveBitmap
 * with a WhiteBoardCallback. Kind 0 passes callback kind 1 and kind 1 passes kind 0. Every other
 * kind makes the three bars visible again.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;

import ui.binding.WhiteBoardBinding;

public final class WhiteBoardDrawTask implements Runnable {
    // 0 and 1: hide the tool bars and save the canvas, other: show the tool bars again
    public final int action;
    public final WhiteBoard board;

    /**
     * The action is stored unchecked; any value other than 0 or 1, such as 2, takes the branch
     * that shows the bars.
     */
    public WhiteBoardDrawTask(WhiteBoard whiteBoard, int action) {
        this.action = action;
        this.board = whiteBoard;
    }

    @Override
    public final void run() {
        int action = this.action;
        WhiteBoard whiteBoard = this.board;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                View llBottom = ((WhiteBoardBinding) whiteBoard.getBinding()).llBottom;
                Intrinsics.checkNotNullExpressionValue(llBottom, "binding.llBottom");
                // INVISIBLE, unlike GONE, keeps each bar's layout space, so the views around them
                // are not laid out into that space.
                llBottom.setVisibility(View.INVISIBLE);
                View llLeft = ((WhiteBoardBinding) whiteBoard.getBinding()).llLeft;
                Intrinsics.checkNotNullExpressionValue(llLeft, "binding.llLeft");
                llLeft.setVisibility(View.INVISIBLE);
                View llRight = ((WhiteBoardBinding) whiteBoard.getBinding()).llRight;
                Intrinsics.checkNotNullExpressionValue(llRight, "binding.llRight");
                llRight.setVisibility(View.INVISIBLE);
                ((WhiteBoardBinding) whiteBoard.getBinding()).canvas.setDrawingCacheEnabled(true);
                Bitmap drawingCache = ((WhiteBoardBinding) whiteBoard.getBinding()).canvas.getDrawingCache();
                Intrinsics.checkNotNullExpressionValue(drawingCache, "bitmap");
                // The callback kind is the opposite one: this task's kind 0 builds
                // WhiteBoardCallback kind 1.
                whiteBoard.saveBitmap(drawingCache, new WhiteBoardCallback(whiteBoard, 1));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                View llBottom = ((WhiteBoardBinding) whiteBoard.getBinding()).llBottom;
                Intrinsics.checkNotNullExpressionValue(llBottom, "binding.llBottom");
                llBottom.setVisibility(View.INVISIBLE);
                View llLeft = ((WhiteBoardBinding) whiteBoard.getBinding()).llLeft;
                Intrinsics.checkNotNullExpressionValue(llLeft, "binding.llLeft");
                llLeft.setVisibility(View.INVISIBLE);
                View llRight = ((WhiteBoardBinding) whiteBoard.getBinding()).llRight;
                Intrinsics.checkNotNullExpressionValue(llRight, "binding.llRight");
                llRight.setVisibility(View.INVISIBLE);
                ((WhiteBoardBinding) whiteBoard.getBinding()).canvas.setDrawingCacheEnabled(true);
                Bitmap drawingCache = ((WhiteBoardBinding) whiteBoard.getBinding()).canvas.getDrawingCache();
                Intrinsics.checkNotNullExpressionValue(drawingCache, "bitmap");
                // Apart from this callback kind (0 instead of 1), case 1 runs the same steps as
                // case 0.
                whiteBoard.saveBitmap(drawingCache, new WhiteBoardCallback(whiteBoard, 0));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                View llBottom = ((WhiteBoardBinding) whiteBoard.getBinding()).llBottom;
                Intrinsics.checkNotNullExpressionValue(llBottom, "binding.llBottom");
                // Only visibility is restored here; the drawing cache enabled by the other kinds
                // is left as it is.
                llBottom.setVisibility(View.VISIBLE);
                View llLeft = ((WhiteBoardBinding) whiteBoard.getBinding()).llLeft;
                Intrinsics.checkNotNullExpressionValue(llLeft, "binding.llLeft");
                llLeft.setVisibility(View.VISIBLE);
                View llRight = ((WhiteBoardBinding) whiteBoard.getBinding()).llRight;
                Intrinsics.checkNotNullExpressionValue(llRight, "binding.llRight");
                llRight.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
