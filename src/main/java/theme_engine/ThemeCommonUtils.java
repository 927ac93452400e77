/*
 * Gives scripts time and array helpers through execute, which compares the method name against
 * four fixed strings and wraps the matching static result in a CommandArgument. The date and time
 * string getters read one Calendar field each, at the moment they are called.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * Helpers that scripts can call. execute dispatches on the method name and returns null for
 * any name it does not know.
 */
public class ThemeCommonUtils implements FunctionProvider {
    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_CONVERT_COORDINATES = "conversionCoordinatesSG";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

    /**
     * An out-of-range index yields 0 instead of throwing; for example, length 3 and index 3 give
     * 0.0f.
     */
    public static float getFloatFromArray(float[] array, int index) {
        if (index >= 0 && index < array.length) {
            return array[index];
        } else {
            return 0.0f;
        }
    }

    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Fields are not zero-padded, and minute and second are split by a space, so 09:05:07
        // gives "9:5 7".
        return hour + ":" + minute + " " + second;
    }

    /**
     * Returns the digits of H:MM:SS, six entries when the hour is 10 or more and five otherwise;
     * 14:05:09 gives [1,4,0,5,0,9], and 09:45:30 gives [9,4,5,3,0].
     */
    public static int[] getTimeArray() {
        int i = 0;
        int[] timeArr;
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hourTens = hour / 10;
        int hourOnes = hour - hourTens * 10;
        // the leading hour digit is left out when it is zero
        if (hourTens > 0) {
            timeArr = new int[6];
            timeArr[0] = hourTens;
            i = 1;
        } else {
            timeArr = new int[5];
        }
        timeArr[i] = hourOnes;
        i++;
        int minute = calendar.get(Calendar.MINUTE);
        int minuteTens = minute / 10;
        timeArr[i] = minuteTens;
        i++;
        timeArr[i] = minute - minuteTens * 10;
        i++;
        int second = calendar.get(Calendar.SECOND);
        int secondTens = second / 10;
        timeArr[i] = secondTens;
        // i is not advanced for the last digit; i + 1 is the final slot in either array size.
        timeArr[i + 1] = second - secondTens * 10;
        return timeArr;
    }

    public static String getYearString() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getMonthString() {
        // Calendar.MONTH is zero-based, so January gives "0".
        return Calendar.getInstance().get(Calendar.MONTH) + "";
    }

    public static String getDayString() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getHourString() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getMinuteString() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    public static String getSecondString() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    @Override
    public CommandArgument execute(String method, CommandArgument... args) {
        if (FUNC_GET_FLOAT_FROM_ARRAY.equals(method)) {
            // The index argument arrives as a float and is truncated to an int, so 2.9 selects
            // element 2.
            return new CommandArgument(getFloatFromArray(args[0].floatArray, (int) args[1].floatValue));
        }
        if (FUNC_CONVERT_COORDINATES.equals(method)) {
            return new CommandArgument(CoordinateConverter.convertCoordinates(args[0].floatValue, args[1].floatValue));
        }
        if (FUNC_GET_TIME_STRING.equals(method)) {
            return new CommandArgument(getTimeString());
        }
        if (FUNC_GET_TIME_ARRAY.equals(method)) {
            return new CommandArgument(getTimeArray());
        }
        // Unknown names return null, and the argument count is never checked, so too few arguments
        // throw ArrayIndexOutOfBoundsException.
        return null;
    }
}
