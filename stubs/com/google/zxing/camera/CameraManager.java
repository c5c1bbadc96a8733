/**
 * Stand-in for the zxing scanner UI (com.google.zxing.camera, not part of zxing core), not served:
 * opens the back camera (android.hardware.Camera) on a preview surface, hands out single preview
 * frames, and sets torch and zoom. The frames are decoded in the middle square of the preview.
 */
package com.google.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraManager {

    private final Context mContext;
    private Camera mCamera;
    private boolean mPreviewing;

    public CameraManager(Context context) {
        mContext = context;
    }

    /** throws when there is no camera or it can't be opened */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            Camera camera;
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("Can not open camera", e);
            }
            if (camera == null) {
                throw new IOException("No camera");
            }
            mCamera = camera;
        }
        mCamera.setPreviewDisplay(holder);
        mCamera.setDisplayOrientation(90);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
            // keeps the camera's own focus mode
        }
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /** the next preview frame goes to callback (once) */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(callback);
        }
    }

    /** the square in the middle of a preview frame of the given size, where codes are looked for */
    public Rect getFramingRectInPreview(int previewWidth, int previewHeight) {
        int side = Math.min(previewWidth, previewHeight) * 3 / 4;
        int left = (previewWidth - side) / 2;
        int top = (previewHeight - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public synchronized void setTorch(boolean newSetting) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    /** zoomValue: 0 (no zoom) to 1 (the largest zoom) */
    public synchronized void setZoom(double zoomValue) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int max = parameters.getMaxZoom();
        parameters.setZoom((int) Math.round(Math.max(0, Math.min(1, zoomValue)) * max));
        mCamera.setParameters(parameters);
    }
}
