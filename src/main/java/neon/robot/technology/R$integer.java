/*
 * One int id constant, inlined into readers at compile time.
 */
package neon.robot.technology;

public final class R$integer {
    public static final int google_play_services_version = 2131492864;
}
