/*
 * Callback contract for choosing a recovery strategy after CRC or file-length errors on an mmap
 * ID, and for redirecting native logs.
 */
package com.tencent.mmkv;

public interface MmkvHandler {
    MMKVRecoverStrategic onCrcCheck(String mmapID);
    MMKVRecoverStrategic onFileLengthError(String mmapID);
    boolean wantLogRedirecting();
    void onLog(MMKVLogLevel level, String file, int line, String function, String message);
}
