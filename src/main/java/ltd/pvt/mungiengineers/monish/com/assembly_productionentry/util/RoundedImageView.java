/*
 * Clips an ImageView's drawing to the oval that fills its current bounds, so a square view shows a
 * circle; the path object is kept and rebuilt on every draw.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that draws its picture inside an oval.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused across draws, so it is emptied first; otherwise ovals from earlier
        // sizes would stay in the clip.
        clip.reset();
        clip.addOval(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
        // The clip must be set before the image is drawn so that only pixels inside the oval are
        // painted.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
