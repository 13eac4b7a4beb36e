/*
 * Both checks end in State.isPro on the single shared Subscription.state, so every caller,
 * Ads.isEnabled included, always gets false. The nested classes only group the checks.
 * Subscription and Ads cannot be instantiated, while State keeps its public default constructor.
 */
package com.ellaria.guard.regions;

/**
 * The paid (pro) features as the Regions screen sees them. This build has no billing client, so
 * no purchase can exist and every user is a free user.
 */
public final class ProFeatures {

    private ProFeatures() {
    }

    /** The subscription and its current state. */
    public static final class Subscription {
        public static final State state = new State();

        private Subscription() {
        }
    }

    /** A subscription state; pro only with a purchase, which this build cannot make. */
    public static final class State {
        public boolean isPro() {
            // No billing client: no purchase to find.
            return false;
        }
    }

    /** The ad-free feature of the subscription. */
    public static final class Ads {
        private Ads() {
        }

        /** Whether ads are switched off for this user, which only a subscription does. */
        public static boolean isEnabled() {
            return Subscription.state.isPro();
        }
    }
}
