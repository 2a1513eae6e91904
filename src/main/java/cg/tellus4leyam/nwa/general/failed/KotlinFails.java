package cg.tellus4leyam.nwa.general.failed;

import java.util.regex.Pattern;

/**
 * Java helpers called from Kotlin code.
 */
public final class KotlinFails {

    private KotlinFails() { }

    /**
     * True when the whole input matches the regular expression (java.util.regex syntax).
     */
    public static boolean regexMatches(String input, String regex) {
        return input != null && Pattern.compile(regex).matcher(input).matches();
    }
}
