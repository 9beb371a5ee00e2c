/*
 * Image view drawn clipped to a circle centred in the view with a radius of half its width.
 * onSizeChanged records the size that onDraw uses, and save/restore keeps the clip from reaching
 * later drawing on the canvas.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipPathCircleImage extends AppCompatImageView {

    private int height, width;

    private Path path = new Path();

    public ClipPathCircleImage(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        path.reset();
        // Example: a 100x60 view gives a circle at (50,30) with radius 50, so the top and bottom
        // of the circle fall outside the view.
        path.addCircle(width / 2, height / 2, width / 2, Path.Direction.CCW);
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }


}
