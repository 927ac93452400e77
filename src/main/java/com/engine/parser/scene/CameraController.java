/*
 * Wraps a CameraConfig renderable so scripts can pause or resume it, switch between the front and
 * back lens, rotate it, set a color effect and take a picture. createFromParams builds the
 * CameraConfig from string attributes with defaults and passes it to the constructor. The
 * constructor hands the renderer to the base item and also keeps it, cast, as camera. Every
 * command, handled here or not, is also passed to the base execute, and its result is returned.
 */
package com.engine.parser.scene;

import com.cmcm.gl.engine.c3dengine.render.Renderable;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.camera.CameraConfig;

import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Exposes camera config and ops to script level control
 */
public class CameraController extends BaseSceneItem {

    public static final String SWITCH_TO_FRONT_COMMAND = "switchtoFrontCamera";
    public static final String SWITCH_TO_BACK_COMMAND = "switchtoBackCamera";
    public static final String SET_COLOR_EFFECT_COMMAND = "setColorEffect";
    public static final String RESUME_CAMERA_COMMAND = "resumeCamera";
    public static final String ROTATE_CAMERA_COMMAND = "rotateCamera";
    public static final String PAUSE_CAMERA_COMMAND = "pauseCamera";
    public static final String PREVIEW_WIDTH_KEY = "previewWidth";
    public static final String PREVIEW_HEIGHT_KEY = "previewHeight";
    public static final String IS_FRONT_CAMERA_KEY = "isFrontCamera";
    public static final String MAX_FPS_KEY = "maxFPS";
    public static final String COLOR_EFFECT_KEY = "colorEffect";

    public static final String TAKE_PICTURE_COMMAND = "takePicture";

    /**
     * This is the same object given to super as the renderer. The cast throws ClassCastException
     * if that renderer is not a CameraConfig.
     */
    private final CameraConfig camera;

    public CameraController(final EngineContext env, Renderable renderer) {
        super(env, renderer);
        camera = (CameraConfig) renderer;
    }

    /**
     * Configures a camera preview renderable to the specified dimensions
     * Default camera is back
     */
    public static CameraController createFromParams(final Map map, final EngineContext env) {
        // Missing keys fall back to a 1080x1920 preview, the back camera, a 60 fps maximum and the
        // effect "none". Width, height and fps that are present must be integers or
        // NumberFormatException is thrown, and the front flag is true only for "true", ignoring
        // case.
        final int w = map.containsKey(PREVIEW_WIDTH_KEY) ? Integer.parseInt((String) map.get(PREVIEW_WIDTH_KEY)) : 1080;
        final int h = map.containsKey(PREVIEW_HEIGHT_KEY) ? Integer.parseInt((String) map.get(PREVIEW_HEIGHT_KEY)) : 1920;
        final boolean isFrontCamera = map.containsKey(IS_FRONT_CAMERA_KEY) ? Boolean.parseBoolean((String) map.get(IS_FRONT_CAMERA_KEY)) : false;
        final int maxFPS = map.containsKey(MAX_FPS_KEY) ? Integer.parseInt((String) map.get(MAX_FPS_KEY)) : 60;
        final String effect = map.containsKey(COLOR_EFFECT_KEY) ? (String) map.get(COLOR_EFFECT_KEY) : "none";

        CameraConfig cameraRenderer = new CameraConfig(w, h, false, isFrontCamera, maxFPS, effect);
        return new CameraController(env, cameraRenderer);
    }

    /**
     * camera is final and comes from a cast, so the null checks only matter when the renderer was
     * null. Unlike OrbitController and ParticleEmitter, commands handled here still reach
     * super.execute.
     */
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        if (PAUSE_CAMERA_COMMAND.equals(command)) {
            if (camera != null) {
                camera.pause();
            }
        } else if (RESUME_CAMERA_COMMAND.equals(command)) {
            if (camera != null) {
                camera.resume();
            }
        } else if (SWITCH_TO_FRONT_COMMAND.equals(command)) {
            if (camera != null) {
                camera.setFrontCamera(true);
                camera.resume(); // start camera again after reconfiguring it
            }
        } else if (SWITCH_TO_BACK_COMMAND.equals(command)) {
            if (camera != null) {
                // As with the front switch, resume follows the lens change to restart the camera.
                camera.setFrontCamera(false);
                camera.resume();
            }
        } else if (ROTATE_CAMERA_COMMAND.equals(command)) {
            if (camera != null) {
                camera.rotate();
            }
        } else if (SET_COLOR_EFFECT_COMMAND.equals(command)) {
            if (camera != null) {
                // The effect name is taken from the first argument's string value.
                camera.setColorEffect(args[0].stringValue);
                camera.resume(); // active re-configure
            }

        } else if (TAKE_PICTURE_COMMAND.equals(command)) {
            if (camera != null) {
                camera.takePicture();
            }
        }
        return super.execute(command, args);
    }
}
