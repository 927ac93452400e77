/*
 * One int constant, copied at compile time into each class that reads it.
 */
package neon.robot.technology;

public final class R$anim {
    public static final int dialog_exit_anim = 2130968576;
}
