/*
 * Image view that decodes a drawable resource at reduced size to save memory. Styled attributes
 * give the resource id, a maximum width and height, and whether to keep full ARGB_8888 colour. The
 * target size is the screen size capped by those limits. setImg first reads only the image bounds,
 * then calculateInSampleSize picks a power-of-two subsampling rate, and a second decode with that
 * rate becomes the view's bitmap.
 */
package com.ellaria.guard.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.ellaria.guard.common.R;
import com.blankj.utilcode.util.ScreenUtils;

public class LimitBitmapSizeImageView extends AppCompatImageView {

    private static String TAG = LimitBitmapSizeImageView.class.getSimpleName();

    /**
     * Default limits, used when the layout omits img_max_width or img_max_height.
     */
    private static int BITMAP_MAX_WIDTH = 360;
    private static int BITMAP_MAX_HEIGHT = 640;
    @DrawableRes
    private int mImageResourceId;
    private int mBitmapMaxWidth;
    private int mBitmapMaxHeight;
    private boolean mConfigUseRgb8888;

    public LimitBitmapSizeImageView(Context context) {
        super(context);
        initImageView(context, null);
    }

    public LimitBitmapSizeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initImageView(context, attrs);
    }

    public LimitBitmapSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageView(context, attrs);
    }

    /**
     *
     * 给制定大小计算inSampleSize
     * @param options
     */
    private int calculateInSampleSize(Context context, BitmapFactory.Options options) {
        // The target is the screen size, each side capped at its configured maximum.
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        if (screenWidth >= mBitmapMaxWidth) {
            screenWidth = mBitmapMaxWidth;
        }
        if (screenHeight >= mBitmapMaxHeight) {
            screenHeight = mBitmapMaxHeight;
        }

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within the target in both sides keep a rate of 1, which decodes them at
        // full size.
        if (height > screenHeight || width > screenWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Doubling happens only while both sides at the doubled rate still reach the target.
            // For example, a 1440x2560 image on a 1080x1920 screen with limits 360x640 gives
            // target 360x640: 720 and 1280 pass, giving 2; 360 and 640 pass, giving 4; then 180
            // fails, so 4 decodes to 360x640.
            while ((halfHeight / inSampleSize) >= screenHeight && (halfWidth / inSampleSize) >= screenWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private void initImageView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitBitmapSizeImageView, 0, 0);
            this.mImageResourceId = typedArray
                    .getResourceId(R.styleable.LimitBitmapSizeImageView_img_src, -1);
            this.mBitmapMaxWidth = typedArray
                    .getInteger(R.styleable.LimitBitmapSizeImageView_img_max_width, BITMAP_MAX_WIDTH);
            this.mBitmapMaxHeight = typedArray
                    .getInteger(R.styleable.LimitBitmapSizeImageView_img_max_height, BITMAP_MAX_HEIGHT);
            this.mConfigUseRgb8888 = typedArray
                    .getBoolean(R.styleable.LimitBitmapSizeImageView_img_use_rgb8888, false);
            typedArray.recycle();
        }
        setImg(context);
    }

    private void setImg(Context context) {
        try {
            //根据资源计算宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel with no alpha, half of ARGB_8888's 4.
            options.inPreferredConfig = mConfigUseRgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            //不按照drawable密度缩放
            options.inScaled = false;
            //只请求原始宽高参数，不放入内存
            options.inJustDecodeBounds = true;

            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns
            // no bitmap.
            BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options);
            options.inSampleSize = calculateInSampleSize(context, options);
            options.inJustDecodeBounds = false;
            // Second pass uses the computed rate and the chosen pixel config to produce the bitmap
            // that is shown.
            setImageBitmap(BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options));
        }catch (Throwable e){

            // Any decoding failure is only printed, and the view keeps whatever image it had
            // before.
            e.printStackTrace();
        }
    }
}
