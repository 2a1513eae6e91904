/*
 * Calls UsernameGenerator.Companion.generate directly, with no Android setup: the exact ordered
 * candidates for a short name, and a length limit for long ones.
 */
package cg.tellus4leyam.nwa.uiController.login.refactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class UsernameGeneratorTest {
    @Test
    public void proposesFirstNameJoinedWithPrefixesOfTheOtherName() {
        List<String> names = UsernameGenerator.Companion.generate("jo", Arrays.asList("ann"));
        // ".", "?" (letter-swapped prefixes, joined with "."), "_" and "__", three prefixes each
        assertEquals(Arrays.asList("jo.a", "jo.an", "jo.ann", "jo.a", "jo.4n", "jo.4nn",
                "jo_a", "jo_an", "jo_ann", "jo__a", "jo__an", "jo__ann"), names);
    }

    @Test
    public void dropsCandidatesOfTwentyCharactersOrMore() {
        List<String> names = UsernameGenerator.Companion.generate("abcdefghijklmnop", Arrays.asList("qrstu", "v"));
        // "abcdefghijklmnop" has 16 letters, so "abcdefghijklmnop.qrstu" would be 22 characters
        // and must not appear.
        for (String name : names) assertTrue(name, name.length() < 20);
    }
}
