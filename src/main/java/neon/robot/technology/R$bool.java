/*
 * A single int id constant, usable as a switch case label.
 */
package neon.robot.technology;

public final class R$bool {
    public static final int config_windowIsRound = 2131296256;
}
