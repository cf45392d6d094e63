package app.model2;

import android.graphics.Color;

import j2.s1_2;
import j2.u1_2;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * Derives display colors deterministically, so one name always maps to one color across runs.
 */
public final class ColorPicker {

    // The same seed always yields the same opaque color
    public final long randomColor(int seed) {
        Random random = RandomKt.Random(seed);
        // nextInt's upper bound is exclusive, so each channel ranges from 0 to 254 and pure 255 is
        // never produced.
        return u1_2.b(Color.argb(255, random.nextInt(0, 255), random.nextInt(0, 255), random.nextInt(0, 255)));
    }

    public final long colorForName(@org.jetbrains.annotations.Nullable()
    java.lang.String name) {
        // A null name uses seed 0, so every unnamed item shares one color. Names with equal hash
        // codes also share a color.
        return randomColor(name != null ? name.hashCode() : 0);
    }

    // Picks a text color that stays readable on a background of the given luminance
    public final long contrastingTextColor(long color) {
        // Luminance above 0.5 counts as a light background and takes the first text color. Exactly
        // 0.5 falls to the second.
        if (u1_2.i(color) > 0.5F) {
            return s1_2.b.a();
        }
        return s1_2.b.f();
    }

    public ColorPicker() {
        super();
    }
}
