package com.engine.parser.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import theme_engine.script.ScriptEngine;

/**
 * What the host gives a theme's scene objects: the script engine, the event dispatcher, and the
 * theme's folder to read shader files from.
 */
public class EngineContext {
    private final ScriptEngine scriptEngine;
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final File themeFolder;

    public EngineContext(ScriptEngine scriptEngine, File themeFolder) {
        this.scriptEngine = scriptEngine;
        this.themeFolder = themeFolder;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** The text of the named file in the theme's folder, or null when it cannot be read. */
    public String loadShaderSource(String name) {
        try {
            return new String(Files.readAllBytes(new File(themeFolder, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
