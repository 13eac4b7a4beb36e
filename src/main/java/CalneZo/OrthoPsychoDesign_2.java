/*
 * Declares two methods returning MegaInEuroHilt_2 results: one wraps a String and h0 pair, the
 * other a Boolean.
 */
package CalneZo;

import com.pollfish.internal.h0;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface OrthoPsychoDesign_2 {

    @NotNull
    MegaInEuroHilt_2<Pair<String, h0>> b();

    @NotNull
    MegaInEuroHilt_2<Boolean> a();

}
