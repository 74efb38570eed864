/*
 * A ProgressBar that resizes the layers of its layered progress drawable itself before each draw.
 * The layer with id progress gets its right edge moved to match the filled fraction of the whole
 * drawable's width. The pattern layer is then inset one pixel inside that layer, or, when there is
 * no progress layer, sized by the same fraction on its own. Setting progress forces a redraw, so
 * the layers are recomputed from the new value.
 */
package com.renrevia.ButterflyGame.confix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.renrevia.ButterflyGame.R;

public class SuperProgressBar extends ProgressBar {
   
    /**
     * Does nothing unless the progress drawable is a LayerDrawable; the left edge and height of
     * each layer are kept and only the right edge moves.
     */
    public final void updateProgressDrawable() {
        Drawable progressDrawable = getProgressDrawable();
        if(progressDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
            // A max of zero or less gives a fraction of 0, which avoids dividing by zero; for
            // example progress 30 of max 120 gives 0.25.
            float progress = getMax() > 0? getProgress()/(float)getMax() : 0; 
            Drawable progressDrawableProgress = layerDrawable.findDrawableByLayerId(R.id.progress);
            // Measured on the whole layered drawable, so the fill is scaled against the full track
            // and not the layer's current size.
            int width = layerDrawable.getBounds().right - layerDrawable.getBounds().left;
            if(progressDrawableProgress != null) {
                Rect bounds = progressDrawableProgress.copyBounds();
                // Rounds to the nearest pixel: width 201 at 0.25 gives 50.25 + 0.5, so the right
                // edge is left + 50.
                bounds.right = bounds.left + (int)(width * progress + 0.5f);
                progressDrawableProgress.setBounds(bounds);
            }
            Drawable progressDrawablePattern = layerDrawable.findDrawableByLayerId(R.id.pattern);
            if(progressDrawablePattern != null) {
                if(progressDrawableProgress != null) {
                    // Pattern sits one pixel inside the progress layer on each side
                    Rect bounds = progressDrawableProgress.copyBounds();
                    // For example, progress bounds from 10 to 50 give pattern bounds from 11 to
                    // 49.
                    int left = bounds.left;
                    int right = bounds.right;
                    // A progress layer one pixel wide or less gives an empty pattern rather than an
                    // inverted one.
                    bounds.left = left +1<=right? left +1 : left;
                    bounds.right = right -1 >= bounds.left? right -1 : right;
                    progressDrawablePattern.setBounds(bounds);
                } else {
                    Rect bounds = progressDrawablePattern.copyBounds();
                    bounds.right = bounds.left + (int)(width * progress + 0.5f);
                    progressDrawablePattern.setBounds(bounds);
                }
            }
        } 
    }

   
    public SuperProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    
    public SuperProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    
    public SuperProgressBar(Context context) {
        super(context);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Bounds are set before the parent draws, so each frame shows the current progress.
        updateProgressDrawable();
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Forces onDraw, which is where the layer bounds are recalculated.
        invalidate();
    }
}
