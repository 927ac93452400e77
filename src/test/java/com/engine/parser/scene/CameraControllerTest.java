/*
 * Drives a camera controller through its script commands against Robolectric's shadow camera and
 * checks what each command does to the opened android.hardware.Camera. Setup registers a back
 * camera as id 0 and a front one as id 1, so the last opened id tells which facing was chosen. The
 * controller is built from a string map of settings and opens nothing until resumeCamera. Tests
 * read the current camera, its parameters and picture data from the CameraConfig returned by
 * getObject, fetching the camera again after each command because it may be a new instance.
 */
package com.engine.parser.scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.camera.CameraConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class CameraControllerTest {
    /**
     * Ids as registered with the shadow; tests compare them with
     * ShadowCamera.getLastOpenedCameraId.
     */
    private static final int BACK_ID = 0;
    private static final int FRONT_ID = 1;

    /**
     * A null theme folder: these tests load nothing from a theme.
     */
    private final EngineContext context = new EngineContext(new ScriptEngine(), null);

    /**
     * Runs before each test so both facings exist when a controller looks for a camera.
     */
    @Before
    public void addCameras() {
        addCamera(BACK_ID, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(FRONT_ID, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    @Test
    public void scriptCommandsDriveTheCamera() {
        Map<String, String> map = new HashMap<>();
        // All settings are strings; the controller parses them.
        map.put(CameraController.PREVIEW_WIDTH_KEY, "640");
        map.put(CameraController.PREVIEW_HEIGHT_KEY, "480");
        map.put(CameraController.IS_FRONT_CAMERA_KEY, "true");
        map.put(CameraController.MAX_FPS_KEY, "30");
        map.put(CameraController.COLOR_EFFECT_KEY, "mono");
        CameraController controller = CameraController.createFromParams(map, context);
        CameraConfig config = (CameraConfig) controller.getObject();
        assertNull("the preview waits for resume", config.getCamera());

        // Resume opens the camera of the facing chosen in the map and starts its preview with the
        // size, frame rate and effect from the map.
        controller.execute("resumeCamera");
        Camera camera = config.getCamera();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(FRONT_ID, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters params = camera.getParameters();
        assertEquals(640, params.getPreviewSize().width);
        assertEquals(480, params.getPreviewSize().height);
        // Android's preview fps range is scaled by 1000, so 30 from the map reads back as 30000.
        assertEquals(30000, fpsMax(params));
        assertEquals("mono", params.getColorEffect());

        // One rotateCamera call yields a display orientation of 90.
        controller.execute("rotateCamera");
        assertEquals(90, shadowOf(config.getCamera()).getDisplayOrientation());

        // The effect is read from whatever camera the config holds afterwards, and the orientation
        // check guards that the rotation is carried over to it.
        controller.execute("setColorEffect", new CommandArgument("sepia"));
        assertEquals("sepia", config.getCamera().getParameters().getColorEffect());
        assertEquals("rotation survives the reopen", 90, shadowOf(config.getCamera()).getDisplayOrientation());

        // The data is read as soon as the command returns, so the capture must have completed by
        // then.
        controller.execute("takePicture");
        assertNotNull(config.getPictureData());

        // Keep a reference first: pause clears the config's camera, and the old object is needed
        // to check release and preview stop.
        camera = config.getCamera();
        controller.execute("pauseCamera");
        assertNull(config.getCamera());
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(shadowOf(camera).isPreviewing());

        // Every command also reaches SceneObject.
        controller.execute("setX", new CommandArgument(5f));
        // setX is not a camera command, yet it lands on the position, and getX returns it in
        // floatValue.
        assertEquals(5f, controller.getPosition().x, 0f);
        assertEquals(5f, controller.execute("getX").floatValue, 0f);
    }

    @Test
    public void missingKeysGiveBackCamera1080x1920At60FpsWithNoEffect() {
        // An empty map exercises the defaults named in the test.
        CameraController controller = CameraController.createFromParams(new HashMap<>(), context);
        controller.execute("resumeCamera");

        Camera.Parameters params = ((CameraConfig) controller.getObject()).getCamera().getParameters();
        assertEquals(BACK_ID, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1080, params.getPreviewSize().width);
        assertEquals(1920, params.getPreviewSize().height);
        // 60 fps in the scaled units.
        assertEquals(60000, fpsMax(params));
        assertEquals("none", params.getColorEffect());
    }

    @Test
    public void switchingFrontAndBackReopensTheCamera() {
        CameraController controller = CameraController.createFromParams(new HashMap<>(), context);
        CameraConfig config = (CameraConfig) controller.getObject();
        controller.execute("resumeCamera");
        Camera back = config.getCamera();

        // Switching while previewing releases the old camera and opens and previews a distinct
        // instance with the other facing.
        controller.execute("switchtoFrontCamera");
        Camera front = config.getCamera();
        assertTrue(shadowOf(back).isReleased());
        assertNotSame(back, front);
        assertEquals(FRONT_ID, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isPreviewing());

        // The reverse switch releases the front camera and goes back to id 0, again previewing.
        controller.execute("switchtoBackCamera");
        assertTrue(shadowOf(front).isReleased());
        assertEquals(BACK_ID, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(config.getCamera()).isPreviewing());
    }

    /**
     * Registers camera info with the shadow so lookups by id report this facing.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Reads the maximum of the preview fps range, in the platform's thousand-times units.
     */
    private static int fpsMax(Camera.Parameters params) {
        int[] range = new int[2];
        params.getPreviewFpsRange(range);
        return range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
    }
}
