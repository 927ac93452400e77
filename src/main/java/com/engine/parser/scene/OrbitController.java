/*
 * Lets scripts set an OrbitNode's orbit speed on each axis, and forwards all other commands to the
 * superclass. createNode builds the OrbitNode, registers it as the scene object and keeps it in
 * node. The speed, radius and speed-factor setters all delegate to node, so they depend on
 * createNode having run first.
 */
package com.engine.parser.scene;

import com.cmcm.gl.engine.c3dengine.node.OrbitNode;
import com.engine.parser.core.EngineContext;

import theme_engine.script.CommandParser.CommandArgument;

public class OrbitController extends OrbitalNode {
    private static final String SET_ORBIT_SPEED_X_COMMAND = "setOrbitSpeedX";
    private static final String SET_ORBIT_SPEED_Z_COMMAND = "setOrbitSpeedZ";
    private static final String SET_ORBIT_SPEED_Y_COMMAND = "setOrbitSpeedY";
    /**
     * Creates objects in orbit around a common cm
     * e.g. Orbital system
     *
     * @param p      - Parametric Parts
     * @param q      - of a Parametric Eq
     * @param radius - Orbital radius
     */
    public OrbitController(final EngineContext env, final int p, final int q, final float radius) {
        super(env,p, q, radius);
    }

    /**
     * The speed commands read the first argument's float and return null. Only commands not
     * matched here reach super.execute.
     */
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        CommandArgument ret = null;
        if (SET_ORBIT_SPEED_X_COMMAND.equals(command)) {
            setOrbitSpeedX(args[0].floatValue);
        } else if (SET_ORBIT_SPEED_Y_COMMAND.equals(command)) {
            setOrbitSpeedY(args[0].floatValue);
        } else if (SET_ORBIT_SPEED_Z_COMMAND.equals(command)) {
            setOrbitSpeedZ(args[0].floatValue);
        } else{
            ret = super.execute(command, args);
        }
        return ret;
    }

    @Override
    public void createNode(int p, int q, float r){
        setObject(OrbitNode.create(p, q, r));
        // node is the object set on the line above, cast back to OrbitNode so the typed setters
        // can use it.
        node = (OrbitNode)getObject();
    }

    @Override
    public void setRadius(float r) {
        node.setRadius(r);
    }

    public void setOrbitSpeedZ(final float v) {
        node.setOrbitSpeedZ(v);
    }

    @Override
    public void setSpeedFactor(final float factor) {
        node.setSpeedFactor(factor);
    }

    public void setOrbitSpeedX(final float v) {
        node.setOrbitSpeedX(v);
    }

    public void setOrbitSpeedY(final float v) {
        node.setOrbitSpeedY(v);
    }

}
