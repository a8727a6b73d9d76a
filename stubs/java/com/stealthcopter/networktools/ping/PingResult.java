package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

/**
 * Stand-in for AndroidNetworkTools' ping result (not served by any registry here): the address,
 * whether it answered, and the time it took.
 */
public class PingResult {
    public final InetAddress ia;
    public boolean isReachable;
    public float timeTaken;
    public String error;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public InetAddress getAddress() {
        return ia;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public float getTimeTaken() {
        return timeTaken;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return ia.getHostAddress() + (isReachable ? " " + timeTaken + " ms" : " unreachable");
    }
}
