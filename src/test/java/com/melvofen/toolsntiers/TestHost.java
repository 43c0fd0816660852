package com.melvofen.toolsntiers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.neoforged.fml.ModLoader;

/** Boots the mod in the stand-in client once for all tests, as the example does, keeping what it logged. */
public final class TestHost {
    private static ModLoader loader;
    private static String bootLog;

    /**
     * Synchronized so that concurrent test classes boot the mod only once.
     */
    public static synchronized ModLoader loader() {
        if (loader == null) {
            PrintStream err = System.err;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            System.setErr(new PrintStream(log, true));
            try {
                loader = ModLoader.startClient("com.melvofen.toolsntiers", "Dev");
            } finally {
                System.setErr(err);
                bootLog = log.toString();
            }
        }
        return loader;
    }

    static String bootLog() {
        loader();
        return bootLog;
    }
}
