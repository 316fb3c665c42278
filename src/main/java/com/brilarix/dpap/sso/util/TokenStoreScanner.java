/*
 * Runs as a background thread that periodically purges a token store by calling removeAll with the
 * current time, then sleeping for a set interval. The static initializer creates the one shared
 * instance. Its interval comes from the SSO property TokenStoreScanner.scannerInterval, read in
 * milliseconds, when that value is all digits. A caller must set the store with setTokenStore and
 * start the thread; setting the stop flag ends the loop after the current pass.
 */
package com.brilarix.dpap.sso.util;

import com.brilarix.dpap.sso.ITokenStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * The token store scanner 
 *
 */
public final class TokenStoreScanner extends Thread {
    private Logger log = LogManager.getLogger(getClass());
    private static TokenStoreScanner scanner = null;
    /**
     * Defaults to 300000 ms, which is five minutes, unless the constructor finds a digit-only
     * configured value.
     */
    private int scannerInterval = 5 * 60 * 1000;
    private ITokenStore cache = null;
    /**
     * Volatile, so a stop request made from another thread is seen by the loop; the loop still
     * exits only after the current sleep ends.
     */
    private volatile boolean stopFlag = false;
    static {
        scanner = new TokenStoreScanner();
    }

    /**
     * Constructor function
     */
    protected TokenStoreScanner() {
        String interval = SSOInfoConfig.getInstance().getSsoProperty("TokenStoreScanner.scannerInterval");
        if (StringUtil.isDigital(interval)) {
            // the configuration value had been considered as milliseconds
            scannerInterval = Integer.parseInt(interval);
        }
    }

    /**
     * Get the token store scanner
     * 
     * @return
     */
    public static TokenStoreScanner getInstance() {
        return scanner;
    }

    /**
     * Set the cache
     * 
     * @param cache
     */
    public void setTokenStore(final ITokenStore cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        while (!stopFlag) {
            try {
                // The store may still be null if setTokenStore has not been called yet; in that
                // case the thread only sleeps.
                if (cache != null) {
                    cache.removeAll(System.currentTimeMillis());
                }
                Thread.sleep(scannerInterval);
            } catch (InterruptedException e) {
                log.error("", e);
                // Restores the interrupt status before leaving the loop, so code that checks it
                // afterwards still sees the interrupt.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Set the stop flag
     * 
     * @param stopFlag
     */
    public void setStopFlag(final boolean stopFlag) {
        this.stopFlag = stopFlag;
    }

}
