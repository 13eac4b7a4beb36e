/*
 * Network timing values in milliseconds: 30-second connect and read timeouts and an 8-second retry
 * delay.
 */
package VelreRia;

public class NetTimeouts {
    public static final long CONNECT_TIMEOUT_MS = 30_000;
    public static final long READ_TIMEOUT_MS = 30_000;
    public static final long RETRY_DELAY_MS = 8000;
}
