package com.zenvezo.jkj.mall;

import java.io.IOException;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class of the app's screens: the mall server from the shipped seed, on the run's one address, for the whole class. */
public abstract class WithMallServer {
    /**
     * Shared by every subclass. Each subclass's class setup replaces it and its class teardown
     * stops it.
     */
    protected static MallServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Goes through StartTest so the address stays the run's one address.
        server = StartTest.startServer(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
