/*
 * Numeric version value built from the digit runs of a string and compared part by part. parse
 * splits on non-digit runs, parses each non-empty piece as a long and drops trailing zero parts,
 * so "1.0" and "1" give the same parts.
 */
package com.vk.api.sdk.browser;

import androidx.annotation.NonNull;

public class Version implements Comparable<Version> {

    private static final long      NO_VALUE = -1L;
    private static final int HASH_MULTIPLIER = 92821;

    private final long parts[];

    public Version(long[] parts) {
        super();
        this.parts = parts;
    }

    /**
     * "v1.2.0-beta" splits to "", "1", "2", "0"; the empty piece is skipped and the trailing 0
     * trimmed, leaving [1, 2]. A digit run outside the long range makes Long.parseLong throw
     * NumberFormatException.
     */
    public static Version parse(String version) {
        if (version == null) {
            return new Version(new long[0]);
        }
        String[] umberParts = version.split("[^0-9]+");
        long[] parsedParts = new long[umberParts.length];
        int partCount = 0;
        for (String umberPart : umberParts) {
            if (!umberPart.isEmpty()) {
                parsedParts[partCount++] = Long.parseLong(umberPart);
            }
        }
        // Walks back from the last parsed part while parts are zero; "0.0" ends with partCount at
        // -1 and an empty array, which toString prints as "0".
        for (--partCount; partCount >= 0 && parsedParts[partCount] <= 0L; --partCount) {
        }
        long[] result = new long[partCount + 1];
        System.arraycopy(parsedParts, 0, result, 0, partCount + 1);
        return new Version(result);
    }

    /**
     * Compares the shared prefix first, then length, so [1, 2] is less than [1, 2, 1].
     */
    public int compareTo(@NonNull Version anotherVersion) {
        for (int i = 0; i <  parts.length && i < anotherVersion.parts.length; ++i) {
            int difference = compareLong(parts[i], anotherVersion.parts[i]);
            if (difference != 0) {
                return difference;
            }
        }
        return compareLong(parts.length, anotherVersion.parts.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof Version)) {
            return false;
        }

        Version other = (Version)o;
        return compareTo(other) == 0;
    }

    @Override
    public int hashCode() {
        int hashcode = 0;
        for (long val: parts) {
            hashcode *= HASH_MULTIPLIER;
            hashcode += (int) (val & NO_VALUE);   // take lower 32 bit only
        }
        return hashcode;
    }

    @Override
    public String toString() {
        if (parts.length == 0) {
            return "0";
        } else {
            StringBuilder result = new StringBuilder();
            result.append(parts[0]);
            for (int i = 1; i < parts.length; ++i) {
                result.append('.').append(parts[i]);
            }
            return result.toString();
        }
    }

    /**
     * Compares with explicit ordering instead of subtracting, so values far apart cannot overflow
     * an int result.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }
}
