package neon.robot.technology;

public final class R {}
