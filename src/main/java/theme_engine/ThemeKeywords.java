/*
 * String constants for the tag and attribute names that the theme parser matches with
 * case-sensitive equality. The model element tags are checked against the parser config. The
 * control tags from Var to EndIf, plus their Experiment variants, map to command classes in
 * ThemeXmlParser. The Script, GlobalVar and Function tags are handled directly in parseCommandTag.
 */
package theme_engine;

public interface ThemeKeywords {
    // data structure for Models
    String ELEMENT_MODEL = "Model";
    String ELEMENT_METHOD = "Method";
    String ELEMENT_GROUP = "Group";
    String ELEMENT_EFFECT_CORE = "ElementEffectCore";

    // data structure for themes
    String PARALLAX_IMAGE = "ParallaxImage";
    String WAVE_INTERPOLATOR = "WaveInterpolator";
    String PARTICLE_2D = "Particle2D";
    String PARTICLE_EMITTER = "ParticleEmitter";
    String VALUE_INTERPOLATOR = "ValueInterpolator";
    String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    String TIMER = "Timer";
    String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    String TIMING_ANIMATION = "TimingAnimation";
    String APP = "App";
    String FOLDER = "Folder";
    String ALL_APPS = "AllApps";
    String ICON = "Icon";
    String ICON_TEXT = "IconText";
    String FRAME_IMAGE = "FrameImage";
    String IMAGE_WIPER = "ImageWiper";
    String IMAGE_SWITCH = "ImageSwitch";
    String LIGHT_TAIL = "LightTail";
    String PARTICLE_LINES = "ParticleLines";
    String PARTICLE_SPIRAL = "ParticleSpiral";
    String PARTICLE_POINT = "ParticlePoint";
    String WALLPAPER = "Wallpaper";
    String CAMERA_PREVIEW = "CameraPreview";
    String WATER_RIPPLE = "WaterRipple";
    String PARTICLE_TAIL = "ParticleTail";

    String MODEL_REF = "modelRef";
    // Data structure for Model
    String ROOT_GROUP = "RootGroup";
    /**
     * These control-flow values are uppercase, unlike the other tags, and must match the XML
     * exactly.
     */
    String ELSE_IF = "ELSEIF";
    String ELSE = "ELSE";
    String FUNCTION = "Function";
    String IF = "IF";
    String ENDIF = "ENDIF";
    String GLOBAL_VAR = "GlobalVar";
    String CALL_METHOD = "CallMethod";
    String CALL_FUNC = "CallFunc";
    String RETURN = "Return";
    /**
     * ThemeXmlParser maps ExperimentCallMethod and ExperimentVar to the same command classes as
     * CallMethod and Var.
     */
    String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    String EXPERIMENT_VAR = "ExperimentVar";
    String VAR = "Var";
    String SCRIPT = "Script";

    // Script File structure constants
    String COMMAND = "Command";
    String FLAG = "Flag";
    String TEXT = "Text";
    String IMAGE = "Image";
    String SPHERE = "Sphere";
    String PATH = "Path";
    String EFFECT = "Effect";
    String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";

    String DEBUG_MODE_ON = "DEBUG_MODE_ON";

    // Theme base config
    String THEME = "Theme";
    String THEME_BASIC_CONFIG = "ThemeBasicConfig";

    /**
     * name, type and value are read from GlobalVar tags. action and args come from Function start
     * tags.
     */
    String KEY_NAME = "name";
    String KEY_TYPE = "type";
    String KEY_VALUE = "value";

    // Function related.
    String KEY_ACTION = "action";
    String KEY_ARGS = "args";
    String KEY_JUDGE = "judge";

    // CallFunc related
    String KEY_TARGET = "target";
    String KEY_ARGS_TYPE = "argsType";
    String KEY_METHOD = "method";
    String KEY_MODEL = "model";
}
