/*
 * Loads bitmaps by file name, keeps them in a static weak-keyed cache, and can set the result on
 * an ImageView. loadBitmap serves a cached bitmap or calls decodeBitmap. decodeBitmap tries an app
 * drawable resource first, then an asset under igaworks/adpopcorn/res, then a class-path resource
 * under com/igaworks/adpopcorn/res. On OutOfMemoryError the cache is emptied and null is returned.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * 이미지 로드
 *
 */
public abstract class ImageLoader
{
    /**
     * Keyed by image file name. A WeakHashMap holds its keys weakly, so an entry can vanish once
     * nothing else references the name string; after that the image is decoded again.
     */
    private static WeakHashMap bitmapCache = new WeakHashMap();


    public static Bitmap loadBitmap(Context context, String imageFileName, ImageView imageView, boolean isImageBackground)
    {
        Bitmap bitmap = null;

        try {
            // image cache 체크.
            if (bitmapCache != null && bitmapCache.containsKey(imageFileName))
            {
                bitmap = (Bitmap)bitmapCache.get(imageFileName);
            }
            else
            {
                bitmap = decodeBitmap(context, imageFileName);
                if (bitmap != null)
                {
                    // Re-creates the cache if the field was ever null.
                    if (bitmapCache == null)
                    {
                        bitmapCache = new WeakHashMap();
                    }
                    bitmapCache.put(imageFileName, bitmap);
                }
            }

            if (bitmap != null && imageView != null)
            {
                // true sets the bitmap as the view's background drawable; false sets it as the
                // view's image content.
                if (isImageBackground)
                {
                    imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                }
                else
                {
                    imageView.setImageBitmap(bitmap);
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            try {
                // Drop the first cached bitmap, then the whole cache. None is recycled: an
                // ImageView may still show it, and the collector frees it once no view does.
                Iterator itr = bitmapCache.keySet().iterator();
                if(itr != null && itr.hasNext()) {
                    String imgName = (String)itr.next();
                    Bitmap img =  (Bitmap)bitmapCache.get(imgName);
                    if(img != null) {
                        bitmapCache.remove(imgName);
                    }
                }
                bitmapCache.clear();
                System.gc();
            }
            catch (Exception e2) {
                System.gc();
            }
            return null;
        }
        catch (Exception e) {

        }

        // Any other exception is swallowed, so the result may be a bitmap that was never applied
        // to the view, or null.
        return bitmap;
    }

    public static Bitmap decodeBitmap(Context context, String imageFileName)
    {
        if (imageFileName != null && !imageFileName.equals(""))
        {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and keeps no alpha
            // channel, so a 100x100 image takes 20,000 bytes. An inSampleSize of 1 decodes at full
            // size.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;

            try {
                String resourceName = imageFileName;
                // The drawable lookup needs the resource name without its extension, so
                // reward_icon.png becomes reward_icon. Only the text from the last dot onward is
                // cut.
                if (imageFileName.contains("."))
                {
                    resourceName = imageFileName.substring(0, imageFileName.lastIndexOf("."));
                }

                // Default image loader
                int resID = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no such drawable exists, which moves the search on
                // to the assets. Once a drawable is found, its decode result is returned even if
                // null, and the other sources are not tried.
                if (resID > 0)
                {
                    InputStream inputStream = context.getResources().openRawResource(resID);
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    if (inputStream != null)
                    {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return bitmap;
                }
            }
            catch (Exception e) {}

            // igaworks/adpopcorn/res asset image loader
            try {
                // AssetManager.open throws when the file is missing, which falls through to the
                // class-path source.
                InputStream inputStream = context.getResources().getAssets().open("igaworks/adpopcorn/res/" + imageFileName);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                if (inputStream != null)
                {
                    inputStream.close();
                }
                return bitmap;
            }
            catch (Exception e) {}

            // com/igaworks/adpopcorn/res class loader image loader
            try {
                String resourcePath = "com/igaworks/adpopcorn/res/" + imageFileName;
                InputStream inputStream = context.getClassLoader().getResourceAsStream(resourcePath);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);

                if (inputStream != null)
                {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                return bitmap;
            }
            catch (Exception e) {}

        }
        // Null or empty names, and names that no source could open, give null.
        return null;
    }
}
