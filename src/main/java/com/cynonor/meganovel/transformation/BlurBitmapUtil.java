/*
 * Scales a bitmap to a given size and blurs the scaled copy with RenderScript's built-in Gaussian
 * blur, returning a new bitmap. Callers share one lazily created instance. Each call builds its
 * own RenderScript context, script and buffers and destroys them before returning, so no native
 * state is kept between calls.
 */
package com.cynonor.meganovel.transformation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    public  static  BlurBitmapUtil instance = null;

    /**
     * Creates the instance on first use, checking again inside the class lock so that two first
     * calls racing past the outer check don't each build one.
     */
    public static  BlurBitmapUtil getInstance (){
        if(instance == null){
            synchronized (BlurBitmapUtil.class){
                if(instance == null){
                    instance = new BlurBitmapUtil();
                    return instance ;
                }
            }
        }
        return instance;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context , Bitmap bitmap ,float radius , int  width , int height){
        Bitmap  scaled_bitmap = Bitmap.createScaledBitmap(bitmap,width ,height ,false);
        // The output is a separate copy of the scaled bitmap, so the blur reads from one pixel
        // buffer and writes to another.
        Bitmap output_bitmap  = Bitmap.createBitmap(scaled_bitmap);

        RenderScript render_script = RenderScript.create(context);
        ScriptIntrinsicBlur script_blur = ScriptIntrinsicBlur.create(render_script, Element.U8_4(render_script));
        Allocation input_allocation = Allocation.createFromBitmap(render_script, scaled_bitmap);
        Allocation output_allocation = Allocation.createFromBitmap(render_script ,output_bitmap);

        // ScriptIntrinsicBlur only accepts radii above 0 and up to 25, so values outside that
        // range make this call throw.
        script_blur.setRadius(radius);
        script_blur.setInput(input_allocation);
        script_blur.forEach(output_allocation);
        // The result is copied back into output_bitmap before the allocations are destroyed,
        // because they hold the only blurred pixels.
        output_allocation.copyTo(output_bitmap);
        input_allocation.destroy();
        output_allocation.destroy();
        script_blur.destroy();
        render_script.destroy();

        return  output_bitmap;
    }
}
