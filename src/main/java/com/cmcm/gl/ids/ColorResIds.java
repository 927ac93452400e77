/*
 * Defines a flat table of int constants with no behaviour attached. Every field is public static
 * final, and its literal equals the number spelled in its name; for example resId17170443
 * evaluates to 17170443. The values fall between 17170432 and 17170732, in no particular order and
 * with gaps. Since these are compile-time constants, code that reads them has the numbers baked in
 * when it is compiled and never touches this class at run time.
 */
package com.cmcm.gl.ids;

/**
 * Final and free of instance fields; every member is a static constant.
 */
public final class ColorResIds {
  public static final int resId17170443 = 17170443;
  public static final int resId17170687 = 17170687;
  public static final int resId17170446 = 17170446;
  public static final int resId17170508 = 17170508;
  public static final int resId17170453 = 17170453;
  public static final int resId17170458 = 17170458;
  public static final int resId17170434 = 17170434;
  public static final int resId17170521 = 17170521;
  public static final int resId17170459 = 17170459;
  public static final int resId17170669 = 17170669;
  public static final int resId17170433 = 17170433;
  public static final int resId17170586 = 17170586;
  public static final int resId17170514 = 17170514;
  public static final int resId17170441 = 17170441;
  public static final int resId17170673 = 17170673;
  public static final int resId17170520 = 17170520;
  public static final int resId17170576 = 17170576;
  public static final int resId17170456 = 17170456;
  public static final int resId17170531 = 17170531;
  public static final int resId17170513 = 17170513;
  public static final int resId17170444 = 17170444;
  public static final int resId17170668 = 17170668;
  public static final int resId17170435 = 17170435;
  public static final int resId17170666 = 17170666;
  public static final int resId17170452 = 17170452;
  public static final int resId17170512 = 17170512;
  public static final int resId17170670 = 17170670;
  public static final int resId17170439 = 17170439;
  public static final int resId17170588 = 17170588;
  public static final int resId17170447 = 17170447;
  public static final int resId17170511 = 17170511;
  public static final int resId17170671 = 17170671;
  public static final int resId17170436 = 17170436;
  public static final int resId17170454 = 17170454;
  public static final int resId17170451 = 17170451;
  public static final int resId17170440 = 17170440;
  public static final int resId17170594 = 17170594;
  public static final int resId17170667 = 17170667;
  public static final int resId17170522 = 17170522;
  public static final int resId17170507 = 17170507;
  public static final int resId17170527 = 17170527;
  public static final int resId17170445 = 17170445;
  public static final int resId17170438 = 17170438;
  public static final int resId17170526 = 17170526;
  public static final int resId17170523 = 17170523;
  public static final int resId17170683 = 17170683;
  public static final int resId17170530 = 17170530;
  public static final int resId17170525 = 17170525;
  public static final int resId17170449 = 17170449;
  public static final int resId17170528 = 17170528;
  public static final int resId17170677 = 17170677;
  public static final int resId17170455 = 17170455;
  public static final int resId17170442 = 17170442;
  public static final int resId17170437 = 17170437;
  public static final int resId17170578 = 17170578;
  public static final int resId17170584 = 17170584;
  public static final int resId17170524 = 17170524;
  /**
   * Largest value in this class, 17170732, well apart from most of the others, which sit between
   * 17170432 and 17170594. Nothing in this class needs the values to be close together.
   */
  public static final int resId17170732 = 17170732;
  public static final int resId17170450 = 17170450;
  public static final int resId17170457 = 17170457;
  /**
   * Smallest value here, 17170432. Its place near the end of the list has no effect, because each
   * field is initialized from its own literal.
   */
  public static final int resId17170432 = 17170432;
  public static final int resId17170675 = 17170675;
  public static final int resId17170506 = 17170506;
  public static final int resId17170529 = 17170529;
  public static final int resId17170448 = 17170448;
  public static final int resId17170582 = 17170582;
  /**
   * Like every field here, its value is fixed at compile time and cannot change while the program
   * runs.
   */
  public static final int resId17170482 = 17170482;
  /**
   * If a value on any of these lines were edited, classes compiled against the old value would
   * keep it until rebuilt, since the compiler inlines constant fields.
   */
  public static final int resId17170580 = 17170580;
}
