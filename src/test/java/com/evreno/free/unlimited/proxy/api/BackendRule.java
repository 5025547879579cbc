/*
 * Starts a BackendServer for a test only when serve is called, and stops it in after once the test
 * has ended.
 */
package com.evreno.free.unlimited.proxy.api;

import backend.BackendServer;

import java.io.File;

import network.ChannelFactory;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on a free port of this machine, serving a data file of src/test/resources/backend. */
public class BackendRule extends ExternalResource {
    public BackendServer backend;

    public void serve(String file) throws Exception {
        // Port 0 lets the server take any free port; a missing resource makes getResource return
        // null, and then toURI fails.
        backend = BackendServer.start(0, new File(getClass().getResource("/backend/" + file).toURI()));
        System.setProperty(ChannelFactory.BACKEND_ADDRESS, "localhost:" + backend.port());
    }

    @Override
    protected void after() {
        if (backend != null) {
            backend.stop();
        }
    }
}
