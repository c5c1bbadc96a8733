/**
 * Stand-in for the zxing scanner UI (com.google.zxing.decode, not part of zxing core), not served:
 * starts the preview and decodes one preview frame after the other on a background thread with the
 * served zxing core (MultiFormatReader), until a code is found; the result goes to
 * ScanActivity.handleDecode. Any message sent to this handler (the activity's restart_preview)
 * starts decoding again.
 */
package com.google.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.vellator.scanner.ScanActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class CaptureActivityHandler extends Handler {

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ScanActivity mActivity;
    private final CameraManager mCameraManager;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    private State mState;

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            final Camera.Size size = camera.getParameters().getPreviewSize();
            mDecodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, size.width, size.height);
                }
            });
        }
    };

    public CaptureActivityHandler(ScanActivity activity, Collection<BarcodeFormat> decodeFormats,
            Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mCameraManager = cameraManager;
        // Hints come only from the arguments: with no formats, POSSIBLE_FORMATS is left out and
        // MultiFormatReader tries all its readers, and no NEED_RESULT_POINT_CALLBACK is added,
        // whereas zxing's DecodeThread picks formats from its settings and reports result points
        // to the viewfinder.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mReader.setHints(hints);
        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        mState = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        restartPreviewAndDecode();
    }

    private void restartPreviewAndDecode() {
        if (mState == State.SUCCESS) {
            mState = State.PREVIEW;
            mCameraManager.requestPreviewFrame(mPreviewCallback);
            mActivity.drawViewfinder();
        }
    }

    /** runs on the decode thread */
    private void decode(byte[] data, int width, int height) {
        Rect rect = mCameraManager.getFramingRectInPreview(width, height);
        Result result = null;
        PlanarYUVLuminanceSource source = null;
        try {
            source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                    rect.width(), rect.height(), false);
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // nothing found in this frame
        } finally {
            mReader.reset();
        }
        final Result found = result;
        final PlanarYUVLuminanceSource foundSource = source;
        post(new Runnable() {
            @Override
            public void run() {
                if (mState != State.PREVIEW) {
                    return;
                }
                if (found == null) {
                    mCameraManager.requestPreviewFrame(mPreviewCallback);
                    return;
                }
                mState = State.SUCCESS;
                int[] pixels = foundSource.renderThumbnail();
                int thumbWidth = foundSource.getThumbnailWidth();
                int thumbHeight = foundSource.getThumbnailHeight();
                Bitmap barcode = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
                mActivity.handleDecode(found, barcode, (float) thumbWidth / foundSource.getWidth());
            }
        });
    }

    /** stops the preview and the decode thread; no result comes after this */
    public void quitSynchronously() {
        mState = State.DONE;
        mCameraManager.stopPreview();
        // quit() drops decode runnables still queued, whereas zxing sends a quit message that runs
        // after them; a decode already running can still post a result, which the DONE state and
        // the removal below turn away.
        mDecodeThread.quit();
        try {
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeCallbacksAndMessages(null);
    }
}
