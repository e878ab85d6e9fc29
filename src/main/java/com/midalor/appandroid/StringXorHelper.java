/*
 * Maps a string character by character with an alternating XOR, walking backwards from the last
 * character. The last character and every second one before it use 0x4b, and the rest use 0x61.
 * For example, with length 3, indices 2 and 0 use 0x4b and index 1 uses 0x61. Applying it twice
 * returns the input.
 */
package com.midalor.appandroid;

final public class StringXorHelper {
    public static String xorString(String s) {
        char[] charray = s.toCharArray();

        int i = charray.length;

        char[] theArray = new char[i];

        for (int j = i - 1; j >= 0; j--) {
            char c = charray[j];

            c ^= 0x4b;

            theArray[j] = c;

            // This second decrement makes each pass handle two characters. The j < 0 check stops
            // odd-length input before index -1 is read.
            j--;

            if (j < 0) {
                return new String(theArray);
            }

            char c2 = charray[j];

            c2 ^= 0x61;

            theArray[j] = c2;
        }
        return new String(theArray);
    }
}
