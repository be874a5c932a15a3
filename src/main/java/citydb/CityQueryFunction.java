/*
 * Acts as an RxJava Function: whatever Boolean it receives, it returns an Observable of every city
 * list from CityRepository.queryAll(), each list reordered by CityListSorter (selected city first,
 * then the located city). The other members are stateless static helpers: a 1-based ordinal to
 * Paint.Join mapping, a float formula, StringBuilder and concatenation helpers, a file-existence
 * test and int code to name tables for merge modes, init steps and JSON tokens.
 */
package citydb;

import android.graphics.Paint;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CityQueryFunction implements Function {
    /**
     * Stateless shared instance for use as a stream operator.
     */
    public static final CityQueryFunction INSTANCE = new CityQueryFunction();

    // join is a 1-based ordinal; 0 stands for null
    public static Paint.Join toPaintJoin(int join) {
        // A 0 raises a NullPointerException. Values 1, 2 and 3 give MITER, ROUND and BEVEL, but
        // any other value returns null, so callers must handle a null Join.
        if (join == 0) {
            throw null;
        }
        int ordinal = join - 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return null;
                }
                return Paint.Join.BEVEL;
            }
            return Paint.Join.ROUND;
        }
        return Paint.Join.MITER;
    }

    public static int[] createIntArray() {
        return new int[]{1, 2, 3};
    }

    @Override
    public Object apply(Object t) {
        Boolean bool = (Boolean) t;
        // Only null is rejected; true and false lead to the same query.
        Intrinsics.checkNotNullParameter(bool, "it");
        Observable regen_data = CityRepository.INSTANCE.queryAll().map(CityListSorter.INSTANCE);
        // Throws if the mapped Observable is null. The long string appears only in that exception
        // message.
        Intrinsics.checkNotNullExpressionValue(regen_data, "SpringCityEntityRepo.que…       data\n            }");
        return regen_data;
    }

    public static float computeLinearValue(float offset, float factor, float denominator, float scale) {
        // Example: offset 2, factor 3, denominator 10, scale 2 gives (10 - 6) / 2 = 2. A scale of
        // 0 yields Infinity or NaN under float rules instead of throwing.
        return (denominator - (offset * factor)) / scale;
    }

    public static String appendHex(int value, StringBuilder sb) {
        // toHexString gives lowercase digits without leading zeros and treats negatives as
        // unsigned, e.g. 255 gives "ff" and -1 gives "ffffffff".
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static String concatStringInt(String suffix, int value) {
        return suffix + value;
    }

    public static String concatFourStrings(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }

    public static String appendStringChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringTwoChars(StringBuilder sb, String value, char first, char second) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendCounter(AtomicInteger counter, StringBuilder sb) {
        // getAndIncrement appends the value from before the increment, and because it is atomic,
        // concurrent callers get distinct numbers.
        sb.append(counter.getAndIncrement());
        return sb.toString();
    }

    public static StringBuilder appendToBuffers(StringBuilder sbA, String partA, String partB, StringBuffer buf, String partC) {
        // sbA keeps partA and partB and its whole text is copied into buf; the returned builder is
        // new and holds only partC.
        sbA.append(partA);
        sbA.append(partB);
        buf.append(sbA.toString());
        return new StringBuilder().append(partC);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static String getMergeModeName(int mode) {
        // Modes 1 to 5 map to names; any other value returns the text "null".
        return mode != 1 ? mode != 2 ? mode != 3 ? mode != 4 ? mode != 5 ? "null" : "EXCLUDE_INTERSECTIONS" : "INTERSECT" : "SUBTRACT" : "ADD" : "MERGE";
    }

    public static String getInitStepName(int step) {
        // Steps 1 to 3 map to names; any other value returns the text "null".
        return step != 1 ? step != 2 ? step != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE";
    }

    public static String getJsonTokenName(int jsonToken) {
        // Tokens 1 to 10 map to JSON token names; any other value returns the text "null".
        switch (jsonToken) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String getJsonTokenNameCopy(int token) {
        // Gives the same mapping as getJsonTokenName for every input.
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
