/*
 * Receives one HttpsTester probe result as a Kotlin Function1. It stores the result's code in the
 * shared counter and then counts down the shared latch once.
 */
package com.ellaria.guard.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class FirstTestCallback implements Function1 {
    public final CountDownLatch latch;
    public final AtomicInteger counter;

    public FirstTestCallback(CountDownLatch latch, AtomicInteger counter) {
        this.latch = latch;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        counter.set((((HttpsTester.Result) obj).getCode()));
        // Setting the counter before counting down makes the code visible to the thread that
        // returns from await on this latch.
        latch.countDown();
        return null;
    }
}
