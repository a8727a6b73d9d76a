package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for AndroidNetworkTools' Ping (not served by any registry here). It really pings, with
 * InetAddress.isReachable, and times the answer.
 */
public class Ping {
    private final InetAddress address;
    private int timeOutMillis = 1000;

    private Ping(InetAddress address) {
        this.address = address;
    }

    public static Ping onAddress(String address) throws UnknownHostException {
        return new Ping(InetAddress.getByName(address));
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public PingResult doPing() {
        PingResult result = new PingResult(address);
        long start = System.nanoTime();
        try {
            // Always isReachable; the library's Ping tries the system ping command first, falling
            // back to this.
            result.isReachable = address.isReachable(timeOutMillis);
        } catch (IOException e) {
            result.error = e.getMessage();
        }
        result.timeTaken = (System.nanoTime() - start) / 1e6f;
        return result;
    }
}
