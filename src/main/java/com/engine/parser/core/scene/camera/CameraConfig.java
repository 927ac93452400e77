package com.engine.parser.core.scene.camera;

import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.objects.RenderObject;

import java.util.List;

/**
 * Camera preview renderable. Holds the preview settings and drives android.hardware.Camera:
 * resume opens and configures the chosen camera and starts the preview, pause stops and
 * releases it. android.hardware.Camera is deprecated but is the API this engine uses.
 */
@SuppressWarnings("deprecation")
public class CameraConfig extends RenderObject {
    private final int width;
    private final int height;
    private final int maxFps;
    private boolean front;
    private String colorEffect;
    private int orientation;
    private Camera camera;
    private byte[] pictureData;

    private final Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera taken) {
            pictureData = data;
            // The camera stops its preview to take a picture; start it again.
            if (taken != null && taken == camera) {
                taken.startPreview();
            }
        }
    };

    /**
     * width and height are the preview size in pixels; maxFps is the upper bound of the preview
     * frame rate. startNow opens the camera at once, otherwise it opens on the first resume.
     */
    public CameraConfig(int width, int height, boolean startNow, boolean isFront, int maxFps, String colorEffect) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.front = isFront;
        this.maxFps = maxFps;
        this.colorEffect = colorEffect;
        if (startNow) {
            resume();
        }
    }

    /**
     * Opens the front or back camera (reopening it if one is open), applies the settings and
     * starts the preview. With no camera of the wanted facing, no camera is open afterwards.
     */
    public void resume() {
        pause();
        int id = findCamera(front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (id < 0) {
            return;
        }
        camera = Camera.open(id);
        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(width, height);
        int upper = maxFps * 1000;
        int lower = upper;
        List<int[]> ranges = params.getSupportedPreviewFpsRange();
        if (ranges != null) {
            for (int[] range : ranges) {
                lower = Math.min(lower, range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]);
            }
        }
        params.setPreviewFpsRange(lower, upper);
        params.setColorEffect(colorEffect);
        camera.setParameters(params);
        camera.setDisplayOrientation(orientation);
        camera.startPreview();
    }

    /**
     * Stops the preview and releases the camera, if one is open.
     */
    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Takes effect on the next resume.
     */
    public void setFrontCamera(boolean isFront) {
        front = isFront;
    }

    /**
     * Turns the display orientation by 90 degrees, applied at once to an open camera.
     */
    public void rotate() {
        orientation = (orientation + 90) % 360;
        if (camera != null) {
            camera.setDisplayOrientation(orientation);
        }
    }

    /**
     * Takes effect on the next resume.
     */
    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    /**
     * Asks an open camera for a JPEG picture; its bytes are kept for getPictureData.
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture(null, null, jpegCallback);
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    public Camera getCamera() {
        return camera;
    }

    public byte[] getPictureData() {
        return pictureData;
    }
}
