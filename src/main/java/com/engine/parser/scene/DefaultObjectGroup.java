/*
 * A plain ObjectGroup built from an engine context that adds no behavior of its own.
 */
package com.engine.parser.scene;

import com.engine.parser.core.EngineContext;

public class DefaultObjectGroup extends ObjectGroup {

    public DefaultObjectGroup(EngineContext env) {
        super(env);
    }

}
