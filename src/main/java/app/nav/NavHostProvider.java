package app.nav;

import m1.p0_2;
import m1.r3_2;

import z8.m1_2;

public abstract class NavHostProvider {
    /**
     * Reading this local without a provider higher in the tree throws instead of returning null.
     */
    public static final r3_2 LocalNavController = p0_2.f(null, NavHostProvider::LocalNavController$lambda$2, 1, null);

    public static m1_2 LocalNavController$lambda$2() {
        throw new IllegalStateException("no nav host controller has been provided");
    }

    public static final r3_2 getLocalNavController() {
        return LocalNavController;
    }
}
