/*
 * One int id constant, for the raw entry named keep.
 */
package neon.robot.technology;

public final class R$raw {
    public static final int keep = 2131099648;
}
