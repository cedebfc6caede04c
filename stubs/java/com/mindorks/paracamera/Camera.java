/*
 * Stand-in for the camera helper com.mindorks.paracamera.Camera, which no registry serves. Written
 * from the app's calls: the Builder's settings, takePicture() firing the system camera intent with
 * an output file, getCameraBitmap() reading that file back, and deleteImage().
 */
package com.mindorks.paracamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds a camera helper tied to an activity or a fragment. takePicture creates a file under the
 * context's external files directory and fires the capture intent with that file as output.
 * getCameraBitmap later decodes the same file, scales it to the builder's height, rotates it by
 * its EXIF orientation if asked, and writes it back. Only takePicture sets the file, so before it
 * runs getCameraBitmap returns null and deleteImage does nothing.
 */
public class Camera {

    /** The request code a Builder uses unless setTakePhotoRequestCode says otherwise. */
    public static final int REQUEST_TAKE_PHOTO = 1;

    private final Builder builder;
    private final Activity activity;
    private final Fragment fragment;
    private File file;

    private Camera(Builder builder, Activity activity, Fragment fragment) {
        this.builder = builder;
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Starts the system camera, which writes the photo to this camera's file. */
    public void takePicture() throws NullPointerException, IllegalAccessException {
        Context context = activity != null ? activity : fragment.getContext();
        File dir = new File(context.getExternalFilesDir(null), builder.directory);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalAccessException("Cannot create the directory " + dir);
        }
        file = new File(dir, builder.name + "." + builder.imageFormat);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        if (activity != null) {
            activity.startActivityForResult(intent, builder.requestCode);
        } else {
            fragment.startActivityForResult(intent, builder.requestCode);
        }
    }

    /**
     * The photo scaled to the builder's height, turned upright from its EXIF data if asked, and
     * written back at the builder's compression; null when no photo was taken.
     */
    public Bitmap getCameraBitmap() {
        if (file == null || !file.exists()) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        if (builder.imageHeight > 0 && bitmap.getHeight() > 0) {
            float scale = (float) builder.imageHeight / bitmap.getHeight();
            matrix.postScale(scale, scale);
        }
        if (builder.correctOrientation) {
            matrix.postRotate(rotationOf(file));
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(builder.imageFormat.equalsIgnoreCase("png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, builder.compression, out);
        } catch (IOException e) {
            return bitmap;
        }
        return bitmap;
    }

    public void deleteImage() {
        if (file != null) file.delete();
    }

    private static int rotationOf(File file) {
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static class Builder {
        private boolean correctOrientation;
        private int requestCode = REQUEST_TAKE_PHOTO;
        private String directory = "pics";
        private String name = "img_" + System.currentTimeMillis();
        private String imageFormat = "jpeg";
        private int compression = 100;
        private int imageHeight;

        public Builder resetToCorrectOrientation(boolean reset) {
            correctOrientation = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Builder setCompression(int compression) {
            this.compression = compression;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Camera build(Activity activity) {
            return new Camera(this, activity, null);
        }

        public Camera build(Fragment fragment) {
            return new Camera(this, null, fragment);
        }
    }
}
