/*
 * Starts the backend once before a test class and stops it once after the class.
 */
package com.ellaria.guard.common;

import com.ellaria.guard.tool.AppLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Screen tests run the backend stand-in, so the application's start-up requests are answered. */
public abstract class WithBackend {

    @BeforeClass
    public static void startBackend() {
        AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }
}
